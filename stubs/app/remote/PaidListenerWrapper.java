// Stand-in for the Mobile Ads binder wrapper around an OnPaidEventListener.
package app.remote;

import app.adsdk.PaidEventHandler;

public final class PaidListenerWrapper {
    public final PaidEventHandler listener;

    public PaidListenerWrapper(PaidEventHandler listener) {
        this.listener = listener;
    }
}
