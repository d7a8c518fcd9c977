// Stand-in for Play services' service-binding callback: only the members the code overrides.
package connection;

import com.google.android.gms.common.ConnectionResult;

public interface ServiceBindingCallback {
    void handleConnectionResult(ConnectionResult connectionResult);
}
