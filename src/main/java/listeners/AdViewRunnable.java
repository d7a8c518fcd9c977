/*
 * One class serves several roles, picked by kind. As a task completion listener it forwards
 * StartActy's remote-config result to a new kind 4 AdsCoordinator. As a runnable it requests a
 * native ad with itself as the load listener, then fills the FrameLayout held in payload.
 * payload's type therefore depends on the role: a FirebaseRemoteConfig for onComplete, a
 * FrameLayout for the ad path.
 */
package listeners;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pelralin.devicestracker.StartActy;

import app.ads.AdsCoordinator;
import app.ads.RemoteConfigUpdateHandler;
import util.AppUtil;

/**
 * Kind 28 completes StartActy's fetchAndActivate and stores the values as a kind 4 coordinator
 * does; kind 29 fills an exit panel's ad container. frontend and triggerUri are the measurement
 * fields of TaskRunnable kind 26.
 */
public final class AdViewRunnable implements Runnable, OnCompleteListener, NativeAd.OnNativeAdLoadedListener {
    public final int kind;
    public final Activity activity;
    public final Object payload;
    public Object frontend;
    public Object triggerUri;

    public AdViewRunnable(int kind, Activity activity, Object payload) {
        this.kind = kind;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public void onComplete(Task result) {
        // A fresh coordinator and handler are built for each completion, so no state carries over
        // between results.
        new AdsCoordinator(4, new RemoteConfigUpdateHandler((StartActy) activity, (FirebaseRemoteConfig) payload)).onComplete(result);
    }

    @Override
    public void run() {
        AppUtil.loadNativeAd(activity, this);
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        AppUtil.showNativeAd(activity, ad, (FrameLayout) payload);
    }

    public void onFailure(Throwable error) {
        Log.w("AdViewRunnable", "registerTrigger failed", error);
    }
}
