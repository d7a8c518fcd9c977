// Stand-in for the measurement event logger: only the members the code calls.
package tasks;

import android.os.Bundle;

public abstract class EventLogger {
    public Object service;
    public Object clock;

    public Object getClock() {
        return clock;
    }

    public abstract void logEvent(String origin, String name, Bundle bundle, boolean a, boolean b, long time);
}
