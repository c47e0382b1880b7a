package com.alteza.common.biz.widget;

/**
 * Receives soft keyboard visibility changes together with a height value.
 */
public interface SoftKeyboardListener {

    /**
     * 软键盘显示状态改变时调用。
     * 
     * @param visible
     *            true for shown and false for hidden.
     */
    void onKeyboardVisibilityChanged(boolean visible, int height);
}
