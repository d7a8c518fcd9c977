// Stand-in for the Mobile Ads app-open ad load callback.
package app.loading;

import app.adsdk.LoadFailure;

public abstract class LoadCallback {
    public abstract void onFailed(LoadFailure loadError);

    public abstract void onLoaded(Object ad);
}
