/*
 * Delivers a one-shot boolean outcome or an error over Binder. asInterface hands back the
 * in-process object when the binder is local and otherwise wraps the remote binder in a Proxy.
 * Incoming transaction 1 carries an int read as a boolean, and transaction 2 carries an optional
 * Status. Both are handed to the val$completionSource of the Fido2PrivilegedApiClient$4 that this
 * Stub must be, so that source receives a result or an ApiException.
 */
package com.google.android.gms.fido.fido2.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fido.fido2.Fido2PrivilegedApiClient$4;

public interface IBooleanCallback extends IInterface {

    public static abstract class Stub extends Binder implements IBooleanCallback {

        public Stub() {
            // Registering the descriptor lets queryLocalInterface in asInterface return this
            // object directly for callers in the same process.
            attachInterface(this, "com.google.android.gms.fido.fido2.api.IBooleanCallback");
        }

        public static IBooleanCallback asInterface(IBinder ibinder) {
            if(ibinder == null)
                return null;
            IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.fido.fido2.api.IBooleanCallback");
            // A local match is returned as is, so calls on it skip parceling.
            if(iinterface != null && iinterface instanceof IBooleanCallback)
                return (IBooleanCallback)iinterface;
            // A remote binder gets a Proxy, whose only shown member is asBinder returning that
            // binder.
            Proxy proxy = new Proxy();
            proxy.mRemote = ibinder;
            return proxy;
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
            throws RemoteException {
            // Only user transaction codes carry the interface token
            if(i >= 1 && i <= 0xffffff)
                parcel.enforceInterface("com.google.android.gms.fido.fido2.api.IBooleanCallback");
            switch(i) {
            default:
                // Unknown codes go to Binder's own handling, and its return value is passed back
                // unchanged.
                return super.onTransact(i, parcel, parcel1, j);

            // INTERFACE_TRANSACTION
            case IBinder.INTERFACE_TRANSACTION:
                parcel1.writeString("com.google.android.gms.fido.fido2.api.IBooleanCallback");
                return true;

            case 1: {
                // Any nonzero int counts as true, so 1 or 5 give true and only 0 gives false.
                boolean result = parcel.readInt() != 0;
                // The cast holds only when the concrete subclass is Fido2PrivilegedApiClient$4;
                // any other Stub subclass would throw ClassCastException here.
                Fido2PrivilegedApiClient$4 callback = (Fido2PrivilegedApiClient$4)this;
                callback.val$completionSource.setResult(result);
                parcel1.writeNoException();
                break;
            }

            case 2: {
                // A leading 0 flag means no Status follows, so the ApiException is then built with
                // a null status.
                Status status = parcel.readInt() != 0 ? Status.CREATOR.createFromParcel(parcel) : null;
                Fido2PrivilegedApiClient$4 callback = (Fido2PrivilegedApiClient$4)this;
                callback.val$completionSource.setException(new ApiException(status));
                parcel1.writeNoException();
                break;
            }
            }
            // Codes 1 and 2 break out to here and report the transaction as handled.
            return true;
        }

        public static final class Proxy
            implements IBooleanCallback {

            public IBinder mRemote;

            @Override
            public final IBinder asBinder() {
                return mRemote;
            }
        }

    }

    /**
     * A no-op implementation with no binder behind it.
     */
    public static class Default implements IBooleanCallback {

        @Override
        public final IBinder asBinder() {
            return null;
        }
    }
}
