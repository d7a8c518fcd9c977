// Stand-in for the measurement log: only the members the code calls.
package tasks;

import android.util.Log;

public class TaskLog {
    public Channel warnLog;

    public static class Channel {
        public void log(Object value, String message) {
            Log.w("TaskLog", message + ": " + value);
        }
    }
}
