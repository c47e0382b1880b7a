package com.alteza.gallery.biz.homepage;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * A refresh from the top is about to show its header: the list comes back in place of the empty
 * or error view, so the header shows while the first page loads.
 */
class RefreshPrepareListener implements PullToRefreshBase.OnRefreshPrepareLayoutListener {
    final EffectChartFragment fragment;

    RefreshPrepareListener(EffectChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepareLayout(PullToRefreshBase<?> refreshView, PullToRefreshBase.Mode mode) {
        if (mode == PullToRefreshBase.Mode.PULL_FROM_START && fragment.stateManager != null) {
            fragment.stateManager.resetViews();
        }
    }
}
