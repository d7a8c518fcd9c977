// Stand-in for Firebase Remote Config's shrunk setter task: kind 0 applies the config settings.
package remoteconfig;

import java.util.concurrent.Callable;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public final class RemoteConfigCallable implements Callable<Object> {
    public final int kind;
    public final FirebaseRemoteConfig config;
    public final FirebaseRemoteConfigSettings.Builder settings;

    public RemoteConfigCallable(int kind, FirebaseRemoteConfig config, FirebaseRemoteConfigSettings.Builder settings) {
        this.kind = kind;
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Object call() {
        // Ignores kind and only stores the unbuilt builder, unlike the library's task, which
        // persists the built settings.
        config.settings = settings;
        return null;
    }
}
