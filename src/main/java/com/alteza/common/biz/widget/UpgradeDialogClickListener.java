/*
 * Shared click handler for the upgrade dialog's two buttons. It compares the clicked view by
 * identity with the confirm and cancel buttons, calls the matching handler, and ignores any other
 * view.
 */
package com.alteza.common.biz.widget;

import android.view.View;

final class UpgradeDialogClickListener implements View.OnClickListener {

    final UpgradeDialog dialog;

    UpgradeDialogClickListener(UpgradeDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.confirmButton == v) {
            dialog.onConfirmClick();
        } else if (dialog.cancelButton == v) {
            dialog.onCancelClick();
        }
    }

}
