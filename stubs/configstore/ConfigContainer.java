// Stand-in for Firebase Remote Config's ConfigContainer: one set of config values.
package configstore;

import org.json.JSONObject;

public final class ConfigContainer {
    public final JSONObject configs;

    public ConfigContainer(JSONObject configs) {
        this.configs = configs;
    }

    public static com.google.android.gms.internal.ads.dL newBuilder() {
        return new com.google.android.gms.internal.ads.dL();
    }
}
