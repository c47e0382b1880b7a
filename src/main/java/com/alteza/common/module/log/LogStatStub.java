/*
 * Binder stub for ILogStatProxy: the constructor attaches this object as the local interface,
 * asInterface returns that object within the same process or wraps a remote binder in
 * LogStatProxy, and onTransact unpacks a logStat call from a Parcel and runs it.
 */
package com.alteza.common.module.log;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class LogStatStub extends Binder implements ILogStatProxy {

    /**
     * Both sides must use this token: enforceInterface checks the caller wrote it, and
     * queryLocalInterface finds the local object by it.
     */
    static final String DESCRIPTOR = "com.alteza.common.module.log.ILogStatProxy";
    /**
     * Code 1 selects logStat; the sending side must use the same number.
     */
    static final int TRANSACTION_logStat = 1;

    public LogStatStub() {
        attachInterface(this, DESCRIPTOR);
    }

    public static ILogStatProxy asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        // A binder from another process has no local interface here, so calls go through a
        // LogStatProxy over the binder.
        if (iin == null || !(iin instanceof ILogStatProxy)) {
            return new LogStatProxy(obj);
        }
        return (ILogStatProxy) iin;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            // Answers the framework's descriptor query with the interface token.
            case INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case TRANSACTION_logStat: {
                data.enforceInterface(DESCRIPTOR);
                // Arguments are read in the order written: the int type, then tag, event, act and
                // msg; changing the order on either side breaks every call.
                int _arg0 = data.readInt();
                String _arg1 = data.readString();
                String _arg2 = data.readString();
                String _arg3 = data.readString();
                String _arg4 = data.readString();
                this.logStat(_arg0, _arg1, _arg2, _arg3, _arg4);
                // Marks success in the reply so the caller's read of the result does not throw.
                reply.writeNoException();
                return true;
            }
            default: {
                // Other codes go to Binder, which handles framework codes and returns false for
                // the rest.
                return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
