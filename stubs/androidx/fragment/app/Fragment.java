// Stand-in for AndroidX's Fragment: the host hooks the fragment host needs and the members the
// code calls (requireActivity, onDestroyView, the called flag mCalled, registerForActivityResult).
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

public class Fragment {
    public FragmentActivity host;
    public View view;
    public int containerId;
    public String tag;
    public boolean mCalled;

    public void onAttach(FragmentActivity activity) {
        host = activity;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onDestroyView() {
        mCalled = true;
    }

    public final FragmentActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public final View getView() {
        return view;
    }

    public final boolean isAdded() {
        return host != null;
    }

    /**
     * Throws here unless attached; AndroidX lets a fragment register before attachment, such as
     * from a field initializer.
     */
    public final ActivityResultLauncher registerForActivityResult(ActivityResultContract contract, ActivityResultCallback callback) {
        return new ActivityResultLauncher(requireActivity(), contract, callback);
    }
}
