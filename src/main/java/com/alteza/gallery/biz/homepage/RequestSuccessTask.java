package com.alteza.gallery.biz.homepage;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.requestmanager.Request;

import gjj.erp.portal.album.album_portal.Album;
import gjj.erp.portal.album.album_portal.GetRecentlyAlbumListByCategoryRsp;

import java.util.Collections;
import java.util.List;

/**
 * Takes the albums of an answered list request and, on the main thread, puts them in the
 * waterfall: a refresh (tagged false) replaces the list, a load-more (tagged true) appends to it.
 * The refresh ends, and the empty view shows when no album is left to show.
 */
class RequestSuccessTask implements Runnable {
    final EffectChartFragment fragment;
    final Request request;
    final Bundle resultData;

    RequestSuccessTask(EffectChartFragment fragment, Request request, Bundle resultData) {
        this.fragment = fragment;
        this.request = request;
        this.resultData = resultData;
    }

    @Override
    public void run() {
        GetRecentlyAlbumListByCategoryRsp rsp = (GetRecentlyAlbumListByCategoryRsp) resultData.getSerializable("rsp.body");
        final List<Album> albums = rsp == null || rsp.rpt_msg_album == null ? Collections.<Album>emptyList() : rsp.rpt_msg_album;
        final boolean loadMore = request.getBoolean("isUpPullRefresh");
        fragment.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WaterfallAdapter adapter = fragment.waterfallAdapter;
                if (fragment.mRecyclerView == null || adapter == null) {
                    return;
                }
                if (!loadMore) {
                    adapter.albums.clear();
                }
                adapter.albums.addAll(albums);
                adapter.notifyDataSetChanged();
                fragment.mRecyclerView.f();
                fragment.stateManager.switchAfterDelay(adapter.getItemCount() > 0);
            }
        });
    }
}
