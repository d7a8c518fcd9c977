package S;

import com.pelralin.devicestracker.StartActy;

import app.ads.AdShowTask;
import app.consent.ConsentState;
import app.relay.CallbackRelay;

/**
 * Consent callback of StartActy (kind 11): once consent allows ads, posts AdShowTask 2 s later,
 * unless onCreate has posted it already.
 */
public final class d_2 extends CallbackRelay {
    public d_2(int kind, StartActy activity) {
        super(kind, activity);
    }

    @Override
    public void deliver(Object error) {
        StartActy activity = (StartActy) target;
        if (((ConsentState) activity.adHelper.payload).canRequestAds()
                && !activity.hasScheduledNavigation.getAndSet(true)) {
            activity.handler.postDelayed(new AdShowTask(activity), 2000);
        }
    }
}
