/*
 * Watches an activity's content view and infers soft-keyboard visibility from the window's visible
 * height. attach keeps no reference itself; the watcher is handed to a KeyboardLayoutListener
 * added to the view tree observer. checkKeyboardState compares the visible height with the root
 * height and notifies the listener. The listener defaults to the activity when it implements
 * SoftKeyboardListener.
 */
package com.alteza.common.biz.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

public class SoftKeyboardWatcher {

    private View contentView;
    private int lastVisibleHeight;
    private SoftKeyboardListener listener;
    private FrameLayout.LayoutParams contentLayoutParams;

    public static void attach(Activity activity) {
        new SoftKeyboardWatcher(activity);
    }

    /**
     * Assumes android.R.id.content is a FrameLayout whose first child exists and has FrameLayout
     * layout params; otherwise a cast or null dereference fails.
     */
    private SoftKeyboardWatcher(Activity activity) {
        //获取panel位置
        FrameLayout contentParent = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = contentParent.getChildAt(0);//获取根布局
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
        // An activity implementing SoftKeyboardListener becomes the listener by default.
        if (activity instanceof SoftKeyboardListener) {
            listener = (SoftKeyboardListener) activity;
        }
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    final void checkKeyboardState() {
        int visibleHeight = computeVisibleHeight();
        if (visibleHeight != lastVisibleHeight) {
            int rootHeight = contentView.getRootView().getHeight();
            int softKeyboardHeight = rootHeight - visibleHeight;
            // The keyboard counts as shown above a quarter of the root height: root 1920 with
            // visible 1000 gives 920 > 480, shown; visible 1850 gives 70, hidden.
            // lastVisibleHeight starts at 0, so the first call always notifies.
            if (softKeyboardHeight > (rootHeight / 4)) {
                //键盘显示
                if (listener != null) {
                    listener.onKeyboardVisibilityChanged(true, softKeyboardHeight);
                }
            } else {
                //键盘隐藏
                if (listener != null) {
                    listener.onKeyboardVisibilityChanged(false, 0);
                }
            }
            contentView.requestLayout();
            lastVisibleHeight = visibleHeight;
        }
    }

    private int computeVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

    public void setListener(SoftKeyboardListener listener) {
        this.listener = listener;
    }
}
