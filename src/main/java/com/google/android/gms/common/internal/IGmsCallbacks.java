/*
 * Binder interface through which a remote service reports connection results to a client. Stub
 * turns transaction codes 1 and 3 into onPostInitComplete calls on itself, so any concrete Stub
 * must also be a GmsClient.GmsCallbacks. asInterface picks the local object or a Proxy that holds
 * the remote binder.
 */
package com.google.android.gms.common.internal;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import org.microg.gms.common.GmsClient;

public interface IGmsCallbacks extends IInterface {

  abstract class Stub extends Binder implements IGmsCallbacks {
    /**
     * A null binder gives null; a binder in this process yields the Stub registered in its
     * constructor, and any other binder is wrapped in a Proxy.
     */
    public static IGmsCallbacks asInterface(IBinder remote) {
      if (remote == null) {
        return null;
      }
      IInterface localInterface = remote.queryLocalInterface("com.google.android.gms.common.internal.IGmsCallbacks");
      if (localInterface == null || !(localInterface instanceof IGmsCallbacks)) {
        Proxy proxy = new Proxy();
        proxy.mRemote = remote;
        return proxy;
      }
      return (IGmsCallbacks) localInterface;
    }

    @Override
    public final IBinder asBinder() {
      return this;
    }

    public Stub() {
      // Registers the descriptor so that queryLocalInterface returns this object to callers in the
      // same process.
      attachInterface(this, "com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Only ordinary call codes carry the interface token; system codes such as
      // INTERFACE_TRANSACTION skip the check, which throws SecurityException on a mismatch.
      if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
        data.enforceInterface("com.google.android.gms.common.internal.IGmsCallbacks");
      }
      switch (code) {
        case 1:
          // Reads follow the sender's write order: status, binder, then a flag int whose nonzero
          // value means a Bundle follows.
          int statusCode = data.readInt();
          IBinder binder = data.readStrongBinder();
          Bundle params = null;
          if (data.readInt() != 0) {
            params = Bundle.CREATOR.createFromParcel(data);
          }
          ((GmsClient.GmsCallbacks) this).onPostInitComplete(statusCode, binder, params);
          reply.writeNoException();
          return true;
        case 2:
          // The status code and bundle are read but not used
          data.readInt();
          if (data.readInt() != 0) {
            Bundle.CREATOR.createFromParcel(data);
          }
          reply.writeNoException();
          return true;
        case 3:
          int connectionStatusCode = data.readInt();
          IBinder connectionBinder = data.readStrongBinder();
          // Code 3 sends a ConnectionInfo rather than a bare Bundle; only its params are
          // forwarded, or null when the flag is zero.
          ConnectionInfo connectionInfo = data.readInt() != 0 ? (ConnectionInfo) ConnectionInfo.CREATOR.createFromParcel(data) : null;
          Bundle bundle = connectionInfo != null ? connectionInfo.params : null;
          GmsClient.GmsCallbacks gmsCallbacks = (GmsClient.GmsCallbacks) this;
          gmsCallbacks.onPostInitComplete(connectionStatusCode, connectionBinder, bundle);
          reply.writeNoException();
          return true;
        case IBinder.INTERFACE_TRANSACTION:
          reply.writeString("com.google.android.gms.common.internal.IGmsCallbacks");
          return true;
        default:
          return super.onTransact(code, data, reply, flags);
      }
    }

    /**
     * Wraps the remote binder assigned in asInterface.
     */
    public static final class Proxy implements IGmsCallbacks {
      public IBinder mRemote;

      @Override
      public final IBinder asBinder() {
        return this.mRemote;
      }
    }
  }

  /**
   * Has no binder, so asBinder returns null.
   */
  class Default implements IGmsCallbacks {
    @Override
    public final IBinder asBinder() {
      return null;
    }
  }
}
