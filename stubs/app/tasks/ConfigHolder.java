// Stand-in for the measurement SDK's shrunk config holder: only the members the code calls.
package app.tasks;

public class ConfigHolder {
    public ConfigProvider provider;

    public boolean isEnabled(String appId, ConfigFlag flag) { return (Boolean) flag.get(null); }
}
