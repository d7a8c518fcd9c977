// Stand-in for the measurement SDK's shrunk service task: only the members the code calls.
package app.tasks;

public class ServiceTask implements Runnable {
    private final ServiceClient client;

    public ServiceTask(ServiceClient client, int kind) { this.client = client; }

    @Override
    public void run() { client.sendConsent(true); }
}
