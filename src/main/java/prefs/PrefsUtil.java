/*
 * Every accessor reopens the same private preferences file by NAME, so callers share one store
 * without holding a reference.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's settings, kept in one preferences file.
 */
public final class PrefsUtil {
    public static final String NAME = "devicestracker";

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * A missing key reads as 0 here and as an empty string in getString.
     */
    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a read
     * right after sees the new value.
     */
    public static void putInt(int value, Context context, String key) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
