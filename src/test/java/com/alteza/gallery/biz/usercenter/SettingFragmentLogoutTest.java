/*
 * Logs in, opens settings and clicks R.id.b7. It expects the page to be destroyed, the user to be
 * logged out, and the user's skey to be null.
 */
package com.alteza.gallery.biz.usercenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alteza.common.app.AppManager;
import com.alteza.gallery.R;
import com.alteza.gallery.app.AppHost;
import com.alteza.gallery.app.TestApp;
import com.alteza.gallery.biz.base.TopNavSubActivity;
import com.alteza.gallery.biz.login.LoginSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class SettingFragmentLogoutTest {

    @Test
    public void logoutClearsTheUserAndClosesThePage() {
        AppHost host = new AppHost();
        LoginSteps.logIn(host);
        TopNavSubActivity page = LoginSteps.openSettings(host);

        page.findViewById(R.id.b7).performClick();
        // Waiting on isDestroyed rather than isFinishing means the user checks run only after the
        // page has fully gone.
        assertTrue(host.runUntil(5000, page::isDestroyed));
        assertFalse(AppManager.getUser().isLoggedIn());
        // getUserInfo still has to return an object after logout, or this line throws instead of
        // checking that skey is cleared.
        assertNull(AppManager.getUser().getUserInfo().skey);
        host.close();
    }
}
