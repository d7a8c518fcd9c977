// Stand-in for FirebaseApp: the default app and its components, made for the running application.
package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class FirebaseApp {
    private static FirebaseApp instance;
    public final Context applicationContext;
    public final Map<Class<?>, Object> componentRuntime = new HashMap<>();
    public boolean deleted;

    public FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
        componentRuntime.put(RemoteConfigComponent.class, new RemoteConfigComponent(applicationContext));
    }

    /**
     * Creates the default app when none exists, unlike Firebase, which throws
     * IllegalStateException if it was never initialized.
     */
    public static synchronized FirebaseApp getInstance() {
        if (instance == null || instance.applicationContext != ActivityThread.currentApplication()) {
            instance = new FirebaseApp(ActivityThread.currentApplication());
        }
        return instance;
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
