// Stand-in for a shrunk coroutine job interface: only the members the code calls.
package jobs;

public interface JobHandle {
}
