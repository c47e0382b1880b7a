/*
 * Listens for the push service's debug-switch broadcast and puts the EventOfChangeDebugMode it
 * carries onto the event bus. LogLevelManager receives that event from the bus and applies it.
 */
package com.alteza.common.module.log;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alteza.common.event.EventOfChangeDebugMode;
import com.alteza.common.lib.bus.BusManager;
import com.alteza.common.module.push.PushService;

class DebugModeReceiver extends BroadcastReceiver {

    final LogLevelManager owner;

    DebugModeReceiver(LogLevelManager owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (PushService.debugSwitcherAction.equals(intent.getAction()) && intent.hasExtra(EventOfChangeDebugMode.class.getName())) {
            final EventOfChangeDebugMode event = intent.getParcelableExtra(EventOfChangeDebugMode.class.getName());

            // Events that match the current verbose state are dropped, so only real toggles reach
            // the bus. isVerbose is true only while the console level is LEVEL_VERBOSE.
            if (event != null && event.debugMode != LogLevelManager.isVerbose()) {
                BusManager.getInstance().sendEvent(event, false);
            }
        }
    }
}
