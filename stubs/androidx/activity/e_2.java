// Stand-in for AndroidX's shrunk context-available listener (e_2): runs when the activity's
// context is ready; AppCompat has no delegate to install in this host.
package androidx.activity;

import android.app.Activity;

public final class e_2 implements Runnable {
    public final Activity activity;
    public final int kind;

    public e_2(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
