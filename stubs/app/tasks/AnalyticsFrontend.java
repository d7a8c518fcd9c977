// Stand-in for the measurement SDK's shrunk analytics front end: only the members the code calls.
package app.tasks;

import com.google.android.gms.measurement.internal.zzmu;

import java.util.ArrayList;
import java.util.List;

import listeners.AdViewRunnable;

/**
 * processTriggerUris just empties the trigger list, and updateEnabled acts only when persist is
 * true.
 */
public class AnalyticsFrontend extends AnalyticsComponent {
    public AdViewRunnable eventInterceptor;
    public boolean triggerInFlight;
    public int triggerStatus;
    private final List<zzmu> triggerUris = new ArrayList<>();

    public List<zzmu> pendingTriggerUris() { return triggerUris; }

    public void processTriggerUris() { triggerUris.clear(); }

    public ConfigHolder config() { return host.config; }

    public ServiceClient serviceClient() { return host.serviceClient; }

    public session.SessionManager sessionManager() { return host.sessionManager; }

    public void updateEnabled(Boolean enabled, boolean persist) {
        if (persist) {
            persistedConfig().preferences().edit().putString("measurement_enabled", String.valueOf(enabled)).apply();
        }
    }
}
