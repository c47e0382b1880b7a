package com.alteza.gallery.biz.usercenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.alteza.common.app.AppManager;
import com.alteza.gallery.R;
import com.alteza.gallery.app.AppHost;
import com.alteza.gallery.app.ShadowHandlerResultReceiver;
import com.alteza.gallery.app.TestApp;
import com.alteza.gallery.biz.base.TopNavLauncher;
import com.alteza.gallery.biz.base.TopNavSubActivity;
import com.alteza.gallery.biz.login.LoginSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class, shadows = ShadowHandlerResultReceiver.class)
public class SettingFragmentLogoutTest {

    private static TopNavSubActivity openSettings(AppHost host) {
        TopNavLauncher.launchWithTitles(null, SettingFragment.class, new Bundle(), "Back", "Settings", null);
        assertTrue(host.runUntil(2000, () -> host.top() instanceof TopNavSubActivity));
        return (TopNavSubActivity) host.top();
    }

    @Test
    public void logoutClearsTheUserAndClosesThePage() {
        AppHost host = new AppHost();
        LoginSteps.logIn(host);
        TopNavSubActivity page = openSettings(host);

        page.findViewById(R.id.b7).performClick();
        assertTrue(host.runUntil(5000, page::isDestroyed));
        assertFalse(AppManager.getUser().isLoggedIn());
        assertNull(AppManager.getUser().getUserInfo().skey);
        host.close();
    }
}
