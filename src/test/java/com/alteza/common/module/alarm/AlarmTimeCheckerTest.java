/*
 * Checks the due threshold of AlarmTimeChecker: with a 60000 ms period, a time 54000 ms back
 * counts as elapsed and one 53999 ms back does not.
 */
package com.alteza.common.module.alarm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlarmTimeCheckerTest {

    @Test
    public void dueSixSecondsBeforeTheFullPeriod() {
        long now = SystemClock.elapsedRealtime();
        assertTrue(AlarmTimeChecker.isTimeElapsed(now - 54000, 60000));
        assertFalse(AlarmTimeChecker.isTimeElapsed(now - 53999, 60000));
    }
}
