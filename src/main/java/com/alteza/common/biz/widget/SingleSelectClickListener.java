/*
 * Forwards a tap on the single-select dialog's button to that dialog's onConfirmClick, which
 * closes it and notifies its listener.
 */
package com.alteza.common.biz.widget;

import android.view.View;

class SingleSelectClickListener implements View.OnClickListener {

    final SingleSelectDialog dialog;

    SingleSelectClickListener(SingleSelectDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onConfirmClick();
    }

}
