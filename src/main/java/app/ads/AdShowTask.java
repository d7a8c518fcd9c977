/*
 * Runnable that asks the application's app-open ad manager to show an ad over the splash activity,
 * passing itself in a kind 3 coordinator.
 */
package app.ads;

import com.pelralin.devicestracker.Myapp;
import com.pelralin.devicestracker.StartActy;

public final class AdShowTask
        implements Runnable {

    public final StartActy activity;

    public AdShowTask(StartActy activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ((Myapp) activity.getApplication()).appOpenAdManager.showAd(activity,
                new AdsCoordinator(3, this));
    }

}
