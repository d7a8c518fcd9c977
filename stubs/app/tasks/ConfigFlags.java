// Stand-in for the measurement SDK's shrunk config flag list: only the flags the code reads.
package app.tasks;

public final class ConfigFlags {
    public static final ConfigFlag TRIGGER_URI_TIMESTAMPS = new ConfigFlag(Boolean.TRUE);
    public static final ConfigFlag TRIGGER_URI_MAX_AGE = new ConfigFlag(0L);
}
