// Stand-in for the shrunk task continuation (TaskCallback): kind 16 ends a defaults write with no
// further value.
package tasks;

public final class TaskCallback {
    public final int kind;

    public TaskCallback(int kind) {
        this.kind = kind;
    }

    public Object then(Object result) {
        return null;
    }
}
