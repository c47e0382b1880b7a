/*
 * Callback that ObservableScrollView invokes when a touch gesture starts on it.
 */
package com.alteza.common.biz.widget;

public interface ScrollListener {

    public void onTouched();
}
