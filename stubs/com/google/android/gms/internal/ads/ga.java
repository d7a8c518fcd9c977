// Stand-in for the Mobile Ads loaded interstitial (ga): c is its remote side; show() reports the ad
// shown and then dismissed at once, on the main thread, and no paid event ever.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import D1.J_2;
import D1.r_2;
import app.remote.PaidListenerWrapper;

public final class ga extends InterstitialAd implements J_2 {
    public final J_2 c = this;
    public r_2 contentCallback;
    public PaidListenerWrapper paidListener;

    @Override
    public void setFullScreenContentCallback(r_2 callback) {
        contentCallback = callback;
    }

    @Override
    public void setOnPaidEventListener(PaidListenerWrapper listener) {
        paidListener = listener;
    }

    @Override
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (contentCallback != null) {
                contentCallback.a.onAdShowedFullScreenContent();
                contentCallback.a.onAdDismissedFullScreenContent();
            }
        });
    }
}
