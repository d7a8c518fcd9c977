// Stand-in for a Play services client connection: only the members the code calls.
package api;

import com.google.android.gms.common.ConnectionResult;

public interface ClientConnection {
    void onConnectionFailed(ConnectionResult result);
}
