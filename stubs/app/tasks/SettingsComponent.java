// Stand-in for the measurement SDK's shrunk settings component: only the constructor the code calls.
package app.tasks;

public class SettingsComponent extends UploadComponent {
    public SettingsComponent(UploadManager manager) { super(manager); }
}
