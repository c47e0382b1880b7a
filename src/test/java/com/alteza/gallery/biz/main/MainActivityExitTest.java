package com.alteza.gallery.biz.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alteza.gallery.app.AppHost;
import com.alteza.gallery.app.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class MainActivityExitTest {

    @Test
    public void secondBackWithinTwoSecondsLeaves() {
        AppHost host = new AppHost();
        host.launch();
        assertTrue(host.runUntil(10000, () -> host.top() instanceof MainActivity));
        MainActivity main = (MainActivity) host.top();

        // a press after the 2 s window only warns again
        main.onBackPressed();
        host.run(2500);
        main.onBackPressed();
        assertFalse(main.isFinishing());

        host.run(1000);
        main.onBackPressed();
        assertTrue(main.isFinishing());
        host.run(500);
        assertTrue(host.top() == null);
    }
}
