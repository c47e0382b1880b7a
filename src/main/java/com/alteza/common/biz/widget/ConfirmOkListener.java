/*
 * Forwards a tap on the confirm dialog's confirm button to that dialog's onConfirmClick, which
 * closes it and notifies its confirm listener.
 */
package com.alteza.common.biz.widget;

import android.view.View;

class ConfirmOkListener implements View.OnClickListener {

    final ConfirmDialog dialog;

    ConfirmOkListener(ConfirmDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onConfirmClick();
    }

}
