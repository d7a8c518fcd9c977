// Stand-in for Firebase Remote Config's realtime handler: holds the update listeners; there is no
// server here, so starting opens no stream and no update arrives.
package realtime;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ScanCallback2 {
    public final Set<Object> listeners = new LinkedHashSet<>();
    public boolean started;

    public synchronized void startIfNeeded() {
        started = !listeners.isEmpty();
    }
}
