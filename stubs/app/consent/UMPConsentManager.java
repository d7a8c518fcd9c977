// Stand-in for the User Messaging Platform: no consent form is needed here, so a finished request
// allows ads and the form step reports back at once with no error.
package app.consent;

import android.app.Activity;
import android.content.Context;

import app.relay.CallbackRelay;

public final class UMPConsentManager {
    private static UMPConsentManager instance;
    private static Context instanceContext;
    public final ConsentStateProvider stateProvider = new ConsentStateProvider();

    public static synchronized UMPConsentManager getInstance(Context context) {
        if (instance == null || instanceContext != context.getApplicationContext()) {
            instance = new UMPConsentManager();
            instanceContext = context.getApplicationContext();
        }
        return instance;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, CallbackRelay callback) {
        callback.deliver(null);
    }
}
