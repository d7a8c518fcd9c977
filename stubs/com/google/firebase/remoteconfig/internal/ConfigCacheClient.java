// Stand-in for Firebase Remote Config's cache client: keeps the container it is given.
package com.google.firebase.remoteconfig.internal;

import app.async.PendingResult;

public final class ConfigCacheClient {
    public ConfigContainer container = new ConfigContainer(new org.json.JSONObject());

    public PendingResult put(ConfigContainer container) {
        this.container = container;
        return new PendingResult(true, container);
    }
}
