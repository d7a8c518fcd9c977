// Stand-in for the measurement SDK's shrunk upload component base: only the members the code calls.
package app.tasks;

public class UploadComponent extends AnalyticsComponent {
    public final UploadManager manager;

    public UploadComponent(UploadManager manager) {
        this.manager = manager;
        host = manager.host;
    }

    public void initialize() { manager.initializedCount++; }
}
