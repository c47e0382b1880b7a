package com.alteza.gallery.biz.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.GridView;

import com.alteza.gallery.R;
import com.alteza.gallery.app.AppHost;
import com.alteza.gallery.app.TestApp;
import com.alteza.gallery.biz.login.LoginSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/**
 * The home tab's filters against the stand-in server (stubs/server/data/albums.tsv: 8 albums of
 * category 3, none of 6). One test: the app starts once per process.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class FilterJobTest {

    private AppHost host;

    @Test
    public void aChoiceReloadsWithItsCategoryAnEmptyAnswerShowsTheEmptyViewAFailedOneTheErrorView() {
        host = new AppHost();
        EffectChartFragment home = (EffectChartFragment) LoginSteps.start(host).getSupportFragmentManager().findFragmentByTag(EffectChartFragment.class.getName());
        assertTrue(host.runUntil(10000, () -> home.waterfallAdapter.getItemCount() == 10));

        choose(R.id.co, 2); // house type, position 2: category 3
        assertTrue(host.runUntil(10000, () -> home.waterfallAdapter.getItemCount() == 8));
        assertEquals("Bedroom 2", home.waterfallAdapter.getItem(0).str_title);
        assertEquals(home.getLabel(1, 2), home.effect_top_type_tv.getText().toString());

        choose(R.id.co, 5); // house type "Duplex": category 6, which no album has
        assertTrue(host.runUntil(10000, () -> home.mEmptyTextView.getVisibility() == View.VISIBLE));
        assertEquals(0, home.waterfallAdapter.getItemCount());
        assertEquals(View.GONE, home.mRecyclerView.getVisibility());

        // offline, a choice not asked for before (so not in the cache) fails: the error view shows
        network(false);
        choose(R.id.co, 4);
        assertTrue(host.runUntil(10000, () -> home.mErrorTextView.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, home.mEmptyTextView.getVisibility());
        int failures = ShadowToast.shownToastCount();

        // a tap hides the error view and asks again; still offline, the answer fails once more
        home.mErrorTextView.performClick();
        assertEquals(View.GONE, home.mErrorTextView.getVisibility());
        assertTrue(host.runUntil(10000, () -> home.mErrorTextView.getVisibility() == View.VISIBLE));
        assertEquals(failures + 1, ShadowToast.shownToastCount());

        // online again, "All" lists the albums of every house type
        network(true);
        choose(R.id.co, 0);
        assertTrue(host.runUntil(10000, () -> home.waterfallAdapter.getItemCount() == 10));
        assertEquals(View.VISIBLE, home.mRecyclerView.getVisibility());
        host.close();
    }

    /** Taps a filter tab and the choice at that position of its popup grid. */
    private void choose(int tab, int position) {
        host.top().findViewById(tab).performClick();
        host.run(100);
        GridView grid = shadowOf(host.app).getLatestPopupWindow().getContentView().findViewById(R.id.ci);
        assertNotNull(grid);
        grid.performItemClick(null, position, position);
        host.run(200);
    }

    private void network(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) host.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, connected));
        host.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        host.run(100);
    }
}
