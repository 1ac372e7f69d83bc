/*
 * Defines a Binder callback interface, onModuleInstallStatusUpdate, with Stub for the side that
 * receives calls, Proxy for the side that sends them, and a no-op Default. Unlike a one-way call,
 * Proxy sends transaction 1 synchronously and waits for a reply. Stub runs the callback and then
 * writes a no-exception status, which Proxy checks with readException before returning.
 */
package com.google.android.gms.common.moduleinstall.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

public interface IModuleInstallStatusListener extends IInterface {

  void onModuleInstallStatusUpdate() throws RemoteException;

  public static abstract class Stub extends Binder implements IModuleInstallStatusListener {
    public Stub() {
      this.attachInterface(this, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallStatusListener");
    }

    /**
     * Hands back the same-process implementation directly when the binder's local interface
     * matches; otherwise a new Proxy keeps the binder in mRemote.
     */
    public static IModuleInstallStatusListener asInterface(IBinder obj) {
      if (obj == null) {
        return null;
      }
      IInterface iInterface = obj.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallStatusListener");
      if (iInterface != null && iInterface instanceof IModuleInstallStatusListener) {
        return (IModuleInstallStatusListener) iInterface;
      }
      Proxy proxy = new Proxy();
      proxy.mRemote = obj;
      return proxy;
    }

    @Override
    public final IBinder asBinder() {
      return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
      if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
        data.enforceInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallStatusListener");
      }
      switch (code) {
        // Answers descriptor queries with the interface name. This is why the descriptor check
        // above is limited to call codes.
        case INTERFACE_TRANSACTION: {
          reply.writeString("com.google.android.gms.common.moduleinstall.internal.IModuleInstallStatusListener");
          return true;
        }
        case 1:
          ModuleInstallStatusUpdate _arg0;
          if (0 != data.readInt()) {
            _arg0 = com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate.CREATOR.createFromParcel(data);
          } else {
            _arg0 = null;
          }

          this.onModuleInstallStatusUpdate();
          // This must come after the callback so that Proxy's readException finds the status
          // header it expects at the start of the reply.
          reply.writeNoException();
          return true;
      }
      return super.onTransact(code, data, reply, flags);
    }

    public static final class Proxy implements IModuleInstallStatusListener {
      public IBinder mRemote;

      @Override
      public final IBinder asBinder() {
        return mRemote;
      }

      @Override
      public void onModuleInstallStatusUpdate() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.google.android.gms.common.moduleinstall.internal.IModuleInstallStatusListener");
          // Flags 0 blocks until the other side returns, so the reply parcel holds the status
          // written by Stub.
          mRemote.transact(1, _data, _reply, 0);
          _reply.readException();
        } finally {
          // Both parcels go back to the pool even when transact or readException throws.
          _reply.recycle();
          _data.recycle();
        }
      }
    }
  }

  public static class Default implements IModuleInstallStatusListener {
    @Override
    public final IBinder asBinder() {
      return null;
    }
    @Override
    public void onModuleInstallStatusUpdate() throws RemoteException {
    }
  }
}
