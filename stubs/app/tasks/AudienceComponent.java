// Stand-in for the measurement SDK's shrunk audience component: only the members the code calls.
package app.tasks;

public class AudienceComponent extends UploadComponent {
    public AudienceComponent(UploadManager manager) { super(manager); }
}
