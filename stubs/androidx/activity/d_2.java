// Stand-in for AndroidX's shrunk saved-state provider (d_2) that AppCompat registers; this host
// saves no state, so nothing reads it.
package androidx.activity;

import android.app.Activity;

public final class d_2 {
    public final Activity activity;
    public final int kind;

    public d_2(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
