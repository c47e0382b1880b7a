/*
 * Opens the R.id.aw tab while logged out and checks that the text held in name reads R.string.ck
 * and that d7 is gone. It then clicks d3, logs in with LoginSteps.submit, and expects the same
 * MainActivity back with name showing "Demo", d7 showing the mobile, d5 invisible, and a bitmap in
 * d4.
 */
package com.alteza.gallery.biz.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alteza.gallery.R;
import com.alteza.gallery.app.AppHost;
import com.alteza.gallery.app.TestApp;
import com.alteza.gallery.biz.login.LoginActivity;
import com.alteza.gallery.biz.login.LoginSteps;
import com.alteza.gallery.biz.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class PersonalCenterFragmentTest {

    @Test
    public void aLabelAndTheLoginWithoutAUserThenTheUser() {
        AppHost host = new AppHost();
        MainActivity main = LoginSteps.start(host);
        main.findViewById(R.id.aw).performClick();
        // the page's user-info request holds no login, so the answer clears none: the page stays
        host.run(3000);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(PersonalCenterFragment.class.getName()).isVisible());
        TextView name = main.findViewById(R.id.d6);
        assertEquals(main.getString(R.string.ck), name.getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.d7).getVisibility());

        main.findViewById(R.id.d3).performClick();
        assertTrue(host.runUntil(2000, () -> host.top() instanceof LoginActivity));
        // The login is submitted on the LoginActivity now on top, using the same MOBILE and
        // PASSWORD as the final d7 check.
        LoginSteps.submit(host, (LoginActivity) host.top(), LoginSteps.MOBILE, LoginSteps.PASSWORD);
        // The wait needs both the same MainActivity instance on top and the updated name, since
        // the name can change after the activity is back on top.
        assertTrue(host.runUntil(10000, () -> host.top() == main && "Demo".equals(name.getText().toString())));
        assertEquals(LoginSteps.MOBILE, ((TextView) main.findViewById(R.id.d7)).getText().toString());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.d5).getVisibility());
        // the avatar comes from the stand-in server, its host mapped there by the config
        ImageView avatar = main.findViewById(R.id.d4);
        // The avatar arrives asynchronously, so the test polls until the drawable is a
        // BitmapDrawable instead of checking once.
        assertTrue(host.runUntil(5000, () -> avatar.getDrawable() instanceof BitmapDrawable));
        host.close();
    }
}
