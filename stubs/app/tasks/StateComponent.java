// Stand-in for the measurement SDK's shrunk state component: only the members the code calls.
package app.tasks;

public class StateComponent extends UploadComponent {
    public final LongPreference startTime = new LongPreference();

    public StateComponent(UploadManager manager) { super(manager); }
}
