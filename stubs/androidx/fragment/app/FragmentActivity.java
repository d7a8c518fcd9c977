// Stand-in for AndroidX's FragmentActivity: holds the fragment manager, the context-available
// listeners, the saved-state registry controller and the result launchers, and routes permission and
// activity results back to the launcher that asked.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.savedstate.SavedStateRegistryController;

import java.util.ArrayList;
import java.util.List;

public class FragmentActivity extends Activity {
    public final SavedStateRegistryController mSavedStateRegistryController = new SavedStateRegistryController();
    public final List<ActivityResultLauncher> launchers = new ArrayList<>();
    public final List<Runnable> contextListeners = new ArrayList<>();
    private final FragmentManager supportFragmentManager = new FragmentManager(this);

    public final void addOnContextAvailableListener(Runnable listener) {
        contextListeners.add(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        for (Runnable listener : contextListeners) {
            listener.run();
        }
        super.onCreate(savedInstanceState);
    }

    public FragmentManager getSupportFragmentManager() {
        return supportFragmentManager;
    }

    public final ActivityResultLauncher registerForActivityResult(ActivityResultContract contract, ActivityResultCallback callback) {
        return new ActivityResultLauncher(this, contract, callback);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (ActivityResultLauncher launcher : new ArrayList<>(launchers)) {
            if (launcher.requestCode == requestCode) {
                launcher.callback.onActivityResult(launcher.contract.parsePermissions(permissions, grantResults));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (ActivityResultLauncher launcher : new ArrayList<>(launchers)) {
            if (launcher.requestCode == requestCode) {
                // The callback gets only the result code, as an Integer, where AndroidX's
                // StartActivityForResult gives an ActivityResult carrying the code and the data
                // Intent.
                launcher.callback.onActivityResult(resultCode);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Fragments get only onDestroyView here, unlike AndroidX, which also calls their onDestroy
        // and onDetach.
        supportFragmentManager.destroyViews();
        super.onDestroy();
    }
}
