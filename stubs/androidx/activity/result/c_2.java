// Stand-in for AndroidX's shrunk ActivityResultLauncher (c_2): a(input) launches the contract, and
// the activity routes the result back to the callback by request code.
package androidx.activity.result;

import androidx.fragment.app.FragmentActivity;

public class c_2 {
    public final FragmentActivity activity;
    public final d.b_2 contract;
    public final ActivityResultCallback callback;
    public final int requestCode;

    public c_2(FragmentActivity activity, d.b_2 contract, ActivityResultCallback callback) {
        this.activity = activity;
        this.contract = contract;
        this.callback = callback;
        this.requestCode = activity.launchers.size() + 1;
        activity.launchers.add(this);
    }

    public final void a(Object input) {
        contract.launch(activity, requestCode, input);
    }
}
