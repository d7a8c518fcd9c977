// Stand-in for FirebaseRemoteConfig: keeps the defaults it is given; with no server,
// fetchAndActivate activates them and nothing new arrives.
package com.google.firebase.remoteconfig;

import android.content.Context;

import java.util.concurrent.Executor;

import app.async.PendingResult;
import com.google.firebase.concurrent.DirectExecutor;
import configstore.ConfigCacheClient;
import configstore.ConfigContainer;
import realtime.ScanCallback2;

public final class FirebaseRemoteConfig {
    public final Context context;
    public final Executor executor = DirectExecutor.INSTANCE;
    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
    public final ScanCallback2 configRealtimeHandler = new ScanCallback2();
    public ConfigContainer active = new ConfigContainer(new org.json.JSONObject());
    public FirebaseRemoteConfigSettings.Builder settings;

    public FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public PendingResult fetchAndActivate() {
        active = defaultConfigsCache.container;
        return new PendingResult(true, true);
    }

    public long getLong(String key) {
        return active.configs.optLong(key);
    }
}
