// Stand-in for Firebase Remote Config's shrunk ConfigContainer builder (dL): b holds the values,
// a() builds the container.
package com.google.android.gms.internal.ads;

import org.json.JSONException;
import org.json.JSONObject;

import configstore.ConfigContainer;

public final class dL {
    public JSONObject b = new JSONObject();

    public ConfigContainer a() throws JSONException {
        return new ConfigContainer(new JSONObject(b.toString()));
    }
}
