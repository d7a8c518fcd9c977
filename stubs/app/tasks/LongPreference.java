// Stand-in for the measurement SDK's shrunk long preference: only the members the code calls.
package app.tasks;

public class LongPreference {
    private long value;

    public long get() { return value; }

    public void set(long value) { this.value = value; }
}
