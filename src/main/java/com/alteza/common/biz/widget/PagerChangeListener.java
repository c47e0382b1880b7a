/*
 * Page-change listener that forwards every ViewPager event to the host's optional
 * pageChangeListener. When the host sets trackIdleState, it also records whether the pager is
 * idle.
 */
package com.alteza.common.biz.widget;

import android.support.v4.view.ViewPager;

class PagerChangeListener implements ViewPager.OnPageChangeListener {
    final PagerHost host;

    PagerChangeListener(PagerHost host) {
        this.host = host;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (host.pageChangeListener != null) {
            host.pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Tracking happens before forwarding, so the host's own listener already sees the updated
        // isIdle flag.
        if (host.trackIdleState) {
            // Zero is ViewPager's idle scroll state. Dragging and settling both mark the host as
            // not idle.
            if (state == 0) {
                host.isIdle = true;
            } else {
                host.isIdle = false;
            }
        }

        if (host.pageChangeListener != null) {
            host.pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (host.pageChangeListener != null) {
            host.pageChangeListener.onPageSelected(position);
        }
    }
}
