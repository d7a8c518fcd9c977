// Stand-in for Firebase Remote Config's component: one RemoteSettings per app.
package remoteconfig;

import android.content.Context;

import app.remoteconfig.RemoteSettings;

public final class ScanFragment {
    public final RemoteSettings defaultConfig;

    public ScanFragment(Context context) {
        this.defaultConfig = new RemoteSettings(context);
    }

    public RemoteSettings getDefault() {
        return defaultConfig;
    }
}
