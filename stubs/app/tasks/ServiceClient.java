// Stand-in for the measurement SDK's shrunk service client: only the members the code calls.
package app.tasks;

import android.os.SystemClock;

public class ServiceClient extends AnalyticsComponent {
    public MeasurementService service;
    private long lastServiceCall;

    public boolean isServiceAvailable() { return service != null; }

    public MeasurementUtils utils() { return host.utils; }

    public void runOnService(Runnable task) { task.run(); }

    public void sendConsent(boolean viaTask) { logger().verbose.log(viaTask, "Sending consent to service"); }

    public void recordServiceCall() { lastServiceCall = SystemClock.elapsedRealtime(); }

    public void reconnect() { logger().verbose.log("Reconnecting to service"); }
}
