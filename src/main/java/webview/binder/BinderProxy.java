/*
 * Wraps a remote IBinder: it sends parcel transactions to it and hands it back through asBinder.
 */
package webview.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class BinderProxy implements BinderInterface, IInterface {
    public final IBinder remote;

    public BinderProxy(IBinder remote) {
        this.remote = remote;
    }

    // Sends the call and returns the reply; the data parcel is always recycled.
    public final Parcel transactAndReadException(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make a two-way call that blocks until the reply is filled; readException
            // then rethrows any exception the remote side wrote. On a RuntimeException the reply
            // is recycled before rethrowing, so the caller owns, and must recycle, only a returned
            // reply.
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException ex) {
            reply.recycle();
            throw ex;
        } finally {
            data.recycle();
        }
        return reply;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

}
