// Stand-in for Firebase Remote Config's ConfigContainer: one set of config values.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigContainer {
    public final JSONObject configsJson;

    public ConfigContainer(JSONObject configsJson) {
        this.configsJson = configsJson;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    // Stand-in for ConfigContainer.Builder: builderConfigsJson holds the values, build() builds
    // the container.
    public static final class Builder {
        public JSONObject builderConfigsJson = new JSONObject();

        public ConfigContainer build() throws JSONException {
            return new ConfigContainer(new JSONObject(builderConfigsJson.toString()));
        }
    }
}
