// Stand-in for FirebaseRemoteConfig: keeps the defaults it is given; with no server,
// fetchAndActivate activates them and nothing new arrives.
package com.google.firebase.remoteconfig;

import android.content.Context;

import java.util.concurrent.Executor;

import app.async.PendingResult;
import com.google.firebase.concurrent.DirectExecutor;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHandler;

public final class FirebaseRemoteConfig {
    public final Context context;
    public final Executor executor = DirectExecutor.INSTANCE;
    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
    public final ConfigRealtimeHandler configRealtimeHandler = new ConfigRealtimeHandler();
    public ConfigContainer active = new ConfigContainer(new org.json.JSONObject());
    public FirebaseRemoteConfigSettings.Builder settings;

    public FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public PendingResult fetchAndActivate() {
        active = defaultConfigsCache.container;
        return new PendingResult(true, true);
    }

    /**
     * Reads only active values, so defaults count only after fetchAndActivate; Firebase falls back
     * to defaults at any time.
     */
    public long getLong(String key) {
        return active.configsJson.optLong(key);
    }
}
