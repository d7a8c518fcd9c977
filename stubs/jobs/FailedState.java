// Stand-in for a shrunk coroutine job's failed state: only the members the code calls.
package jobs;

public final class FailedState {
    public Throwable cause;
}
