/*
 * Global-layout callback that asks a SoftKeyboardWatcher to re-check the keyboard state after
 * every layout pass of the observed view tree.
 */
package com.alteza.common.biz.widget;

import android.view.ViewTreeObserver;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final SoftKeyboardWatcher watcher;

    KeyboardLayoutListener(SoftKeyboardWatcher watcher) {
        super();
        this.watcher = watcher;
    }

    @Override
    public void onGlobalLayout() {
        watcher.checkKeyboardState();
    }
}
