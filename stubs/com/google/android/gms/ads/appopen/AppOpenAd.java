// Stand-in for the Mobile Ads AppOpenAd: load(..) loads a plain placeholder ad on the main
// thread; show(activity) shows it and it is dismissed at once, on the main thread; a is its remote
// side (setOnPaidEventListener takes the paid-event listener's binder wrapper), b.s its
// full-screen callback. AppOpenAdLoadCallback is its load callback.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import app.remote.PaidListenerWrapper;

public final class AppOpenAd {
    public final AppOpenAd a = this;
    public final Callbacks b = new Callbacks();
    public PaidListenerWrapper paidListener;

    public static final class Callbacks {
        public FullScreenContentCallback s;
    }

    public abstract static class AppOpenAdLoadCallback {
        public abstract void onAdFailedToLoad(LoadAdError loadError);

        public abstract void onAdLoaded(Object ad);
    }

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new AppOpenAd()));
    }

    public void setOnPaidEventListener(PaidListenerWrapper listener) throws RemoteException {
        paidListener = listener;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (b.s != null) {
                b.s.onAdShowedFullScreenContent();
                b.s.onAdDismissedFullScreenContent();
            }
        });
    }
}
