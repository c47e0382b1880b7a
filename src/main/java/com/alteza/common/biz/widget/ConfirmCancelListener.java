/*
 * Forwards a tap on the confirm dialog's cancel button to that dialog's onCancelClick, which
 * closes it and notifies its cancel listener.
 */
package com.alteza.common.biz.widget;

import android.view.View;

class ConfirmCancelListener implements View.OnClickListener {

    final ConfirmDialog dialog;

    ConfirmCancelListener(ConfirmDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onCancelClick();
    }

}
