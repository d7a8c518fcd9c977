// Stand-in for Play services' base service client: only the members the code calls.
package connection;

public abstract class ServiceClient {
    public ConnectionFailedListener failedListener;

    public abstract Object getConnectArgs();

    public abstract void connectService(Object accessor, Object args);
}
