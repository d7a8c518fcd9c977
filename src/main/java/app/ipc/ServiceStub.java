/*
 * An abstract Binder base for the service side that carries a single transaction-code constant.
 */
package app.ipc;

import android.os.Binder;
import android.os.IInterface;

public abstract class ServiceStub extends Binder implements RemoteService, IInterface {
    public static final int NO_TRANSACTION = 0;
}
