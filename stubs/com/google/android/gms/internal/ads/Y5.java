// Stand-in for the Mobile Ads AppOpenAd (Y5): a(..) loads a plain placeholder ad on the main
// thread; b(activity) shows it and it is dismissed at once, on the main thread; a is its remote
// side (w0 sets the paid-event listener), b.s its full-screen callback.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.loading.LoadCallback;
import app.remote.PaidListenerWrapper;

public final class Y5 {
    public final Y5 a = this;
    public final Callbacks b = new Callbacks();
    public PaidListenerWrapper paidListener;

    public static final class Callbacks {
        public FullScreenContentCallback s;
    }

    public static void a(Context context, String adUnitId, AdRequest request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoaded(new Y5()));
    }

    public void w0(PaidListenerWrapper listener) throws RemoteException {
        paidListener = listener;
    }

    public void b(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (b.s != null) {
                b.s.onAdShowedFullScreenContent();
                b.s.onAdDismissedFullScreenContent();
            }
        });
    }
}
