// Stand-in for a shrunk coroutine job implementation: only the members the code calls.
package jobs;

public class JobImpl implements JobHandle {
    public Object state;

    public Object getState() {
        return state;
    }
}
