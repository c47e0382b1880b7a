package com.alteza.common.biz.widget;

import android.support.v4.view.ViewPager;

/**
 * The pager state that PagerChangeListener keeps: the listener it relays to, and whether the
 * pager is idle when trackIdleState is set.
 */
class PagerHost {
    ViewPager.OnPageChangeListener pageChangeListener;
    boolean trackIdleState;
    boolean isIdle = true;
}
