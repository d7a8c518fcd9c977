package runnables;

import android.view.View;

import com.pelralin.devicestracker.ui.MainActy;

import base.BaseFragment;

/**
 * Fills a screen's native ad place (kinds 9 to 15); the guide pages (12 to 14) also load an
 * interstitial, as the last guide page does.
 */
public final class UiRunnable implements Runnable {
    public final int kind;
    public final BaseFragment fragment;
    public final View view;

    public UiRunnable(int kind, BaseFragment fragment, View view) {
        this.kind = kind;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void run() {
        // The fragment must sit in a MainActy, or this cast throws.
        MainActy activity = (MainActy) fragment.activity;
        activity.load(view);
        // Only kinds 12 to 14 inclusive also load an interstitial, after the native ad request.
        if (kind >= 12 && kind <= 14) {
            activity.loadInterstitialAd();
        }
    }
}
