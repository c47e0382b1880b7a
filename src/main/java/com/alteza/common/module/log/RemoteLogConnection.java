/*
 * Connection callbacks for RemoteLogClient: on connect they wrap the binder with
 * LogStatStub.asInterface and store it in remoteService. On disconnect they clear it, so sendLog
 * stops calling the lost service.
 */
package com.alteza.common.module.log;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class RemoteLogConnection implements ServiceConnection {
    final RemoteLogClient owner;

    RemoteLogConnection(RemoteLogClient owner) {
        this.owner = owner;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        owner.remoteService = null;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        owner.remoteService = LogStatStub.asInterface(service);
    }
}
