// Stand-in for the Mobile Ads binder wrapper around a FullScreenContentCallback (r_2).
package D1;

public final class r_2 {
    public final d.a_2 a;

    public r_2(d.a_2 callback) {
        this.a = callback;
    }
}
