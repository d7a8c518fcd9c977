// Stand-in for the Mobile Ads native ad: no ad server here, so a load hands back a plain
// placeholder ad on the main thread; it never reports revenue.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.OnPaidEventListener;

public final class NativeAd {
    public final String headline;
    public OnPaidEventListener paidListener;

    public NativeAd(String headline) {
        this.headline = headline;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public static void load(Context context, String adUnitId, OnNativeAdLoadedListener callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onNativeAdLoaded(new NativeAd("Placeholder ad")));
    }
}
