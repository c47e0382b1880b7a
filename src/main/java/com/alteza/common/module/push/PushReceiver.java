/*
 * Reacts to any broadcast it is sent by logging the action and starting PushService in this app's
 * own package. No data from the broadcast is passed on.
 */
package com.alteza.common.module.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alteza.common.module.log.Logger;

public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.log("PushReceiver action: %s", intent.getAction());

        Intent pushService = new Intent(PushService.PUSH_SERVICE_ACTION);
        pushService.setPackage(context.getPackageName());

        context.startService(pushService);
    }

}
