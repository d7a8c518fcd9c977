// Stand-in for FirebaseRemoteConfig: keeps the defaults it is given; with no server,
// fetchAndActivate activates them and nothing new arrives.
package app.remoteconfig;

import android.content.Context;

import java.util.concurrent.Executor;

import androidx.emoji2.text.v_2;
import app.async.PendingResult;
import configstore.ConfigCacheClient;
import configstore.ConfigContainer;
import executors.SameThreadExecutor;
import realtime.ScanCallback2;

public final class RemoteSettings {
    public final Context context;
    public final Executor executor = SameThreadExecutor.INSTANCE;
    public final ConfigCacheClient defaultsClient = new ConfigCacheClient();
    public final ScanCallback2 realtimeHandler = new ScanCallback2();
    public ConfigContainer active = new ConfigContainer(new org.json.JSONObject());
    public v_2 settings;

    public RemoteSettings(Context context) {
        this.context = context;
    }

    public PendingResult fetchAndActivate() {
        active = defaultsClient.container;
        return new PendingResult(true, true);
    }

    public long getLong(String key) {
        return active.configs.optLong(key);
    }
}
