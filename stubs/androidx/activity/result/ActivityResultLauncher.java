// Stand-in for AndroidX's ActivityResultLauncher: launch(input) launches the contract, and the
// activity routes the result back to the callback by request code.
package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.FragmentActivity;

public class ActivityResultLauncher {
    public final FragmentActivity activity;
    public final ActivityResultContract contract;
    public final ActivityResultCallback callback;
    public final int requestCode;

    public ActivityResultLauncher(FragmentActivity activity, ActivityResultContract contract, ActivityResultCallback callback) {
        this.activity = activity;
        this.contract = contract;
        this.callback = callback;
        // Codes count up from 1 here; AndroidX's registry picks random ones.
        this.requestCode = activity.launchers.size() + 1;
        activity.launchers.add(this);
    }

    public final void launch(Object input) {
        contract.launch(activity, requestCode, input);
    }
}
