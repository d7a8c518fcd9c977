/*
 * Receives the result of an app-open ad load for one AppOpenAdManager. It updates the manager's
 * ad, loading flag and load time, and attaches a paid-event listener to the loaded ad.
 */
package app.ads;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;

import app.logging.AdLog;
import app.remote.PaidListenerWrapper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.pelralin.devicestracker.Myapp;
import com.pelralin.devicestracker.StartActy;

import java.util.Date;

public final class AppOpenLoadCallback
extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadError) {
        Log.d("AppOpenAdManager", loadError.message);
        // Clearing loading lets the next loadAd call retry.
        this.manager.loading = false;
        this.manager.app.logEvent("ad_load_failed_appopen");
    }

    @Override
    public void onAdLoaded(Object object) {
        AppOpenAd ad = (AppOpenAd) object;
        Log.d("AppOpenAdManager", "Ad was loaded.");
        manager.ad = ad;
        manager.loading = false;
        manager.loadTime = new Date().getTime();
        Activity current = manager.app.currentActivity;
        // If the splash screen is in front, the ad is shown at once. skipNavigation is set and
        // kind 2 is passed, so showAd's not-ready branch does not navigate.
        if(current instanceof StartActy){
            Myapp.skipNavigation = true;
            manager.showAd(current, new AdsCoordinator(2, manager));
        }

        this.manager.app.logEvent("ad_loaded_appopen");
        AdsCoordinator paidListener = new AdsCoordinator(1, this);
        try {
            // Revenue events go to a kind 1 coordinator; a RemoteException is logged and the
            // loaded ad is kept.
            ad.a.setOnPaidEventListener(new PaidListenerWrapper(paidListener));
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }
}
