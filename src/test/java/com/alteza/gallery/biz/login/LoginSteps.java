/*
 * User steps shared by the tests. Each helper drives the app through AppHost, asserts that the
 * expected screen ends up on top within a bound, and returns that screen. toast() reads the text
 * of the last toast AppManager kept.
 */
package com.alteza.gallery.biz.login;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alteza.common.app.AppManager;
import com.alteza.gallery.R;
import com.alteza.gallery.app.AppHost;
import com.alteza.gallery.biz.base.TopNavLauncher;
import com.alteza.gallery.biz.base.TopNavSubActivity;
import com.alteza.gallery.biz.main.MainActivity;
import com.alteza.gallery.biz.test.TestFragment;
import com.alteza.gallery.biz.usercenter.SettingFragment;

/**
 * The steps of a user: start the app, open the login screen, log in; and the toast last shown.
 */
public final class LoginSteps {

    /**
     * The account and password that logIn submits.
     */
    public static final String MOBILE = "13800000001";
    public static final String PASSWORD = "demo123";

    private LoginSteps() {
    }

    public static MainActivity start(AppHost host) {
        host.launch();
        // The cast below only runs once this assertion has seen MainActivity on top.
        assertTrue(host.runUntil(10000, () -> host.top() instanceof MainActivity));
        return (MainActivity) host.top();
    }

    /** Opens the test tools (TestFragment under the top bar). */
    public static TopNavSubActivity openTestTools(AppHost host) {
        // Passes string resource ids bv and d0 for the top bar, with 0 as the last argument.
        TopNavLauncher.launchWithStringResIds(null, TestFragment.class, null, R.string.bv, R.string.d0, 0);
        assertTrue(host.runUntil(2000, () -> host.top() instanceof TopNavSubActivity));
        return (TopNavSubActivity) host.top();
    }

    /** Opens the settings (SettingFragment under the top bar). */
    public static TopNavSubActivity openSettings(AppHost host) {
        // Passes literal titles instead of resource ids, with null for the right text.
        TopNavLauncher.launchWithTitles(null, SettingFragment.class, new Bundle(), "Back", "Settings", null);
        assertTrue(host.runUntil(2000, () -> host.top() instanceof TopNavSubActivity));
        return (TopNavSubActivity) host.top();
    }

    public static LoginActivity open(AppHost host) {
        TopNavLauncher.launchLogin(null);
        assertTrue(host.runUntil(2000, () -> host.top() instanceof LoginActivity));
        return (LoginActivity) host.top();
    }

    public static void submit(AppHost host, LoginActivity login, String account, String password) {
        ((EditText) login.findViewById(R.id.am)).setText(account);
        ((EditText) login.findViewById(R.id.an)).setText(password);
        login.findViewById(R.id.ao).performClick();
        // The short run lets checks done without the server show before returning; answers from
        // the server take longer, so callers wait with runUntil.
        host.run(100);
    }

    /** Starts the app and logs the demo user in; the main screen is on top again. */
    public static MainActivity logIn(AppHost host) {
        start(host);
        submit(host, open(host), MOBILE, PASSWORD);
        // Waits for both the login and the main screen being back on top, since the login screen
        // closes only after the reply.
        assertTrue(host.runUntil(10000, () -> AppManager.getUser().isLoggedIn() && host.top() instanceof MainActivity));
        return (MainActivity) host.top();
    }

    public static String toast() {
        Toast toast = AppManager.getInstance().lastToast;
        // Returns "" when no toast has been kept; otherwise the toast's view is read as a
        // TextView.
        return toast == null ? "" : ((TextView) toast.getView()).getText().toString();
    }
}
