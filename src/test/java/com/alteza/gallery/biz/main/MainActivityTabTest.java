/*
 * Clicks each of the three tabs of MainActivity in turn. For each tab it checks that the page
 * fragment, looked up by its class name as the tag, is visible, that the shared title shows the
 * expected string, and that the clicked tab's text colour differs from the other two. Fragments
 * stay in the manager once shown, so after all three clicks the first two pages are hidden, not
 * removed.
 */
package com.alteza.gallery.biz.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.alteza.gallery.R;
import com.alteza.gallery.app.AppHost;
import com.alteza.gallery.app.TestApp;
import com.alteza.gallery.biz.h5.PullRefreshWebFragment;
import com.alteza.gallery.biz.homepage.EffectChartFragment;
import com.alteza.gallery.biz.login.LoginSteps;
import com.alteza.gallery.biz.usercenter.PersonalCenterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class MainActivityTabTest {

    @Test
    public void eachTabShowsItsPageAndTitle() {
        AppHost host = new AppHost();
        MainActivity main = LoginSteps.start(host);
        // The title view is looked up once and passed to every assertTab call, because the same
        // TextView has to change text for each tab.
        TextView title = main.findViewById(R.id.ar);

        assertTab(main, R.id.av, PullRefreshWebFragment.class, R.string.bt, title);
        assertTab(main, R.id.aw, PersonalCenterFragment.class, R.string.bu, title);
        // EffectChartFragment's tab is clicked last, so the two hidden checks below cover both
        // pages opened before it.
        assertTab(main, R.id.au, EffectChartFragment.class, R.string.v, title);
        // the other pages are kept, hidden
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(PullRefreshWebFragment.class.getName()).isHidden());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(PersonalCenterFragment.class.getName()).isHidden());
        host.close();
    }

    private static void assertTab(MainActivity main, int tab, Class<?> page, int titleRes, TextView title) {
        main.findViewById(tab).performClick();
        // Idling the main looper runs the posted fragment transaction; without it, isVisible and
        // the title could still reflect the previous tab.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(page.getName()).isVisible());
        assertEquals(main.getString(titleRes), title.getText().toString());
        // the checked tab shows apart from the others
        for (int other : new int[] {R.id.au, R.id.av, R.id.aw}) {
            if (other != tab) {
                assertNotEquals(((TextView) main.findViewById(tab)).getCurrentTextColor(),
                        ((TextView) main.findViewById(other)).getCurrentTextColor());
            }
        }
    }
}
