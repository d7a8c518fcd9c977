// Stand-in for the measurement SDK's shrunk DMA consent settings (named ScanStartRunnable here): only the members the code calls.
package app.tasks;

public class ScanStartRunnable {
    public int source;
    public String serialized;

    public static ScanStartRunnable parse(String serialized) {
        ScanStartRunnable settings = new ScanStartRunnable();
        settings.serialized = serialized;
        settings.source = serialized == null ? Integer.MAX_VALUE : Integer.parseInt(serialized.split(";")[0]);
        return settings;
    }
}
