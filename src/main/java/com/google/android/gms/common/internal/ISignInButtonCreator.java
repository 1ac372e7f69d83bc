/*
 * Binder interface for asking another process to create a sign-in button, which comes back as an
 * IObjectWrapper. Proxy sends transaction 1 and unwraps the binder in the reply. Stub receives
 * that code, calls the subclass's createSignInButton and writes the result back. asInterface
 * chooses between the local Stub and a Proxy.
 */
package com.google.android.gms.common.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface ISignInButtonCreator extends IInterface {
  IObjectWrapper createSignInButton() throws RemoteException;

  abstract class Stub extends Binder implements ISignInButtonCreator {
    public Stub() {
      // Registering the descriptor lets asInterface return this object directly when the caller
      // shares its process.
      attachInterface(this, "com.google.android.gms.common.internal.ISignInButtonCreator");
    }

    public static ISignInButtonCreator asInterface(IBinder remote) {
      if (remote == null) {
        return null;
      }
      IInterface localInterface = remote.queryLocalInterface("com.google.android.gms.common.internal.ISignInButtonCreator");
      if (localInterface == null || !(localInterface instanceof ISignInButtonCreator)) {
        Proxy proxy = new Proxy();
        proxy.mRemote = remote;
        return proxy;
      }
      return (ISignInButtonCreator) localInterface;
    }

    @Override
    public final IBinder asBinder() {
      return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
        data.enforceInterface("com.google.android.gms.common.internal.ISignInButtonCreator");
      }
      if (code == IBinder.INTERFACE_TRANSACTION) {
        reply.writeString("com.google.android.gms.common.internal.ISignInButtonCreator");
        return true;
      }
      // Only code 1 is handled here; other codes go to Binder's default processing.
      if (code != 1) {
        return super.onTransact(code, data, reply, flags);
      }
      // The wrapper and both ints are read but not passed on
      IObjectWrapper.Stub.asInterface(data.readStrongBinder());
      data.readInt();
      data.readInt();
      IObjectWrapper signInButton = createSignInButton();
      // The no-exception header must come before the result, because Proxy calls readException
      // before it reads the binder.
      reply.writeNoException();
      reply.writeStrongInterface(signInButton);
      return true;
    }

    public static final class Proxy implements ISignInButtonCreator {
      public IBinder mRemote;

      @Override
      public final IBinder asBinder() {
        return this.mRemote;
      }

      @Override
      public IObjectWrapper createSignInButton() throws RemoteException {
        // Both parcels come from the system pool and are recycled in finally, so they are returned
        // even if transact throws RemoteException.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.google.android.gms.common.internal.ISignInButtonCreator");
          this.mRemote.transact(1, data, reply, 0);
          reply.readException();
          // A null binder in the reply becomes a null wrapper.
          return IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        } finally {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }

  /**
   * Has no remote side: no binder and no button.
   */
  class Default implements ISignInButtonCreator {
    @Override
    public final IBinder asBinder() {
      return null;
    }

    @Override
    public IObjectWrapper createSignInButton() {
      return null;
    }
  }
}
