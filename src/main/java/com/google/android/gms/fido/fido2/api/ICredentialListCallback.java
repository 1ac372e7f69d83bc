/*
 * Receives a credential list or an error over Binder and turns each into a call on an
 * argument-free hook. asInterface returns the in-process object when the binder is local and
 * otherwise wraps it in a Proxy. Transaction 1 reads a typed list of FidoCredentialDetails and
 * then calls onCredentialList(). Transaction 2 reads a flag and, if the flag is nonzero, a Status,
 * then calls onError(). Subclasses of Stub supply the two abstract hooks; Proxy and Default
 * implement both as empty methods.
 */
package com.google.android.gms.fido.fido2.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fido.fido2.api.common.FidoCredentialDetails;

public interface ICredentialListCallback extends IInterface {

    public static abstract class Stub extends Binder implements ICredentialListCallback {

        public Stub() {
            // With the descriptor attached, queryLocalInterface in asInterface finds this object
            // in the same process.
            attachInterface(this, "com.google.android.gms.fido.fido2.api.ICredentialListCallback");
        }

        public static ICredentialListCallback asInterface(IBinder ibinder) {
            if(ibinder == null)
                return null;
            IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.fido.fido2.api.ICredentialListCallback");
            if(iinterface != null && iinterface instanceof ICredentialListCallback)
                return (ICredentialListCallback)iinterface;
            // On a Proxy, onCredentialList and onError are empty, so calling them sends nothing to
            // mRemote.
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
                parcel.enforceInterface("com.google.android.gms.fido.fido2.api.ICredentialListCallback");
            switch(i) {
            default:
                // Any code other than 1, 2 or the interface query is left to Binder's own
                // handling.
                return super.onTransact(i, parcel, parcel1, j);

            // INTERFACE_TRANSACTION
            case IBinder.INTERFACE_TRANSACTION:
                parcel1.writeString("com.google.android.gms.fido.fido2.api.ICredentialListCallback");
                return true;

            case 1:
                // The credential list is read but not passed on
                parcel.createTypedArrayList(FidoCredentialDetails.CREATOR);
                // Runs only after the list has been read out of the incoming parcel.
                onCredentialList();
                parcel1.writeNoException();
                break;

            case 2:
                // The status is read but not passed on
                if(parcel.readInt() != 0)
                    Status.CREATOR.createFromParcel(parcel);
                onError();
                parcel1.writeNoException();
                break;
            }
            // Both callback codes report the transaction as handled, even though the hooks receive
            // no data.
            return true;
        }

        public static final class Proxy
            implements ICredentialListCallback {

            public IBinder mRemote;

            @Override
            public final IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onCredentialList() throws RemoteException {
            }

            @Override
            public void onError() throws RemoteException {
            }
        }

    }

    /**
     * Both hooks do nothing, and asBinder is null, so there is no remote side.
     */
    public static class Default implements ICredentialListCallback {

        @Override
        public final IBinder asBinder() {
            return null;
        }

        @Override
        public void onCredentialList() throws RemoteException {
        }

        @Override
        public void onError() throws RemoteException {
        }
    }


    /**
     * Called from onTransact for code 1; implementations get no arguments and must learn the
     * outcome some other way.
     */
    public abstract void onCredentialList()
        throws RemoteException;

    public abstract void onError()
        throws RemoteException;
}
