// Stand-in for the measurement SDK's shrunk config flag: only the members the code calls.
package app.tasks;

public class ConfigFlag {
    private final Object defaultValue;

    public ConfigFlag(Object defaultValue) { this.defaultValue = defaultValue; }

    public Object get(Object override) { return override != null ? override : defaultValue; }
}
