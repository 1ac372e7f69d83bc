/*
 * Defines a Binder interface with one call, log, and the two ends that carry it between processes.
 * A service subclasses Stub to receive calls, and a client gets a Proxy from Stub.asInterface to
 * send them. Proxy writes the interface descriptor and sends transaction 1 as a one-way call.
 * Stub.onTransact checks that descriptor, reads a TelemetryData argument and runs log. Default
 * does nothing and has no binder.
 */
package com.google.android.gms.common.internal.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;

public interface IClientTelemetryService extends IInterface {

  void log() throws RemoteException;

  public static abstract class Stub extends Binder implements IClientTelemetryService {
    public Stub() {
      this.attachInterface(this, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }

    /**
     * Returns the object itself when the binder lives in this process and implements the
     * interface, so calls skip marshalling; otherwise it wraps the remote binder in a new Proxy. A
     * null binder yields null.
     */
    public static IClientTelemetryService asInterface(IBinder obj) {
      if (obj == null) {
        return null;
      }
      IInterface iInterface = obj.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
      if (iInterface != null && iInterface instanceof IClientTelemetryService) {
        return (IClientTelemetryService) iInterface;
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
      // Only user call codes must start with the descriptor token; system codes such as
      // INTERFACE_TRANSACTION are handled without it.
      if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
        data.enforceInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
      }
      switch (code) {
        case INTERFACE_TRANSACTION: {
          reply.writeString("com.google.android.gms.common.internal.service.IClientTelemetryService");
          return true;
        }
        case 1:
          TelemetryData _arg0;
          // A leading int of 0 marks a null argument; any other value means a TelemetryData
          // follows in the parcel.
          if (0 != data.readInt()) {
            _arg0 = com.google.android.gms.common.internal.TelemetryData.CREATOR.createFromParcel(data);
          } else {
            _arg0 = null;
          }

          this.log();
          return true;
      }
      return super.onTransact(code, data, reply, flags);
    }

    public static final class Proxy implements IClientTelemetryService {
      public IBinder mRemote;

      @Override
      public final IBinder asBinder() {
        return mRemote;
      }

      @Override
      public void log() throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.google.android.gms.common.internal.service.IClientTelemetryService");
          // Flag 1 is FLAG_ONEWAY, so the call returns without waiting for the other side, and no
          // reply parcel is passed.
          mRemote.transact(1, _data, null, 1);
        } finally {
          _data.recycle();
        }
      }
    }
  }

  public static class Default implements IClientTelemetryService {
    @Override
    public final IBinder asBinder() {
      return null;
    }
    @Override
    public void log() throws RemoteException {
    }
  }
}
