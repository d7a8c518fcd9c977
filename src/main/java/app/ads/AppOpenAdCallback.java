package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.pelralin.devicestracker.Myapp;
import com.pelralin.devicestracker.StartActy;

/**
 * Full-screen callback of the app-open ad: when the ad goes, the manager is cleared, navigation
 * is let go and a splash still in front hands over to the main screen.
 */
public final class AppOpenAdCallback extends FullScreenContentCallback {
    /**
     * Cleared before navigating, so the manager holds no ad and is not marked showing by the time
     * the main screen starts.
     */
    public final AppOpenAdManager manager;
    public final AdsCoordinator listener;

    public AppOpenAdCallback(AppOpenAdManager manager, AdsCoordinator listener) {
        super(1);
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.ad = null;
        manager.showing = false;
        Myapp.skipNavigation = false;
        Activity current = manager.app.currentActivity;
        // Only a splash still in front is moved on; any other screen stays where it is.
        if (current instanceof StartActy) {
            ((StartActy) current).navigateToMain();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show ends like a dismissal, so the splash still moves on.
        onAdDismissedFullScreenContent();
    }
}
