// Stand-in for the shrunk coroutines limited-parallelism dispatcher: only the members the code calls.
package dispatch;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class BoundedDispatcher {
    public static final AtomicIntegerFieldUpdater<BoundedDispatcher> WORKERS = AtomicIntegerFieldUpdater.newUpdater(BoundedDispatcher.class, "workers");
    public Dispatcher dispatcher;
    private volatile int workers;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public Runnable obtainTask() { return queue.poll(); }
}
