// Stand-in for the Mobile Ads InterstitialAd: no ad server here, so a load hands back a plain
// placeholder ad on the main thread, and a shown ad is dismissed at once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new com.google.android.gms.internal.ads.ga()));
    }

    public abstract void show(Activity activity);
}
