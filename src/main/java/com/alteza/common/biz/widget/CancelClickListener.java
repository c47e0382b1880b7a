/*
 * Click listener for the address dialog's cancel button; every click is forwarded to the dialog's
 * onCancel.
 */
package com.alteza.common.biz.widget;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final AddressEditDialog owner;

    CancelClickListener(AddressEditDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.onCancel();
    }
}
