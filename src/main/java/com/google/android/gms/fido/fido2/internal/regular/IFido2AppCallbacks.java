/*
 * Defines the one-method binder callback for the regular app-facing FIDO2 path, with the usual
 * Stub, Proxy and Default parts. Proxy sends code 1 with only the interface token. Stub.onTransact
 * for code 1 reads a flagged Status and a flagged PendingIntent and then calls the no-argument
 * onPendingIntent. Default does nothing.
 */
package com.google.android.gms.fido.fido2.internal.regular;

import android.app.PendingIntent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface IFido2AppCallbacks extends IInterface {
    void onPendingIntent() throws RemoteException;

    abstract class Stub extends Binder implements IFido2AppCallbacks {
        public Stub() {
            // Registering under the descriptor lets asInterface return this object directly to
            // callers in the same process.
            this.attachInterface(this, "com.google.android.gms.fido.fido2.internal.regular.IFido2AppCallbacks");
        }

        public static IFido2AppCallbacks asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // A local object under this descriptor is returned as is; otherwise the binder is
            // wrapped in a Proxy that forwards across processes.
            IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.fido.fido2.internal.regular.IFido2AppCallbacks");
            if (iInterface != null && iInterface instanceof IFido2AppCallbacks) {
                return (IFido2AppCallbacks) iInterface;
            }
            Proxy proxy = new Proxy();
            proxy.mRemote = iBinder;
            return proxy;
        }

        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only user call codes carry the token; INTERFACE_TRANSACTION and other system codes
            // are outside this range.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface("com.google.android.gms.fido.fido2.internal.regular.IFido2AppCallbacks");
            }
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString("com.google.android.gms.fido.fido2.internal.regular.IFido2AppCallbacks");
                return true;
            }
            if (code == 1) {
                // The values are read from the parcel but not passed on
                Status status = data.readInt() != 0 ? Status.CREATOR.createFromParcel(data) : null;
                // Each value is taken only when its flag is nonzero, so a zero flag leaves the
                // variable null.
                PendingIntent pendingIntent = data.readInt() != 0 ? PendingIntent.CREATOR.createFromParcel(data) : null;
                this.onPendingIntent();
                // Writing no exception lets the caller's readException return normally.
                reply.writeNoException();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static final class Proxy implements IFido2AppCallbacks {
            public IBinder mRemote;

            public final IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public final void onPendingIntent() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.fido.fido2.internal.regular.IFido2AppCallbacks");
                    // A synchronous call: it blocks until the receiver's onTransact returns, then
                    // readException rethrows anything the receiver reported.
                    this.mRemote.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    // Both pooled parcels are recycled even if transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    class Default implements IFido2AppCallbacks {
        public final IBinder asBinder() {
            return null;
        }

        @Override
        public void onPendingIntent() throws RemoteException {}
    }
}
