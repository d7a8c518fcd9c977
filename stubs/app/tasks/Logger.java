// Stand-in for the measurement SDK's shrunk logger: only the members the code calls.
package app.tasks;

import android.util.Log;

import java.util.Arrays;

public class Logger {
    public final Channel error = new Channel(Log.ERROR);
    public final Channel warn = new Channel(Log.WARN);
    public final Channel info = new Channel(Log.INFO);
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel verbose = new Channel(Log.VERBOSE);

    public static class Channel {
        private final int priority;

        Channel(int priority) { this.priority = priority; }

        public void log(Object... parts) { Log.println(priority, "Measurement", Arrays.toString(parts)); }
    }
}
