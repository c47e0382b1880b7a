/*
 * Cancelling the dialog this listener is attached to calls cancelLoading() on the
 * BaseLoadingFragment it was built with.
 */
package com.alteza.gallery.biz.base;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {
    final BaseLoadingFragment base;

    DialogCancelListener(BaseLoadingFragment base) {
        this.base = base;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        base.cancelLoading();
    }
}
