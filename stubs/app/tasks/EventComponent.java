// Stand-in for the measurement SDK's shrunk event component: only the members the code calls.
package app.tasks;

public class EventComponent extends UploadComponent {
    public EventComponent(UploadManager manager) { super(manager); }
}
