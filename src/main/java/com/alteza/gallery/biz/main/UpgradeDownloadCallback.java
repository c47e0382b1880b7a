/*
 * Handles the upgrade dialog's buttons. Confirming starts UserUpgradeService with the download URL
 * taken from the upgrade-check response, and cancelling does nothing.
 */
package com.alteza.gallery.biz.main;

import android.content.Context;
import android.content.Intent;

import com.alteza.common.biz.widget.UpgradeDialogCallback;
import com.alteza.common.module.upgrade.UserUpgradeService;
import com.alteza.gallery.app.GjjApp;

class UpgradeDownloadCallback implements UpgradeDialogCallback {
    final MainActivity activity;
    final String upgradeUrl;

    UpgradeDownloadCallback(MainActivity target, String appUrl) {
        activity = target;
        upgradeUrl = appUrl;
    }

    @Override
    public void onConfirm(boolean checked) {
        // The service is started from the application instance rather than the activity. The URL
        // travels under the "appUrl" extra.
        Context app = GjjApp.getInstance();
        Intent appUpgrade = new Intent(app, UserUpgradeService.class);
        appUpgrade.putExtra("appUrl", upgradeUrl);
        app.startService(appUpgrade);
    }

    @Override
    public void onCancel(boolean checked) {
    }
}
