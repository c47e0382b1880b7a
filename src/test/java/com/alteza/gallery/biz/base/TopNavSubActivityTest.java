/*
 * Launches to the main screen, clicks view aw and then view dc, and waits for a TopNavSubActivity
 * holding a visible SettingFragment. It checks the top bar's title, back text and hidden right
 * view. A tap on the back text must bring the main screen back on top and destroy the sub screen.
 */
package com.alteza.gallery.biz.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alteza.gallery.R;
import com.alteza.gallery.app.AppHost;
import com.alteza.gallery.app.TestApp;
import com.alteza.gallery.biz.login.LoginSteps;
import com.alteza.gallery.biz.main.MainActivity;
import com.alteza.gallery.biz.usercenter.SettingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class TopNavSubActivityTest {

    @Test
    public void settingsOpenUnderTopBarAndGoBack() {
        AppHost host = new AppHost();
        MainActivity main = LoginSteps.start(host);
        main.findViewById(R.id.aw).performClick();
        // Runs the work posted by the first click before dc is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        // the personal center's "system settings" row opens SettingFragment through TopNavLauncher
        main.findViewById(R.id.dc).performClick();
        assertTrue(host.runUntil(1000, () -> host.top() instanceof TopNavSubActivity));
        TopNavSubActivity sub = (TopNavSubActivity) host.top();
        assertTrue(sub.currentPage() instanceof SettingFragment);
        assertTrue(sub.currentPage().isVisible());
        TextView title = sub.findViewById(R.id.top_title_tv);
        assertEquals(sub.getString(R.string.bq), title.getText().toString());
        TextView back = sub.findViewById(R.id.top_back_tv);
        assertEquals(sub.getString(R.string.bv), back.getText().toString());
        // The right view is GONE rather than INVISIBLE, so it takes no space in the top bar.
        assertEquals(View.GONE, sub.findViewById(R.id.top_right_tv).getVisibility());

        back.performClick();
        // Waits up to 1000 for the main screen to be on top again; by then the sub screen has gone
        // all the way to destroyed, not just finishing.
        assertTrue(host.runUntil(1000, () -> host.top() == main));
        assertTrue(sub.isDestroyed());
        host.close();
    }
}
