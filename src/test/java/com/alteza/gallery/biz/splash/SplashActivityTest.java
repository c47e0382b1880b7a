/*
 * Launches the app and follows it from SplashActivity to MainActivity. The splash has to show its
 * R.id.ay view and still be on top after one second, then give way to MainActivity within ten
 * seconds. MainActivity has to open with the R.string.v title and EffectChartFragment as its
 * current fragment.
 */
package com.alteza.gallery.biz.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.alteza.gallery.R;
import com.alteza.gallery.app.AppHost;
import com.alteza.gallery.app.TestApp;
import com.alteza.gallery.biz.homepage.EffectChartFragment;
import com.alteza.gallery.biz.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class SplashActivityTest {

    @Test
    public void launcherShowsSplashThenMainScreenWithHomeTab() {
        AppHost host = new AppHost();
        Activity splash = host.launch();
        assertTrue(splash instanceof SplashActivity);
        assertNotNull(splash.findViewById(R.id.ay));

        // the splash stays at least 1.5 s, then gives way to the main screen once the app is ready
        host.run(1000);
        assertTrue(host.top() instanceof SplashActivity);
        assertTrue(host.runUntil(10000, () -> host.top() instanceof MainActivity));
        // isFinishing confirms that the splash was finished, not just covered by the main screen.
        assertTrue(splash.isFinishing());

        MainActivity main = (MainActivity) host.top();
        assertEquals(main.getString(R.string.v), ((TextView) main.findViewById(R.id.ar)).getText().toString());
        assertTrue(main.getCurrentFragment() instanceof EffectChartFragment);
        host.close();
    }
}
