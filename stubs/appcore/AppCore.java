// Stand-in for FirebaseApp: the default app and its components, made for the running application.
package appcore;

import android.app.ActivityThread;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import remoteconfig.ScanFragment;

public final class AppCore {
    private static AppCore instance;
    public final Context context;
    public final Map<Class<?>, Object> components = new HashMap<>();
    public boolean deleted;

    public AppCore(Context context) {
        this.context = context;
        components.put(ScanFragment.class, new ScanFragment(context));
    }

    public static synchronized AppCore getInstance() {
        if (instance == null || instance.context != ActivityThread.currentApplication()) {
            instance = new AppCore(ActivityThread.currentApplication());
        }
        return instance;
    }

    public void ensureActive() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
