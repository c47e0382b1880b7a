/*
 * Static helpers that decide whether a periodic task is due and that rewrite a stored time. A due
 * check compares a last-run time and a period, either passed in or read from the app's shared
 * preferences, against SystemClock.elapsedRealtime(), which counts milliseconds since boot.
 */
package com.alteza.common.module.alarm;

import android.content.SharedPreferences;
import android.os.SystemClock;

import com.alteza.common.app.AppManager;
import com.alteza.common.module.log.Logger;

public class AlarmTimeChecker {
    public static boolean isDueByKeys(String lastTimeKey, long lastTimeDefaultValue,
                                      String frequencyKey, long frequencyDefaultValue) {
        SharedPreferences preferences = AppManager.getInstance().getPreferences();
        long lastTime = preferences.getLong(lastTimeKey, lastTimeDefaultValue);
        long frequencyTime = preferences.getLong(frequencyKey, frequencyDefaultValue);
        return isTimeElapsed(lastTime, frequencyTime);
    }

    public static boolean isDueByKey(String key, long lastTime, long frequencyTime) {
        long value = AppManager.getInstance().getPreferences().getLong(key, lastTime);
        return isTimeElapsed(value, frequencyTime);
    }

    public static boolean isTimeElapsed(long lastTime, long frequencyTime) {
        long time = SystemClock.elapsedRealtime();
        Logger.debug("Request# TCPMgr checkTime elapsedRealtime: %s, lastTime: %s, frequencyTime: %s", time, lastTime, frequencyTime);
        // The 6000 ms tolerance makes a task due slightly early. With lastTime 100000 and
        // frequency 60000, a clock of 154000 already gives 54000 >= 54000, which is true.
        return time - lastTime >= frequencyTime - 6 * 1000;
    }

    public static void shiftStoredTime(String key, long defaultValue, long newTime) {
        long oldTime = AppManager.getInstance().getPreferences().getLong(key, defaultValue);
        // Stores oldTime minus (newTime - defaultValue) with a blocking commit. For example,
        // default 1000, newTime 3000 and stored 5000 give 3000.
        AppManager.getInstance().getPreferences().edit().putLong(key, oldTime - (newTime - defaultValue)).commit();
    }
}
