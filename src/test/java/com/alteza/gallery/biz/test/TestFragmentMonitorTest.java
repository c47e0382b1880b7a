/*
 * Toggles a monitor from the test-tools page. The first click on R.id.dw starts FxService, adds
 * one window and changes the label from R.string.b1 to R.string.b2. The second click stops the
 * service and brings the window count back to where it started.
 */
package com.alteza.gallery.biz.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.widget.TextView;

import com.alteza.common.module.test.FxService;
import com.alteza.gallery.R;
import com.alteza.gallery.app.AppHost;
import com.alteza.gallery.app.TestApp;
import com.alteza.gallery.biz.base.TopNavSubActivity;
import com.alteza.gallery.biz.login.LoginSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class TestFragmentMonitorTest {

    @Test
    public void theCpuMonitorWindowOpensAndCloses() {
        AppHost host = new AppHost();
        LoginSteps.start(host);
        TopNavSubActivity page = LoginSteps.openTestTools(host);
        // The window count comes from Robolectric's shadow of the window manager and is taken
        // before any click, so the checks are relative and hold whatever windows were already
        // open.
        ShadowWindowManagerImpl windows = Shadow.extract(host.app.getSystemService(Context.WINDOW_SERVICE));
        int before = windows.getViews().size();
        TextView monitor = page.findViewById(R.id.dw);
        assertEquals(page.getString(R.string.b1), monitor.getText().toString());

        monitor.performClick();
        // The 300 ms run lets the service start and add its window before anything is counted.
        host.run(300);
        assertNotNull(host.app.running(FxService.class));
        assertEquals(before + 1, windows.getViews().size());
        assertEquals(page.getString(R.string.b2), monitor.getText().toString());

        monitor.performClick();
        host.run(300);
        // After the second click the service is gone, and the count returns to the baseline, not
        // just drops by one from some other value.
        assertNull(host.app.running(FxService.class));
        assertEquals(before, windows.getViews().size());
        host.close();
    }
}
