package com.alteza.common.module.alarm;

/**
 * Both methods get the id under which the callback is kept in AlarmScheduler's callbacks.
 */
public interface AlarmCallback {
    /**
     * invoked before {@link #onAlarm(int)}
     *
     * @param id alarm id
     * @return true if the alarm should occur
     */
    public boolean isAlarmDue(int id);

    /**
     * invoked when an alarm occurs
     *
     * @param id alarm id
     */
    public void onAlarm(int id);
}
