// Stand-in for Firebase Remote Config's realtime update error, with its code.
package app.remoteconfig;

public final class ConfigUpdateError extends Exception {
    public final int code;

    public ConfigUpdateError(String message, int code) {
        super(message);
        this.code = code;
    }
}
