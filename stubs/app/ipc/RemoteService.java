// Stand-in for the shrunk binder service interface: only the members the code calls.
package app.ipc;

public interface RemoteService {
}
