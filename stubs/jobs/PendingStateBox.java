// Stand-in for a shrunk coroutine job's boxed state: only the members the code calls.
package jobs;

public final class PendingStateBox {
    public PendingState state;
}
