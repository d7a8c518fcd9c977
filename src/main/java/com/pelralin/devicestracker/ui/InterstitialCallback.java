/*
 * Full-screen callback for a loaded interstitial. It clears the activity's stored interstitialAd
 * once the ad is dismissed or fails to show, so that field no longer points at a used ad; a
 * successful show changes nothing.
 */
package com.pelralin.devicestracker.ui;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialCallback extends FullScreenContentCallback {

    public final InterstitialLoadCallback owner;

    public InterstitialCallback(InterstitialLoadCallback owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        owner.activity.interstitialAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        owner.activity.interstitialAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
