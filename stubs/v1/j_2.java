// Stand-in for the Mobile Ads LoadAdError (j_2).
package v1;

public final class j_2 extends C0.b_2 {
    public j_2(String message) {
        super(message);
    }
}
