/*
 * Opens the login screen over the main screen and submits three faulty inputs, each with its own
 * toast. Then a correct login must close the login screen, put MainActivity on top and store the
 * user the server returned.
 */
package com.alteza.gallery.biz.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alteza.common.app.AppManager;

import com.alteza.gallery.R;
import com.alteza.gallery.app.AppHost;

import com.alteza.gallery.app.TestApp;
import com.alteza.gallery.biz.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class LoginActivityTest {

    @Test
    public void eachInputMistakeIsToldThenTheLoginOpensTheMainScreen() {
        AppHost host = new AppHost();
        LoginSteps.start(host);
        LoginActivity login = LoginSteps.open(host);

        LoginSteps.submit(host, login, "not an account", LoginSteps.PASSWORD);
        // This message is checked right after submit's short run, so it comes without a server
        // reply.
        assertEquals(login.getString(R.string.ca), LoginSteps.toast());
        LoginSteps.submit(host, login, LoginSteps.MOBILE, "");
        assertEquals(login.getString(R.string.c8), LoginSteps.toast());
        // the server's prompt is shown for a wrong password
        LoginSteps.submit(host, login, LoginSteps.MOBILE, "wrong");
        // A wrong password needs the server's answer, so the test waits up to 5000 for the
        // server's own prompt text.
        assertTrue(host.runUntil(5000, () -> LoginSteps.toast().equals("Wrong account or password")));
        assertFalse(AppManager.getUser().isLoggedIn());

        // Logs in with an email-style account rather than MOBILE, and the login is expected to
        // succeed.
        LoginSteps.submit(host, login, "demo@gallery.test", LoginSteps.PASSWORD);
        assertTrue(host.runUntil(10000, () -> host.top() instanceof MainActivity));
        assertTrue(login.isFinishing());
        assertTrue(AppManager.getUser().isLoggedIn());
        // The nickname comes from the server's login reply.
        assertEquals("Demo", AppManager.getUser().getUserInfo().nickName);
        host.close();
    }
}
