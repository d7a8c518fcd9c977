// Stand-in for Play services' connection-failed listener: only the members the code overrides.
package connection;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
