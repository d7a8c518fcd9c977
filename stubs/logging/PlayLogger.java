// Stand-in for Play Core's shrunk logger: only the members the code calls.
package logging;

import android.util.Log;

public class PlayLogger {
    public void info(String format, Object... args) { Log.i("PlayCore", String.format(format, args)); }

    public void warn(String message) { Log.w("PlayCore", message); }

    public void error(String format, Object... args) { Log.e("PlayCore", String.format(format, args)); }
}
