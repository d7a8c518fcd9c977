/*
 * Holds one app-open ad and its state. loadAd requests a new ad when none is fresh, and
 * AppOpenLoadCallback stores the result and its load time. showAd either shows the ad or, when
 * none is ready, lets the caller move on and starts another load if consent allows. The loading
 * and showing flags keep loads and shows from overlapping.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.ump.ConsentInformation;
import com.pelralin.devicestracker.Myapp;

import java.util.Date;

public final class AppOpenAdManager {
    public AppOpenAd ad;
    public boolean loading = false;
    public boolean showing = false;
    /**
     * Epoch milliseconds of the last successful load; an ad counts as stale once 14400000 ms, four
     * hours, have passed since then.
     */
    public long loadTime = 0;
    public final AdsCoordinator adsHandler;
    public final Myapp app;

    public AppOpenAdManager(Myapp target) {
        this.app = target;
        final Context ctx = this.app.getApplicationContext();
        // The first manager creates the shared consent coordinator, and later ones reuse it.
        if(AdsCoordinator.instance == null){
            AdsCoordinator.instance = new AdsCoordinator(ctx);
        }
        this.adsHandler = AdsCoordinator.instance;
        this.ad = null;
    }

    public void loadAd(Activity activity) {
        // Loads only when no load is pending and there is either no ad or one at least four hours
        // old.
        if(!this.loading && (this.ad == null || new Date().getTime() - this.loadTime >= 14400000)) {
            this.app.logEvent("ad_loading_appopen");
            // Set before the request so repeat calls skip loading until a load callback clears it.
            this.loading = true;
            AdRequest.Builder request = new AdRequest.Builder();
            String adUnitId = "YOUR_APP_OPEN_AD_UNIT_ID";
            AppOpenAd.load(activity, adUnitId, new AdRequest(request), new AppOpenLoadCallback(this));
        }
    }

    public void showAd(Activity activity, AdsCoordinator listener) {
        if(this.showing) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
        } else {
            boolean flag = this.ad != null && new Date().getTime() - this.loadTime < 14400000;
            if(!flag) {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                // Kind 2 comes from AppOpenLoadCallback and does nothing here. Any other kind must
                // carry an AdShowTask, whose splash activity is sent to the main screen.
                switch (listener.kind) {
                    case 2: {
                    } break;
                    default:{
                        Myapp.skipNavigation = false;
                        ((AdShowTask) listener.payload).activity.navigateToMain();
                    }
                }
                // A replacement ad is loaded for the current activity only when consent allows ad
                // requests.
                if(((ConsentInformation) this.adsHandler.payload).canRequestAds()){
                    loadAd(this.app.currentActivity);
                }
            } else {
                this.app.logEvent("ad_showing_appopen");
                this.ad.b.s = new AppOpenAdCallback(this, listener);
                // showing is set before show, so a second showAd call meanwhile only logs.
                this.showing = true;
                this.ad.show(activity);
            }
        }
    }

}
