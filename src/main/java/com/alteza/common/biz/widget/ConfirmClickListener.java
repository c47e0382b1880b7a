/*
 * Click listener for the address dialog's confirm button; every click is forwarded to the dialog's
 * onConfirm.
 */
package com.alteza.common.biz.widget;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final AddressEditDialog owner;

    ConfirmClickListener(AddressEditDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.onConfirm();
    }
}
