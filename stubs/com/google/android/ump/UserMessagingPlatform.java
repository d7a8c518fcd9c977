// Stand-in for UserMessagingPlatform, with the component that getConsentInformation reads
// (getInstance, stateProvider): no consent form is needed here, so a finished request
// allows ads and the form step reports back at once with no error.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

import app.consent.ConsentStateProvider;
import app.relay.CallbackRelay;

public final class UserMessagingPlatform {
    private static UserMessagingPlatform instance;
    private static Context instanceContext;
    public final ConsentStateProvider stateProvider = new ConsentStateProvider();

    public static synchronized UserMessagingPlatform getInstance(Context context) {
        if (instance == null || instanceContext != context.getApplicationContext()) {
            instance = new UserMessagingPlatform();
            instanceContext = context.getApplicationContext();
        }
        return instance;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, CallbackRelay callback) {
        // Reports back at once with no form shown, unlike UMP, which may show one.
        callback.deliver(null);
    }
}
