/*
 * Load callback for interstitial ads owned by a MainActy. On success it stores the ad on the
 * activity and may show it at once, depending on a saved preference. It then attaches the
 * dismissal callback and a paid-event listener through the loaded ad's c field. On failure it
 * clears the stored ad and asks the activity to load another straight away.
 */
package com.pelralin.devicestracker.ui;

import D1.J_2;
import app.logging.AdLog;
import app.remote.PaidListenerWrapper;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.ga;

import util.AppUtil;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final MainActy activity;

    public InterstitialLoadCallback(MainActy owner) {
        this.activity = owner;
    }

    @Override
    public final void onAdLoaded(Object interstitialAd) {
        InterstitialAd loadedAd = (InterstitialAd) interstitialAd;
        activity.logEvent("ad_loaded_int");
        activity.interstitialAd = loadedAd;

        boolean showNow;
        try {
            // A missing preference reads as 0, and any error while reading it is treated as false.
            // So the ad is shown right after loading only when "name" in the "first" preferences
            // holds a non-zero value.
            showNow = activity.getSharedPreferences("first", Context.MODE_PRIVATE).getInt("name", 0) != 0;
        } catch (Exception e) {
            e.printStackTrace();
            showNow = false;
        }
        if (showNow) {
            activity.showInterAdIfDue();
            AppUtil.showPrompt(activity, 1);
        }

        InterstitialCallback fullScreenContentCallback = new InterstitialCallback(this);
        J_2 remoteAd = ((ga) loadedAd).c;
        // Both attachments are skipped when the field is null, and a RemoteException is only
        // logged. The ad therefore stays stored on the activity even when its callbacks could not
        // be set.
        if (remoteAd != null) {
            try {
                remoteAd.setFullScreenContentCallback(new D1.r_2(fullScreenContentCallback));
            } catch (RemoteException remoteException) {
                AdLog.warn("#007 Could not call remote method.", remoteException);
            }
        }

        ClickEventHandler clickEventHandler = new ClickEventHandler(5, this);
        if (remoteAd != null) {
            try {
                remoteAd.setOnPaidEventListener(new PaidListenerWrapper(clickEventHandler));
            } catch (RemoteException e) {
                AdLog.warn("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.interstitialAd = null;
        activity.loadInterstitialAd();
        activity.logEvent("ad_load_failed_int");
    }
}
