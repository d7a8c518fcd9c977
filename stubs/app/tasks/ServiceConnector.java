// Stand-in for the measurement SDK's shrunk service connection: only the field the code reads.
package app.tasks;

public class ServiceConnector {
    public ServiceClient client;
}
