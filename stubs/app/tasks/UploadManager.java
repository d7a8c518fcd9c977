// Stand-in for the measurement SDK's shrunk upload manager: only the members the code calls.
package app.tasks;

import java.util.List;

/**
 * start() runs pendingTasks once and then drops them, but only if initialized is true; otherwise
 * they stay queued.
 */
public class UploadManager extends AnalyticsComponent {
    public List<Runnable> pendingTasks;
    public ConfigProvider configProvider;
    public SettingsComponent settingsComponent;
    public MeasurementDatabase database;
    public StateComponent stateComponent;
    public RecordComponent recordComponent;
    public EventComponent eventComponent;
    public AudienceComponent audienceComponent;
    public UploadComponent uploadComponent;
    public int initializedCount;
    public int expectedCount = 5;
    public boolean initialized;

    public static void requireInitialized(MeasurementDatabase database) {
        if (database == null || !database.manager.initialized) {
            throw new IllegalStateException("Upload component not initialized");
        }
    }

    public void prepare() { }

    public AnalyticsComponent scheduler() { return host.scheduler; }

    public ConfigHolder configHolder() { return host.config; }

    public void start() { runPendingTasks(); }

    public void runPendingTasks() {
        if (initialized && pendingTasks != null) {
            for (Runnable task : pendingTasks) {
                task.run();
            }
            pendingTasks = null;
        }
    }
}
