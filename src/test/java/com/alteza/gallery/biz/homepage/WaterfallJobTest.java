package com.alteza.gallery.biz.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alteza.gallery.app.AppHost;
import com.alteza.gallery.app.TestApp;
import com.alteza.gallery.biz.login.LoginSteps;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The home tab's list against the stand-in server (stubs/server/data/albums.tsv: 30 albums, newest
 * first). One test: the app starts once per process.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class WaterfallJobTest {

    @Test
    public void listsAlbumsWithCoversLoadMoreAppendsAndARefreshReplaces() {
        AppHost host = new AppHost();
        EffectChartFragment home = (EffectChartFragment) LoginSteps.start(host).getSupportFragmentManager().findFragmentByTag(EffectChartFragment.class.getName());
        WaterfallAdapter albums = home.waterfallAdapter;

        // the first page, each album with its cover and title
        assertTrue(host.runUntil(10000, () -> albums.getItemCount() == 10));
        assertEquals("Kitchen 1", albums.getItem(0).str_title);
        assertEquals(View.VISIBLE, home.mRecyclerView.getVisibility());
        assertTrue(host.runUntil(10000, () -> {
            WaterfallAdapter.Holder first = (WaterfallAdapter.Holder) home.mRecyclerView.getRefreshableView()
                    .findViewHolderForAdapterPosition(0);
            return first != null && first.cover.getDrawable() != null && "Kitchen 1".equals(first.title.getText().toString());
        }));

        // reaching the end appends the next page, older than the last album shown
        home.mRecyclerView.a(PullToRefreshBase.Mode.PULL_FROM_END);
        home.mRecyclerView.g();
        assertTrue(host.runUntil(10000, () -> albums.getItemCount() == 20));
        assertEquals("Kitchen 1", albums.getItem(0).str_title);
        assertEquals("Bathroom 12", albums.getItem(11).str_title);

        // a pull at the top replaces the list with the first page
        home.mRecyclerView.a(PullToRefreshBase.Mode.PULL_FROM_START);
        home.mRecyclerView.g();
        assertTrue(host.runUntil(10000, () -> albums.getItemCount() == 10));
        assertEquals("Kitchen 1", albums.getItem(0).str_title);
        host.close();
    }
}
