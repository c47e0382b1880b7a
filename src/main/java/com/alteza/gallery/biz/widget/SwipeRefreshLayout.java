package com.alteza.gallery.biz.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The support library's swipe-to-refresh layout; its setOnRefreshListener takes a RefreshListener.
 */
public class SwipeRefreshLayout extends android.support.v4.widget.SwipeRefreshLayout {

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
