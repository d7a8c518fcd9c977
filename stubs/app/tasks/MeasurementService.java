// Stand-in for the measurement SDK's shrunk service interface: only the member the code calls.
package app.tasks;

import android.os.RemoteException;

public interface MeasurementService {
    void setCurrentScreen(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;
}
