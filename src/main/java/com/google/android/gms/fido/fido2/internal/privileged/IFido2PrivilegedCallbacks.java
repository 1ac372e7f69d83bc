/*
 * Defines a one-method binder callback that carries a Status and a PendingIntent across processes.
 * Stub.asInterface turns an IBinder into this interface, and Proxy writes the interface token and
 * then each argument behind a presence flag under transaction code 1. Stub.onTransact checks the
 * token, reads both arguments in the same order and calls onPendingIntent on the receiving object.
 * Default does nothing and has no binder.
 */
package com.google.android.gms.fido.fido2.internal.privileged;

import android.app.PendingIntent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface IFido2PrivilegedCallbacks extends IInterface {
    void onPendingIntent(Status status, PendingIntent pendingIntent) throws RemoteException;

    /**
     * Receiving side: a subclass supplies onPendingIntent, and this class turns incoming
     * transactions into calls to it.
     */
    abstract class Stub extends Binder implements IFido2PrivilegedCallbacks {
        public Stub() {
            // Registering under the descriptor is what lets queryLocalInterface in asInterface
            // find this object when caller and receiver share a process, so calls skip parceling.
            this.attachInterface(this, "com.google.android.gms.fido.fido2.internal.privileged.IFido2PrivilegedCallbacks");
        }

        public static IFido2PrivilegedCallbacks asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.fido.fido2.internal.privileged.IFido2PrivilegedCallbacks");
            // The instanceof test keeps an object registered under the same descriptor but of
            // another type from being cast; such a binder gets a Proxy instead.
            if (iInterface != null && iInterface instanceof IFido2PrivilegedCallbacks) {
                return (IFido2PrivilegedCallbacks) iInterface;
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
            // Only user call codes carry an interface token, so only they are checked;
            // INTERFACE_TRANSACTION lies outside this range and is answered without a check.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface("com.google.android.gms.fido.fido2.internal.privileged.IFido2PrivilegedCallbacks");
            }
            // The reply to IBinder.INTERFACE_TRANSACTION is just the descriptor string.
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString("com.google.android.gms.fido.fido2.internal.privileged.IFido2PrivilegedCallbacks");
                return true;
            }
            if (code == 1) {
                // Reads must follow the Proxy's write order: flag and Status, then flag and
                // PendingIntent. A zero flag yields null for that argument.
                this.onPendingIntent((Status)(data.readInt() != 0 ? Status.CREATOR.createFromParcel(data) : null), (PendingIntent)(data.readInt() != 0 ? PendingIntent.CREATOR.createFromParcel(data) : null));
                reply.writeNoException();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static final class Proxy implements IFido2PrivilegedCallbacks {
            public IBinder mRemote;

            public final IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public final void onPendingIntent(Status status, PendingIntent pendingIntent) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.fido.fido2.internal.privileged.IFido2PrivilegedCallbacks");
                    // Each value is preceded by a presence flag
                    if (status != null) {
                        data.writeInt(1);
                        status.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (pendingIntent != null) {
                        data.writeInt(1);
                        pendingIntent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Flags 0 makes the call synchronous; readException then rethrows any
                    // exception the receiver wrote into the reply.
                    this.mRemote.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    // The pooled parcels are recycled in finally, so they are returned even when
                    // transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    class Default implements IFido2PrivilegedCallbacks {
        public final IBinder asBinder() {
            return null;
        }

        @Override
        public void onPendingIntent(Status status, PendingIntent pendingIntent) throws RemoteException {}
    }
}
