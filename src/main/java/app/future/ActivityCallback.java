package app.future;

import android.app.Activity;

import com.google.android.ump.UserMessagingPlatform;
import app.relay.CallbackRelay;

/**
 * Consent info update success (kind 6): shows the consent form if one is required, and the
 * outcome goes to the callback.
 */
public final class ActivityCallback {
    public final int kind;
    public final Activity activity;
    public final Object callback;

    public ActivityCallback(int kind, Activity activity, Object callback) {
        this.kind = kind;
        this.activity = activity;
        this.callback = callback;
    }

    public void onConsentInfoUpdated() {
        // kind is not read. callback must be a CallbackRelay or the cast throws; it gets the
        // outcome even when no form is needed.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, (CallbackRelay) callback);
    }
}
