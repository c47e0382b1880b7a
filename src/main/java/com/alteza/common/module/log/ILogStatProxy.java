/*
 * Binder interface carrying one log statistic, with its type, tag, event, act and message,
 * possibly across processes.
 */
package com.alteza.common.module.log;

import android.os.IInterface;
import android.os.RemoteException;

public interface ILogStatProxy extends IInterface {
    void logStat(int type, String tag, String event, String act, String msg) throws RemoteException;
}
