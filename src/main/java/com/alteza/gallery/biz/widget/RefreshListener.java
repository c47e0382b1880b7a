package com.alteza.gallery.biz.widget;

/**
 * Told when the user swipes a SwipeRefreshLayout down to refresh.
 */
public interface RefreshListener extends android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {
}
