package com.alteza.common.lib.ipc;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Runs in the core process and carries IpcServer's binder to the main process that binds it.
 */
public class IpcService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return IpcServer.getInstance().getBinder();
    }
}
