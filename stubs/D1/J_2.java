// Stand-in for the Mobile Ads interstitial's remote interface (J_2): setFullScreenContentCallback
// and setOnPaidEventListener take the binder wrappers of the callback and the listener.
package D1;

import android.os.RemoteException;

import app.remote.PaidListenerWrapper;

public interface J_2 {
    void setFullScreenContentCallback(r_2 callback) throws RemoteException;

    void setOnPaidEventListener(PaidListenerWrapper listener) throws RemoteException;
}
