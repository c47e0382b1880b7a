/*
 * Bus subscriber for SettingFragment. On each upgrade-check event, while the fragment is attached,
 * it saves the result into the fragment's arguments and restyles the upgrade tip.
 */
package com.alteza.gallery.biz.usercenter;

import com.alteza.common.event.EventOfCheckUpgrade;

public class UpgradeEventHandler {
    final SettingFragment target;
    UpgradeEventHandler(SettingFragment target) {
        this.target = target;
    }

    public void onEventMainThread(EventOfCheckUpgrade event) {
        if (target.getActivity() == null) {
            return;
        }

        boolean doUpgrade = event.hasNewVersion;
        target.getArguments().putBoolean("new_version", doUpgrade);
        target.showUpgradeResult(doUpgrade);
    }
}
