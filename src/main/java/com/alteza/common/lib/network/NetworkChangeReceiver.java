/*
 * Keeps a NetworkMonitor's state current: each received broadcast re-queries the state with the
 * application context, stores it on the monitor, then posts it on the event bus.
 */
package com.alteza.common.lib.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alteza.common.app.AppManager;
import com.alteza.common.lib.bus.BusManager;

/**
 * 网络状态变化广播接收者
 *
 */
class NetworkChangeReceiver extends BroadcastReceiver {

    final NetworkMonitor monitor;

    NetworkChangeReceiver(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The monitor field is assigned before the event is sent, so subscribers reading the
        // monitor see the same state that was posted; the app-wide context is used, not the
        // broadcast's context.
        monitor.state = monitor.queryState(AppManager.getInstance().getContext());
        BusManager.getInstance().sendEvent(monitor.state, true);
    }

}
