// Stand-in for the measurement task runner: only the members the code calls.
package tasks;

import android.os.Handler;

public class TaskRunner {
    public TaskService service;
    public Handler scheduler;

    public Handler getScheduler() {
        return scheduler;
    }
}
