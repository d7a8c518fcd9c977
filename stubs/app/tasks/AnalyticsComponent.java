// Stand-in for the measurement SDK's shrunk component base: only the members the code calls.
package app.tasks;

import android.content.Context;
import android.os.Looper;

/**
 * Accessors fetch shared objects from host, so set host first or they throw.
 */
public class AnalyticsComponent {
    public MeasurementHost host;

    public void checkOnWorkerThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkInitialized() {
        if (host == null) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public IdentityStore identityStore() { return host.identityStore; }

    public PersistedConfig persistedConfig() { return host.persistedConfig; }

    public Logger logger() { return host.logger; }

    public Context context() { return host.context; }

    public clock.DefaultClock clock() { return host.clock; }
}
