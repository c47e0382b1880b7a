package com.alteza.gallery.biz.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alteza.gallery.R;
import com.alteza.gallery.app.AppHost;
import com.alteza.gallery.app.TestApp;
import com.alteza.gallery.biz.h5.PullRefreshWebFragment;
import com.alteza.gallery.biz.homepage.EffectChartFragment;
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
        host.launch();
        assertTrue(host.runUntil(10000, () -> host.top() instanceof MainActivity));
        MainActivity main = (MainActivity) host.top();
        TextView title = main.findViewById(R.id.ar);

        main.findViewById(R.id.av).performClick();
        host.run(200);
        assertTrue(main.getCurrentFragment() instanceof PullRefreshWebFragment);
        assertTrue(main.getCurrentFragment().isVisible());
        assertEquals(main.getString(R.string.bt), title.getText().toString());

        main.findViewById(R.id.aw).performClick();
        host.run(200);
        assertTrue(main.getCurrentFragment() instanceof PersonalCenterFragment);
        assertEquals(main.getString(R.string.bu), title.getText().toString());

        // back to the home tab: the page made first is shown again, the others are hidden
        main.findViewById(R.id.au).performClick();
        host.run(200);
        assertTrue(main.i().a(EffectChartFragment.class.getName()).isVisible());
        assertTrue(main.i().a(PersonalCenterFragment.class.getName()).isHidden());
        assertEquals(main.getString(R.string.v), title.getText().toString());
        host.close();
    }
}
