/*
 * Forwards a tap on the single-button dialog's button to that dialog's onButtonClick, which picks
 * between the listener and cancelling.
 */
package com.alteza.common.biz.widget;

import android.view.View;

class SingleButtonClickListener implements View.OnClickListener {

    final SingleButtonDialog dialog;

    SingleButtonClickListener(SingleButtonDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onButtonClick();
    }

}
