// Stand-in for the measurement SDK's shrunk DMA consent settings: only the members the code calls.
package app.tasks;

public class DmaConsentSettings {
    public int source;
    public String serialized;

    public static DmaConsentSettings parse(String serialized) {
        DmaConsentSettings settings = new DmaConsentSettings();
        settings.serialized = serialized;
        settings.source = serialized == null ? Integer.MAX_VALUE : Integer.parseInt(serialized.split(";")[0]);
        return settings;
    }
}
