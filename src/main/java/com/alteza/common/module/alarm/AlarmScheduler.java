package com.alteza.common.module.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.SparseArray;

import com.alteza.common.app.AppManager;

/**
 * Sets a repeating alarm that wakes AlarmReceiver, which runs the callbacks kept here by id.
 */
public class AlarmScheduler {

    /** One minute, the shortest repeat AlarmManager keeps. */
    static final long INTERVAL_MS = 60 * 1000L;

    private static volatile AlarmScheduler instance;

    private final SparseArray<AlarmCallback> callbacks = new SparseArray<AlarmCallback>();

    public static AlarmScheduler getInstance() {
        if (instance == null) {
            synchronized (AlarmScheduler.class) {
                if (instance == null) {
                    instance = new AlarmScheduler();
                }
            }
        }
        return instance;
    }

    /**
     * Replaces any alarm set before, so calling it again does not add a second one.
     */
    public void start() {
        Context context = AppManager.getInstance().getContext();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent operation = PendingIntent.getBroadcast(context, 0, new Intent(context, AlarmReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + INTERVAL_MS,
                INTERVAL_MS, operation);
    }

    public SparseArray<AlarmCallback> getCallbacks() {
        return callbacks;
    }
}
