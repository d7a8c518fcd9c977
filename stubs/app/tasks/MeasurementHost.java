// Stand-in for the measurement SDK's shrunk host that holds its components: only the members the code calls.
package app.tasks;

import android.content.Context;

/**
 * Plain holder of shared components; each static check throws IllegalStateException when given
 * null.
 */
public class MeasurementHost {
    public Context context;
    public clock.DefaultClock clock;
    public Logger logger;
    public MeasurementUtils utils;
    public AnalyticsFrontend frontend;
    public PersistedConfig persistedConfig;
    public IdentityStore identityStore;
    public ConfigHolder config;
    public AnalyticsComponent scheduler;
    public ServiceClient serviceClient;
    public session.SessionManager sessionManager;

    public static void checkComponent(AnalyticsComponent component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkUtils(MeasurementUtils utils) {
        if (utils == null) {
            throw new IllegalStateException("Utils not created");
        }
    }

    public static void checkLogger(Logger logger) {
        if (logger == null) {
            throw new IllegalStateException("Logger not created");
        }
    }
}
