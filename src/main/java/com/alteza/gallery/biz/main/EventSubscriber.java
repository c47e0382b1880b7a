/*
 * Receives bus events for MainActivity once onCreate registers it. An upgrade-check result sets
 * the activity's upgradeAvailable flag. A user-info update that arrives while the user is logged
 * out checks R.id.au in the tab group again.
 */
package com.alteza.gallery.biz.main;

import com.alteza.common.app.AppManager;
import com.alteza.common.event.EventOfCheckUpgrade;
import com.alteza.gallery.R;
import com.alteza.gallery.biz.event.EventOfUpdateUserInfo;

public class EventSubscriber {
    final MainActivity activity;

    EventSubscriber(MainActivity target) {
        activity = target;
    }

    public void onEventMainThread(EventOfCheckUpgrade event) {
        activity.upgradeAvailable = event.hasNewVersion;
    }

    public void onEventMainThread(EventOfUpdateUserInfo event) {
        if (activity.isFinishing() || AppManager.getUser().isLoggedIn()) return;
        activity.mRadioGroup.check(R.id.au);
    }
}
