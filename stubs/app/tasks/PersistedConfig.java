// Stand-in for the measurement SDK's shrunk persisted config: only the members the code calls.
package app.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

/**
 * Keeps state in memory except preferences(); saveTriggerUriTimestamps swaps in the given map
 * without copying it.
 */
public class PersistedConfig extends AnalyticsComponent {
    public final LongPreference sessionId = new LongPreference();
    public long lastActivity;
    public long sessionTimeout;
    private final ConsentSettings consent = new ConsentSettings();
    private SparseArray<Long> triggerUriTimestamps = new SparseArray<>();

    public SharedPreferences preferences() { return context().getSharedPreferences("measurement", Context.MODE_PRIVATE); }

    public ConsentSettings consentSettings() { return consent; }

    public boolean isSessionTimedOut(long now) { return now - lastActivity > sessionTimeout; }

    public SparseArray<Long> triggerUriTimestamps() { return triggerUriTimestamps; }

    public void saveTriggerUriTimestamps(SparseArray<Long> timestamps) { triggerUriTimestamps = timestamps; }
}
