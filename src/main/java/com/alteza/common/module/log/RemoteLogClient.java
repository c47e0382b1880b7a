/*
 * Forwards log and statistics records to LogService through a bound ILogStatProxy. The singleton
 * binds on its first getInstance call, and RemoteLogConnection sets or clears remoteService as the
 * binding connects and disconnects.
 */
package com.alteza.common.module.log;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.RemoteException;

import com.alteza.common.app.AppManager;

public class RemoteLogClient {

    ILogStatProxy remoteService;

    private static volatile RemoteLogClient instance;

    private RemoteLogClient() {
        bindService();
    }

    public static RemoteLogClient getInstance() {
        if (instance == null) {
            synchronized (RemoteLogClient.class) {
                if (instance == null) {
                    instance = new RemoteLogClient();
                }
            }
        }
        return instance;
    }

    /**
     * Binding is asynchronous, so sends made before onServiceConnected runs, or after a
     * disconnect, are silently dropped. A RemoteException is only printed.
     */
    public void sendLog(int level, String module, String action, String reserves, String hashKey) {
        if (remoteService != null) {
            try {
                remoteService.logStat(level, module, action, reserves, hashKey);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Initialised before the constructor body calls bindService, so the connection passed to
     * bindService is never null.
     */
    private ServiceConnection connection = new RemoteLogConnection(this);

    private void bindService() {
        final Context context = AppManager.getInstance().getContext();
        context.bindService(new Intent(context, LogService.class), connection, Context.BIND_AUTO_CREATE);
    }
}
