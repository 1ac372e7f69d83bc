/*
 * Defines the regular app-facing FIDO2 service interface, with register, sign and availability
 * calls that all take no arguments. Proxy sends codes 1, 2 and 3, each carrying only the interface
 * token, through one shared helper. Stub.onTransact checks the token, reads a callback binder for
 * each code, and for codes 1 and 2 also a presence flag with options, then calls the matching
 * no-argument method. Default does nothing for every call.
 */
package com.google.android.gms.fido.fido2.internal.regular;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.fido.fido2.api.IBooleanCallback;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;

public interface IFido2AppService extends IInterface {
    void getRegisterPendingIntent() throws RemoteException;

    void getSignPendingIntent() throws RemoteException;

    void isUserVerifyingPlatformAuthenticatorAvailable() throws RemoteException;

    abstract class Stub extends Binder implements IFido2AppService {
        public Stub() {
            this.attachInterface(this, "com.google.android.gms.fido.fido2.internal.regular.IFido2AppService");
        }

        /**
         * A null binder gives null. A same-process binder gives its local object. Any other binder
         * gets a new Proxy around it.
         */
        public static IFido2AppService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.fido.fido2.internal.regular.IFido2AppService");
            if (iInterface != null && iInterface instanceof IFido2AppService) {
                return (IFido2AppService) iInterface;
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
            // Only user call codes are token-checked; system codes such as INTERFACE_TRANSACTION
            // fall outside the range.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface("com.google.android.gms.fido.fido2.internal.regular.IFido2AppService");
            }
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString("com.google.android.gms.fido.fido2.internal.regular.IFido2AppService");
                return true;
            }
            // The nested tests send code 3 to the availability check, 2 to sign and 1 to register.
            // Any other code leaves through Binder's default handling. The three handled codes
            // meet at the final return true.
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        return super.onTransact(code, data, reply, flags);
                    }
                    // The callback binder is read off the parcel and not kept, since the method
                    // takes no arguments.
                    IBooleanCallback.Stub.asInterface(data.readStrongBinder());
                    this.isUserVerifyingPlatformAuthenticatorAvailable();
                    reply.writeNoException();
                } else {
                    IFido2AppCallbacks.Stub.asInterface(data.readStrongBinder());
                    // A zero flag means no options follow, so the options variable stays null and
                    // no further bytes are read.
                    boolean hasOptions = data.readInt() != 0;
                    PublicKeyCredentialRequestOptions publicKeyCredentialRequestOptions = hasOptions ? PublicKeyCredentialRequestOptions.CREATOR.createFromParcel(data) : null;
                    this.getSignPendingIntent();
                    reply.writeNoException();
                }
            } else {
                IFido2AppCallbacks.Stub.asInterface(data.readStrongBinder());
                // Same layout as the sign branch: callback binder, then flag, then creation
                // options when the flag is nonzero.
                boolean hasOptions = data.readInt() != 0;
                PublicKeyCredentialCreationOptions publicKeyCredentialCreationOptions = hasOptions ? PublicKeyCredentialCreationOptions.CREATOR.createFromParcel(data) : null;
                this.getRegisterPendingIntent();
                reply.writeNoException();
            }
            return true;
        }

        public static final class Proxy implements IFido2AppService {
            public IBinder mRemote;

            public final IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public final void getRegisterPendingIntent() throws RemoteException {
                // Code 1 pairs with the register branch in onTransact, 2 with sign and 3 with the
                // availability check.
                transactEmpty(1);
            }

            @Override
            public final void getSignPendingIntent() throws RemoteException {
                transactEmpty(2);
            }

            @Override
            public final void isUserVerifyingPlatformAuthenticatorAvailable() throws RemoteException {
                transactEmpty(3);
            }

            // Sends a call that carries only the interface token
            private void transactEmpty(int code) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.fido.fido2.internal.regular.IFido2AppService");
                    // Flags 0 makes the call synchronous; readException rethrows any exception the
                    // service wrote into the reply.
                    this.mRemote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    // The pooled parcels are recycled in finally, so they go back even if transact
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    class Default implements IFido2AppService {
        public final IBinder asBinder() {
            return null;
        }

        @Override
        public void getRegisterPendingIntent() throws RemoteException {}

        @Override
        public void getSignPendingIntent() throws RemoteException {}

        @Override
        public void isUserVerifyingPlatformAuthenticatorAvailable() throws RemoteException {}
    }
}
