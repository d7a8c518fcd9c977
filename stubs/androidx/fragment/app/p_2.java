// Stand-in for AndroidX's shrunk fragment result launcher (p_2): a launcher registered by a fragment.
package androidx.fragment.app;

import android.app.Activity;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.c_2;

public final class p_2 extends c_2 {
    public p_2(FragmentActivity activity, d.b_2 contract, ActivityResultCallback callback) {
        super(activity, contract, callback);
    }
}
