package com.pelralin.devicestracker.ui;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;

import app.resid.ViewResIds;
import util.AppUtil;

/**
 * Native ad callback of MainActy.load: activity is the host, screen the view whose ad place is
 * filled.
 */
public final class NativeAdCallback implements NativeAd.OnNativeAdLoadedListener {
    public final int kind;
    public MainActy activity;
    public View screen;

    public NativeAdCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // Set before the ad is shown so ScreenHandler kind 4 stops retrying the load. activity and
        // screen must be set before an ad arrives.
        activity.nativeAdLoaded = true;
        ad.paidListener = new ClickEventHandler(4, this);
        AppUtil.showNativeAd(activity, ad, screen.findViewById(ViewResIds.fl_adplaceholder));
    }
}
