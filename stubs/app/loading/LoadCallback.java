// Stand-in for the Mobile Ads app-open ad load callback.
package app.loading;

import com.google.android.gms.ads.LoadAdError;

public abstract class LoadCallback {
    public abstract void onFailed(LoadAdError loadError);

    public abstract void onLoaded(Object ad);
}
