/*
 * Linear layout that animates its vertical scroll with a Scroller. smoothScrollToY starts a scroll
 * and invalidates. Each computeScroll during drawing then applies the next offset and posts
 * another redraw until the Scroller finishes.
 */
package com.alteza.common.biz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.Scroller;

public class YScrollLinearLayout extends LinearLayout {

    private Scroller scroller;

    public YScrollLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
    }

    @Override
    public void computeScroll() {
        Scroller scroller = this.scroller;
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    public void smoothScrollToY(int y, int duration) {
        Scroller scroller = this.scroller;
        // Starts from the Scroller's last position, not getScrollY; going from 100 to y 300 gives
        // delta 200.
        int currX = scroller.getCurrX();
        int currY = scroller.getCurrY();

        int deltaY = y - currY;
        scroller.startScroll(currX, currY, 0, deltaY, duration);
        invalidate();
    }

    public int getCurrY(){
        return scroller.getCurrY();
    }
}
