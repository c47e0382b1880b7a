/*
 * Touch listener that returns true for every event, so the view it is set on swallows all touches,
 * including taps meant for views beneath it.
 */
package com.alteza.common.biz.widget;

import android.view.MotionEvent;
import android.view.View;

class ConsumeTouchListener implements View.OnTouchListener {
    final StatusLayout owner;

    ConsumeTouchListener(StatusLayout layout) {
        this.owner = layout;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
