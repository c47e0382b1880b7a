/*
 * Makes the overlay window follow the finger: each touch event recentres the service's float view
 * on the raw screen point and pushes the shared layout params back through the window manager.
 */
package com.alteza.common.module.test;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

class DragTouchListener implements View.OnTouchListener {
    final FxService service;
    final WindowManager.LayoutParams params;

    DragTouchListener(FxService service, WindowManager.LayoutParams params) {
        this.service = service;
        this.params = params;
    }

    public boolean onTouch(View view, MotionEvent event) {
        TextView textView = service.floatView;
        // Centres the view on the finger using the size measured in setupOverlay, then lifts it a
        // further 25 px: raw (300, 500) with a 200x60 view gives x 200, y 445.
        params.x = (int) event.getRawX() - textView.getMeasuredWidth() / 2;
        params.y = (int) event.getRawY() - textView.getMeasuredHeight() / 2 - 25;
        service.windowManager.updateViewLayout(textView, params);
        return true;
    }
}
