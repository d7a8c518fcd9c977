// Stand-in for the shrunk coroutines dispatcher type: only the members the code calls.
package dispatch;

public interface Dispatcher {
    boolean isDispatchNeeded();

    void dispatch(Object context, Runnable task);
}
