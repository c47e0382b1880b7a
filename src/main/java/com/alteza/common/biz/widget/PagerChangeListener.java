package com.alteza.common.biz.widget;

import android.support.v4.view.ci;

/**
 * Relays pager events to host.pageChangeListener when one is set.
 */
class PagerChangeListener implements ci {
    final PagerHost host;

    PagerChangeListener(PagerHost host) {
        this.host = host;
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
        if (host.pageChangeListener != null) {
            host.pageChangeListener.a(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void a(int state) {
        // Idle tracking is opt-in. State 0 sets host.isIdle and any other state clears it, before
        // the event is forwarded.
        if (host.trackIdleState) {
            if (state == 0) {
                host.isIdle = true;
            } else {
                host.isIdle = false;
            }
        }

        if (host.pageChangeListener != null) {
            host.pageChangeListener.a(state);
        }
    }

    @Override
    public void b(int position) {
        if (host.pageChangeListener != null) {
            host.pageChangeListener.b(position);
        }
    }
}
