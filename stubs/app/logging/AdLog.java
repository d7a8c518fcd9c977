// Stand-in for the Mobile Ads client logger.
package app.logging;

import android.util.Log;

public final class AdLog {
    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
