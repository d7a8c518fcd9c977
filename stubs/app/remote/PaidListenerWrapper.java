// Stand-in for the Mobile Ads binder wrapper around an OnPaidEventListener.
package app.remote;

import com.google.android.gms.ads.OnPaidEventListener;

public final class PaidListenerWrapper {
    public final OnPaidEventListener listener;

    public PaidListenerWrapper(OnPaidEventListener listener) {
        this.listener = listener;
    }
}
