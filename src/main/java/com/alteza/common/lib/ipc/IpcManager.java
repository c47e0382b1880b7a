package com.alteza.common.lib.ipc;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.alteza.common.app.AppManager;
import com.alteza.common.module.log.Logger;

/**
 * Main process side of the IPC: binds IpcService in the core process and keeps its binder, through
 * which IpcClient sends. The binder is null until the service is connected.
 */
public class IpcManager implements ServiceConnection {

    private static volatile IpcManager instance;

    private volatile IBinder binder;

    private IpcManager() {
        Context context = AppManager.getInstance().getContext();
        context.bindService(new Intent(context, IpcService.class), this, Context.BIND_AUTO_CREATE);
    }

    public static IpcManager getInstance() {
        if (instance == null) {
            synchronized (IpcManager.class) {
                if (instance == null) {
                    instance = new IpcManager();
                }
            }
        }
        return instance;
    }

    public IBinder getBinder() {
        return binder;
    }

    /**
     * Also called again when the core process comes back after it died; the client registers anew.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Logger.debug("IpcManager# connected %s", name);
        binder = service;
        IpcClient.getInstance().register(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Logger.debug("IpcManager# disconnected %s", name);
        binder = null;
    }
}
