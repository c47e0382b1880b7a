package com.alteza.common.biz.widget;

import android.support.v4.view.ci;

/**
 * The pager state that PagerChangeListener keeps: the listener it relays to, and whether the
 * pager is idle when trackIdleState is set.
 */
class PagerHost {
    ci pageChangeListener;
    boolean trackIdleState;
    boolean isIdle = true;
}
