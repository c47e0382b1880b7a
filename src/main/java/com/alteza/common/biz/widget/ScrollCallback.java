/*
 * Callback receiving a pair of positions, left and right, when they change.
 */
package com.alteza.common.biz.widget;

public interface ScrollCallback {
    public void onPositionChanged(int left, int right);
}
