// Stand-in for Firebase Remote Config's ConfigUpdate: the keys that changed.
package app.remoteconfig;

import java.util.Set;

public final class ConfigChange {
    public final Set<String> keys;

    public ConfigChange(Set<String> keys) {
        this.keys = keys;
    }
}
