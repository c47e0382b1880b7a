package com.alteza.common.module.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alteza.common.lib.task.AsyncTasks;

/**
 * Receives an alarm and runs the callbacks whose alarm is due
 */
public class AlarmReceiver extends BroadcastReceiver {

    /**
     * onReceive runs on the main thread, so checking and running callbacks is handed to AsyncTasks
     * instead of being done here.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        AsyncTasks.execute(new AlarmRunnable(this));
    }
}
