package com.pelralin.devicestracker;

import app.ads.AdShowTask;
import com.google.android.ump.ConsentInformation;
import app.relay.CallbackRelay;

/**
 * Consent callback of StartActy (kind 11): once consent allows ads, posts AdShowTask 2 s later,
 * unless onCreate has posted it already.
 */
public final class ConsentCallback extends CallbackRelay {
    public ConsentCallback(int kind, StartActy activity) {
        super(kind, activity);
    }

    @Override
    public void deliver(Object error) {
        StartActy activity = (StartActy) target;
        // error is not read, so a failed form still posts when ads can be requested.
        if (((ConsentInformation) activity.adHelper.payload).canRequestAds()
                && !activity.hasScheduledNavigation.getAndSet(true)) {
            // getAndSet lets only the first of this and onCreate post; the other skips.
            activity.handler.postDelayed(new AdShowTask(activity), 2000);
        }
    }
}
