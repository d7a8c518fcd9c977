// Stand-in for the measurement SDK's shrunk utils: only the members the code calls.
package app.tasks;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.measurement.W_2;

public class MeasurementUtils {
    private int version;

    public int clientVersion() { return version; }

    public void sendLong(W_2 callback, long value) {
        Bundle result = new Bundle();
        result.putLong("value", value);
        try {
            callback.f0(result);
        } catch (RemoteException e) {
            Log.w("Measurement", "Error returning long value to wrapper", e);
        }
    }
}
