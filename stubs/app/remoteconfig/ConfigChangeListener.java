// Stand-in for Firebase Remote Config's ConfigUpdateListener.
package app.remoteconfig;

public interface ConfigChangeListener {
    void onUpdate(ConfigChange configUpdate);

    void onError(ConfigUpdateError error);
}
