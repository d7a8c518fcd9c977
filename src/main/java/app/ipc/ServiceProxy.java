/*
 * Client side of a binder interface: it wraps an IBinder and sends a request parcel under a
 * transaction code, returning the reply once any exception written by the remote side has been
 * rethrown here.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy implements RemoteService, IInterface {

    public final IBinder binder;

    public ServiceProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    /**
     * The request parcel is always recycled. On success the caller owns the returned reply and
     * must recycle it; on failure it is recycled before the exception is rethrown. Flags 0 make
     * the call synchronous and two-way.
     */
    public final Parcel transact(Parcel parcel, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, parcel, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }
}
