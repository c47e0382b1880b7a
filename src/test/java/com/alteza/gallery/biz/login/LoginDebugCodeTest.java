/*
 * Turns debug mode on, then types "@@…@E" codes into the login account field. A code with one
 * character between the markers is only wiped, "00" turns debug mode off, and "12" turns it back
 * on. Each code clears the field.
 */
package com.alteza.gallery.biz.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.alteza.common.module.log.Logger;
import com.alteza.gallery.R;
import com.alteza.gallery.app.AppHost;
import com.alteza.gallery.app.GjjApp;
import com.alteza.gallery.app.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class LoginDebugCodeTest {

    @Test
    public void theDebugCodeInTheAccountFieldSwitchesTheDebugMode() {
        AppHost host = new AppHost();
        LoginSteps.start(host);
        GjjApp.setDebugModeWithRestart(1);
        // The change to debug mode arrives asynchronously, so the test waits up to 2000 for Logger
        // to report it.
        assertTrue(host.runUntil(2000, Logger::isDebugMode));
        LoginActivity login = LoginSteps.open(host);
        EditText account = login.findViewById(R.id.am);

        // a code needs at least two characters between "@@" and "@E": a shorter one is only wiped
        account.setText("@@0@E");
        host.run(200);
        // The one-character code is cleared but changes nothing, as the next assertion shows.
        assertEquals("", account.getText().toString());
        assertTrue(Logger.isDebugMode());
        account.setText("@@00@E");
        assertTrue(host.runUntil(2000, () -> !Logger.isDebugMode()));
        assertEquals("", account.getText().toString());
        account.setText("@@12@E");
        assertTrue(host.runUntil(2000, Logger::isDebugMode));
        host.close();
    }
}
