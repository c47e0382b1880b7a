package com.alteza.common.app;

import com.alteza.common.module.log.Logger;

/**
 * The area code (aid) of the logged-in user, which GetUserInfo stores and a change of user or a
 * logout clears. reInit reads it again after a login.
 */
public class City {

    private final AppManager manager;

    private String aid;

    City(AppManager manager) {
        this.manager = manager;
    }

    public void reInit() {
        aid = manager.getPreferences().getString("pref_key_aid", null);
        Logger.log("City aid %s", aid);
    }
}
