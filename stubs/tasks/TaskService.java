// Stand-in for the measurement service: only the members the code calls.
package tasks;

public class TaskService {
    public TaskLog log;

    public static void checkInitialized(TaskLog log) {
        if (log == null) throw new IllegalStateException("Component not created");
    }
}
