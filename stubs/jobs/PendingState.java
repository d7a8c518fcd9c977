// Stand-in for a shrunk coroutine job's unfinished state marker: only the members the code calls.
package jobs;

public interface PendingState {
}
