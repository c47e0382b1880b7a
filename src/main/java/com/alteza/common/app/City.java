package com.alteza.common.app;

import com.alteza.common.module.log.Logger;
import com.alteza.common.prefs.PrefKeys;

/**
 * The area code (aid) of the logged-in user, which GetUserInfo stores and a change of user or a
 * logout clears. reInit reads it again after a login.
 */
public class City {

    private final AppManager manager;

    City(AppManager manager) {
        this.manager = manager;
    }

    public void reInit() {
        Logger.log("City aid %s", manager.getPreferences().getString(PrefKeys.aidKey, null));
    }
}
