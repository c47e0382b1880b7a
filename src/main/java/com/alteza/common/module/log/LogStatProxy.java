/*
 * Sends logStat calls to LogStatStub across a Binder. Each call packs the interface token and five
 * arguments into a Parcel, waits for the reply and rethrows any exception the other side recorded.
 */
package com.alteza.common.module.log;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calling side of LogStatStub in another process: writes the arguments in the order its
 * onTransact reads them.
 */
class LogStatProxy implements ILogStatProxy {

    private final IBinder remote;

    LogStatProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void logStat(int type, String tag, String event, String act, String msg) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(LogStatStub.DESCRIPTOR);
            data.writeInt(type);
            data.writeString(tag);
            data.writeString(event);
            data.writeString(act);
            data.writeString(msg);
            remote.transact(LogStatStub.TRANSACTION_logStat, data, reply, 0);
            // Flag 0 makes transact wait for the reply, and readException rethrows an exception
            // the stub wrote into it.
            reply.readException();
        } finally {
            // Both parcels go back to the pool even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }
}
