// Stand-in for the Mobile Ads binder wrapper around a FullScreenContentCallback (r_2).
package D1;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class r_2 {
    public final FullScreenContentCallback a;

    public r_2(FullScreenContentCallback callback) {
        this.a = callback;
    }
}
