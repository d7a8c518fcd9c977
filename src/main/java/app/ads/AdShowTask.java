package app.ads;

import android.app.Activity;

import com.pelralin.devicestracker.Myapp;
import com.pelralin.devicestracker.StartActy;

/**
 * Asks the app's open ad manager to show the ad; if none is ready, the kind 3 coordinator lets it
 * move to the main activity.
 */
public final class AdShowTask
        implements Runnable {

    public final StartActy activity;

    public AdShowTask(StartActy activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Activity activity = this.activity;
        ((Myapp) activity.getApplication()).activityTracker.showAd(activity,
                new AdsCoordinator(3, this));
    }

}
