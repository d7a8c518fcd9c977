// Stand-in for Firebase Remote Config's shrunk setter task: kind 0 applies the config settings.
package remoteconfig;

import java.util.concurrent.Callable;

import androidx.emoji2.text.v_2;
import app.remoteconfig.RemoteSettings;

public final class RemoteConfigCallable implements Callable<Object> {
    public final int kind;
    public final RemoteSettings config;
    public final v_2 settings;

    public RemoteConfigCallable(int kind, RemoteSettings config, v_2 settings) {
        this.kind = kind;
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Object call() {
        config.settings = settings;
        return null;
    }
}
