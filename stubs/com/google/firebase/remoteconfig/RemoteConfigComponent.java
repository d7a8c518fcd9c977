// Stand-in for Firebase Remote Config's component: one FirebaseRemoteConfig per app.
package com.google.firebase.remoteconfig;

import android.content.Context;

public final class RemoteConfigComponent {
    public final FirebaseRemoteConfig defaultConfig;

    public RemoteConfigComponent(Context context) {
        this.defaultConfig = new FirebaseRemoteConfig(context);
    }

    public FirebaseRemoteConfig getDefault() {
        return defaultConfig;
    }
}
