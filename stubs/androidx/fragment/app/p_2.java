// Stand-in for the launcher that Fragment.registerForActivityResult hands out (p_2; in AndroidX an
// anonymous ActivityResultLauncher inside Fragment, so it has no public name).
package androidx.fragment.app;

import android.app.Activity;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

public final class p_2 extends ActivityResultLauncher {
    public p_2(FragmentActivity activity, ActivityResultContract contract, ActivityResultCallback callback) {
        super(activity, contract, callback);
    }
}
