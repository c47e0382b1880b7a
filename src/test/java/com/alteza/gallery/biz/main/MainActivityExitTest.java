/*
 * Checks the double-back exit of MainActivity, where a back press finishes the activity only if it
 * comes within two seconds of the previous press.
 */
package com.alteza.gallery.biz.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alteza.gallery.app.AppHost;
import com.alteza.gallery.app.TestApp;
import com.alteza.gallery.biz.login.LoginSteps;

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
        MainActivity main = LoginSteps.start(host);

        // a press after the 2 s window only warns again
        main.onBackPressed();
        host.run(2500);
        main.onBackPressed();
        assertFalse(main.isFinishing());

        // The next press is 1000 ms after the second press, which is inside the window. The window
        // counts from the press just before, not from the first press, which was 3.5 s earlier.
        host.run(1000);
        main.onBackPressed();
        assertTrue(main.isFinishing());
        // The extra 500 ms lets the finish complete, so that no activity is left on top.
        host.run(500);
        assertTrue(host.top() == null);
    }
}
