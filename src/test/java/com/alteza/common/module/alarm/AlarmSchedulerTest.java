/*
 * Checks that an alarm scheduled by AlarmScheduler reaches the callback registered under its id. A
 * callback for id 7 is added before start, start schedules the alarm with AlarmManager, and the
 * test fires the next scheduled alarm's PendingIntent itself and idles the main looper so the
 * broadcast is handled. A latch waits up to five seconds for onAlarm with id 7, and the callback
 * is removed from the scheduler singleton afterwards.
 */
package com.alteza.common.module.alarm;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.os.Looper;

import com.alteza.common.app.AppManager;
import com.alteza.common.app.TestProcess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlarmSchedulerTest {

    @Test
    public void alarmReachesItsCallbackThroughAlarmReceiver() throws Exception {
        TestProcess.init(AppManager.PROCESS_CORE);
        final CountDownLatch fired = new CountDownLatch(1);
        // Registered before start, so the callback is already there when the alarm fires.
        AlarmScheduler.getInstance().getCallbacks().put(7, new AlarmCallback() {
            @Override
            public boolean isAlarmDue(int id) {
                // Always due, so the scheduler never skips the callback on timing grounds.
                return true;
            }

            @Override
            public void onAlarm(int id) {
                // Counts down only for id 7, so a different id firing cannot make the test pass.
                if (id == 7) {
                    fired.countDown();
                }
            }
        });
        try {
            AlarmScheduler.getInstance().start();
            AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
            // Sends the alarm's own PendingIntent, as AlarmManager would when the alarm time
            // comes.
            shadowOf(alarms).getNextScheduledAlarm().operation.send();
            shadowOf(Looper.getMainLooper()).idle();

            // The latch also covers the case where onAlarm runs on a thread other than the test's.
            assertTrue(fired.await(5, TimeUnit.SECONDS));
        } finally {
            // Removed in finally, because the scheduler singleton would otherwise keep this
            // callback.
            AlarmScheduler.getInstance().getCallbacks().remove(7);
        }
    }
}
