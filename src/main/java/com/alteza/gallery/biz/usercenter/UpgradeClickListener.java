/*
 * Holds the download address it was built with. On confirm, it hands the address to
 * UserUpgradeService as the appUrl extra. The service is started from the application context, so
 * the start needs no live fragment or activity. Cancelling does nothing, and the checked flag is
 * ignored in both callbacks.
 */
package com.alteza.gallery.biz.usercenter;

import android.content.Context;
import android.content.Intent;

import com.alteza.common.biz.widget.UpgradeDialogCallback;
import com.alteza.common.module.upgrade.UserUpgradeService;
import com.alteza.gallery.app.GjjApp;

/**
 * The settings screen's upgrade dialog listener: confirming starts the download of the package.
 */
class UpgradeClickListener implements UpgradeDialogCallback {
    final SettingFragment target;
    final String appUrl;

    UpgradeClickListener(SettingFragment target, String appUrl) {
        this.target = target;
        this.appUrl = appUrl;
    }

    @Override
    public void onConfirm(boolean checked) {
        Context app = GjjApp.getInstance();
        Intent intent = new Intent(app, UserUpgradeService.class);
        intent.putExtra("appUrl", appUrl);
        app.startService(intent);
    }

    @Override
    public void onCancel(boolean checked) {
    }
}
