// Stand-in for the Mobile Ads AdError (b_2).
package C0;

public class b_2 {
    public final String message;

    public b_2(String message) {
        this.message = message;
    }
}
