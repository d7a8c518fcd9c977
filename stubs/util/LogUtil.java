// Stand-in for a shrunk logging helper: only the members the code calls.
package util;

import android.util.Log;

public final class LogUtil {
    public static void warn(String message, Throwable throwable) {
        Log.w("LogUtil", message, throwable);
    }
}
