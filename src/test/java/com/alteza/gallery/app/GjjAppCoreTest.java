/*
 * Starts GjjApp as the core process (TestApp.Core) and checks what that start leaves running:
 * PushService and LogService hosted by TestApp, and a scheduled alarm whose PendingIntent targets
 * AlarmReceiver.
 */
package com.alteza.gallery.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import com.alteza.common.module.alarm.AlarmReceiver;
import com.alteza.common.module.log.LogService;
import com.alteza.common.module.push.PushService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.Core.class)
public class GjjAppCoreTest {

    @Test
    public void coreProcessStartsAlarmsPushAndLogService() {
        AppHost host = new AppHost();
        // TestApp posts each service start to the main looper and creates the service inside that
        // post, so running() returns null until this run lets the posts execute.
        host.run(500);
        assertNotNull(host.app.running(PushService.class));
        assertNotNull(host.app.running(LogService.class));
        AlarmManager alarms = (AlarmManager) host.app.getSystemService(Context.ALARM_SERVICE);
        // The shadow returns null when nothing is scheduled, which the next assertion rejects.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertNotNull(alarm);
        // The alarm's operation is a PendingIntent; its saved intent names the receiver class that
        // will get the alarm.
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }
}
