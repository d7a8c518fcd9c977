// Stand-in for Firebase Remote Config's fetch handler: the back-off intervals, in minutes.
package configstore;

public final class ConfigFetcher {
    public static final int[] intervals = {2, 4, 8, 16, 32, 64, 128, 256};
}
