// Stand-in for Firebase Remote Config's realtime handler: holds the update listeners; there is no
// server here, so beginning realtime opens no stream and no update arrives.
package com.google.firebase.remoteconfig.internal;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ConfigRealtimeHandler {
    public final Set<Object> listeners = new LinkedHashSet<>();
    public boolean started;

    public synchronized void beginRealtime() {
        started = !listeners.isEmpty();
    }
}
