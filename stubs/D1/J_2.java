// Stand-in for the Mobile Ads interstitial's remote interface (J_2): n1 sets the full-screen
// callback, U3 the paid-event listener.
package D1;

import android.os.RemoteException;

import app.remote.PaidListenerWrapper;

public interface J_2 {
    void n1(r_2 callback) throws RemoteException;

    void U3(PaidListenerWrapper listener) throws RemoteException;
}
