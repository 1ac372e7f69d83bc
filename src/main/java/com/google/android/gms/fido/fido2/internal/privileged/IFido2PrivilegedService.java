/*
 * Defines the privileged FIDO2 service interface: fetch a register or sign PendingIntent for
 * browser credential options, ask whether a user-verifying platform authenticator is available,
 * and a credential-list call. Callers wrap the service binder with Stub.asInterface and call
 * through Proxy, which writes the interface token, then any callback binder, then for register and
 * sign a presence flag and the options, and sends codes 1 to 4. On the service side
 * Stub.onTransact checks the token, unpacks the same fields in that order and calls the abstract
 * method. The reply holds only the exception status, so anything else goes back through the passed
 * callback object.
 */
package com.google.android.gms.fido.fido2.internal.privileged;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.fido.fido2.api.IBooleanCallback;
import com.google.android.gms.fido.fido2.api.ICredentialListCallback;
import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialRequestOptions;

public interface IFido2PrivilegedService extends IInterface {
    public abstract void getCredentialList() throws RemoteException;

    public abstract void getRegisterPendingIntent(IFido2PrivilegedCallbacks callbacks, BrowserPublicKeyCredentialCreationOptions options) throws RemoteException;

    public abstract void getSignPendingIntent(IFido2PrivilegedCallbacks callbacks, BrowserPublicKeyCredentialRequestOptions options) throws RemoteException;

    public abstract void isUserVerifyingPlatformAuthenticatorAvailable(IBooleanCallback callback) throws RemoteException;

    public abstract static class Stub
    extends Binder
    implements IFido2PrivilegedService {
        public static final class Proxy
        implements IFido2PrivilegedService {
            public IBinder mRemote;

            public final IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Sends code 4 with only the interface token; no callback or other argument is
             * written.
             */
            public final void getCredentialList() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.fido.fido2.internal.privileged.IFido2PrivilegedService");
                    this.mRemote.transact(4, data, reply, 0);
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void getRegisterPendingIntent(IFido2PrivilegedCallbacks callbacks, BrowserPublicKeyCredentialCreationOptions browserPublicKeyCredentialCreationOptions) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.fido.fido2.internal.privileged.IFido2PrivilegedService");
                    // The callbacks' binder goes into the parcel so the service can later call
                    // onPendingIntent on the caller's object.
                    data.writeStrongInterface(callbacks);
                    // The constant 1 is the presence flag that onTransact reads before it decodes
                    // the options.
                    data.writeInt(1);
                    browserPublicKeyCredentialCreationOptions.writeToParcel(data, 0);
                    // Code 1 selects getRegisterPendingIntent in onTransact and code 2 below
                    // selects getSignPendingIntent, so the codes and their methods must stay
                    // matched on both sides.
                    this.mRemote.transact(1, data, reply, 0);
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void getSignPendingIntent(IFido2PrivilegedCallbacks callbacks, BrowserPublicKeyCredentialRequestOptions browserPublicKeyCredentialRequestOptions) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.fido.fido2.internal.privileged.IFido2PrivilegedService");
                    data.writeStrongInterface(callbacks);
                    data.writeInt(1);
                    browserPublicKeyCredentialRequestOptions.writeToParcel(data, 0);
                    this.mRemote.transact(2, data, reply, 0);
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void isUserVerifyingPlatformAuthenticatorAvailable(IBooleanCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.fido.fido2.internal.privileged.IFido2PrivilegedService");
                    // No argument follows the callback binder for code 3.
                    data.writeStrongInterface(callback);
                    this.mRemote.transact(3, data, reply, 0);
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public Stub() {
            this.attachInterface(this, "com.google.android.gms.fido.fido2.internal.privileged.IFido2PrivilegedService");
        }

        /**
         * A null binder gives null. A binder from the same process gives back the local object.
         * Any other binder is wrapped in a new Proxy.
         */
        public static IFido2PrivilegedService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.fido.fido2.internal.privileged.IFido2PrivilegedService");
            if (iInterface != null && iInterface instanceof IFido2PrivilegedService) {
                return (IFido2PrivilegedService) iInterface;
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
            // User call codes must start with this interface token; system codes such as
            // INTERFACE_TRANSACTION are outside the range and skip the check.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface("com.google.android.gms.fido.fido2.internal.privileged.IFido2PrivilegedService");
            }
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString("com.google.android.gms.fido.fido2.internal.privileged.IFido2PrivilegedService");
                return true;
            }
            if (code == 1) {
                // Rebuilds the callbacks from the received binder: the caller's own object when
                // local, or a Proxy that sends calls back across processes.
                IFido2PrivilegedCallbacks callbacks = IFido2PrivilegedCallbacks.Stub.asInterface(data.readStrongBinder());
                // A zero flag yields null options, which are passed to the implementation
                // unchanged.
                BrowserPublicKeyCredentialCreationOptions options = data.readInt() != 0 ? (BrowserPublicKeyCredentialCreationOptions) BrowserPublicKeyCredentialCreationOptions.CREATOR.createFromParcel(data) : null;
                this.getRegisterPendingIntent(callbacks, options);
                reply.writeNoException();
                return true;
            }
            if (code == 2) {
                IFido2PrivilegedCallbacks callbacks = IFido2PrivilegedCallbacks.Stub.asInterface(data.readStrongBinder());
                BrowserPublicKeyCredentialRequestOptions options = data.readInt() != 0 ? (BrowserPublicKeyCredentialRequestOptions) BrowserPublicKeyCredentialRequestOptions.CREATOR.createFromParcel(data) : null;
                this.getSignPendingIntent(callbacks, options);
                reply.writeNoException();
                return true;
            }
            if (code == 3) {
                // The callback is rebuilt from its binder and handed straight to the
                // implementation; nothing else is read.
                this.isUserVerifyingPlatformAuthenticatorAvailable(IBooleanCallback.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
            if (code == 4) {
                // For code 4 a callback binder and then a string are read in that order, and
                // getCredentialList is called without either of them.
                ICredentialListCallback.Stub.asInterface(data.readStrongBinder());
                data.readString();
                this.getCredentialList();
                reply.writeNoException();
                return true;
            }
            // Codes not handled above go to Binder's default handling, which answers system
            // transactions and rejects the rest.
            return super.onTransact(code, data, reply, flags);
        }
    }

    /**
     * Every call is a no-op, and asBinder returns null.
     */
    class Default implements IFido2PrivilegedService {
        public final IBinder asBinder() {
            return null;
        }

        @Override
        public void getCredentialList() throws RemoteException {}

        @Override
        public final void getRegisterPendingIntent(IFido2PrivilegedCallbacks callbacks, BrowserPublicKeyCredentialCreationOptions options) throws RemoteException {}

        @Override
        public final void getSignPendingIntent(IFido2PrivilegedCallbacks callbacks, BrowserPublicKeyCredentialRequestOptions options) throws RemoteException {}

        @Override
        public final void isUserVerifyingPlatformAuthenticatorAvailable(IBooleanCallback callback) throws RemoteException {}
    }
}
