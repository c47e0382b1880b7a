/*
 * Drives sign-up from start to finish under Robolectric. The test starts the app, opens the login
 * screen and clicks R.id.ap, and expects a TopNavSubActivity whose top page is
 * RegisterInfoFragment. It then asks the test server for an SMS code, types in the code the server
 * recorded, a nickname and a password, and expects MainActivity with that user logged in. The host
 * is closed only after every check passes.
 */
package com.alteza.gallery.biz.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.alteza.common.app.AppManager;

import com.alteza.gallery.R;
import com.alteza.gallery.app.AppHost;

import com.alteza.gallery.app.TestApp;
import com.alteza.gallery.biz.base.TopNavSubActivity;
import com.alteza.gallery.biz.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class RegisterInfoFragmentTest {

    @Test
    public void registerLogsTheNewUserIn() {
        AppHost host = new AppHost();
        LoginSteps.start(host);
        LoginActivity login = LoginSteps.open(host);
        login.findViewById(R.id.ap).performClick();
        // Each runUntil result is asserted, so a wait that ends without its condition stops the
        // test here instead of letting it go on with the wrong screen.
        assertTrue(host.runUntil(2000, () -> host.top() instanceof TopNavSubActivity));
        TopNavSubActivity page = (TopNavSubActivity) host.top();
        assertTrue(page.getPageManager().getTopPage() instanceof RegisterInfoFragment);

        // The number is also the key for lastCode(mobile), which finds the code the server sent to
        // it, and the final asserts compare the stored user's mobile with it.
        String mobile = "13900000077";
        ((EditText) page.findViewById(R.id.register_name)).setText(mobile);
        page.findViewById(R.id.send_again_btn).performClick();
        // The code is read only after the wait sees it exists, so the field never gets a null
        // value.
        assertTrue(host.runUntil(5000, () -> TestApp.server().commands.lastCode(mobile) != null));
        ((EditText) page.findViewById(R.id.sms_edit)).setText(TestApp.server().commands.lastCode(mobile));
        ((EditText) page.findViewById(R.id.register_nickname)).setText("Newcomer");
        ((EditText) page.findViewById(R.id.register_psw)).setText("secret1");
        page.findViewById(R.id.btn_register).performClick();

        // The wait needs MainActivity on top and a logged-in user at the same time, so the user
        // info below is read only after login.
        assertTrue(host.runUntil(10000, () -> host.top() instanceof MainActivity && AppManager.getUser().isLoggedIn()));
        assertEquals(mobile, AppManager.getUser().getUserInfo().mobile);
        assertEquals("Newcomer", AppManager.getUser().getUserInfo().nickName);
        host.close();
    }
}
