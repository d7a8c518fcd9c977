// Stand-in for the User Messaging Platform's consent update: no server or form here, so the
// request ends with consent obtained and reports success.
package app.worker;

import android.app.Activity;

import app.consent.ConsentLoader;
import app.future.ActivityCallback;
import app.relay.CallbackRelay;
import com.google.android.ump.ConsentRequestParameters;

public final class ConsentRequestTask implements Runnable {
    public final ConsentLoader loader;
    public final Activity activity;
    public final ConsentRequestParameters request;
    public final ActivityCallback success;
    public final CallbackRelay failure;

    public ConsentRequestTask(ConsentLoader loader, Activity activity, ConsentRequestParameters request,
                              ActivityCallback success, CallbackRelay failure) {
        this.loader = loader;
        this.activity = activity;
        this.request = request;
        this.success = success;
        this.failure = failure;
    }

    @Override
    public void run() {
        synchronized (loader.state.lock) {
            loader.state.obtained = true;
        }
        success.onConsentInfoUpdated();
    }
}
