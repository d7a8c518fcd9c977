// Stand-in for the measurement SDK's shrunk result callback (W_2): only the member the code calls.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface W_2 {
    void f0(Bundle result) throws RemoteException;
}
