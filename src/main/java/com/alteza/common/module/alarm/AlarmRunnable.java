/*
 * Runs as a background task for each received alarm broadcast. It walks every callback registered
 * with AlarmScheduler by id, skips null entries, and calls onAlarm only for ids whose isAlarmDue
 * returns true.
 */
package com.alteza.common.module.alarm;

import android.util.SparseArray;

class AlarmRunnable implements Runnable {
    final AlarmReceiver receiver;

    AlarmRunnable(AlarmReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        SparseArray<AlarmCallback> callbacks = AlarmScheduler.getInstance().getCallbacks();

        int size = callbacks.size();

        for (int i = 0; i < size; i++) {
            int id = callbacks.keyAt(i);
            AlarmCallback callback = callbacks.get(id);

            if (callback != null && callback.isAlarmDue(id)) {
                callback.onAlarm(id);
            }
        }
    }

}
