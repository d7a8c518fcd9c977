// Stand-in for the Mobile Ads InterstitialAdLoadCallback: onAdLoaded(ad), onAdFailedToLoad(error).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public abstract void onAdLoaded(Object interstitialAd);

    public abstract void onAdFailedToLoad(LoadAdError loadAdError);
}
