/*
 * ScrollView that notifies a ScrollListener when a touch gesture begins on it. The listener runs
 * on ACTION_DOWN before the normal ScrollView handling, and the returned result still comes from
 * ScrollView.
 */
package com.alteza.common.biz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {
    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private ScrollListener listener = null;

    public void setScrollViewListener(ScrollListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int newX, int newY, int oldX, int oldY) {
        super.onScrollChanged(newX, newY, oldX, oldY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only the initial down event triggers the callback; moves and ups go straight to
        // ScrollView.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (listener != null) {
                listener.onTouched();
            }
        }
        return super.onTouchEvent(ev);
    }
}
