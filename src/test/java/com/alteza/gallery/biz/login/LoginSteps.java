package com.alteza.gallery.biz.login;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alteza.common.app.AppManager;
import com.alteza.gallery.R;
import com.alteza.gallery.app.AppHost;
import com.alteza.gallery.biz.base.TopNavLauncher;
import com.alteza.gallery.biz.main.MainActivity;

/**
 * The steps of a user: start the app, open the login screen, log in; and the toast last shown.
 */
public final class LoginSteps {

    public static final String MOBILE = "13800000001";
    public static final String PASSWORD = "demo123";

    private LoginSteps() {
    }

    public static MainActivity start(AppHost host) {
        host.launch();
        assertTrue(host.runUntil(10000, () -> host.top() instanceof MainActivity));
        return (MainActivity) host.top();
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
        host.run(100);
    }

    /** Starts the app and logs the demo user in; the main screen is on top again. */
    public static MainActivity logIn(AppHost host) {
        start(host);
        submit(host, open(host), MOBILE, PASSWORD);
        assertTrue(host.runUntil(10000, () -> AppManager.getUser().isLoggedIn() && host.top() instanceof MainActivity));
        return (MainActivity) host.top();
    }

    public static String toast() {
        Toast toast = AppManager.getInstance().lastToast;
        return toast == null ? "" : ((TextView) toast.getView()).getText().toString();
    }
}
