// Stand-in for the measurement SDK's shrunk record component: only the members the code calls.
package app.tasks;

public class RecordComponent extends UploadComponent {
    public RecordComponent(UploadManager manager) { super(manager); }
}
