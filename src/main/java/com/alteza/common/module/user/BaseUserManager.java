/*
 * Holds the current user record and derives login and expiry state from it, leaving loading,
 * saving, clearing and login checks to subclasses. Both checks copy the shared userInfo field into
 * a local first, so a replacement made meanwhile cannot change which object is tested.
 */
package com.alteza.common.module.user;

import android.text.TextUtils;

import com.alteza.common.module.log.Logger;

public abstract class BaseUserManager {
    /**
     * Thirty minutes expressed in seconds, the same unit expireTime is compared in.
     */
    private static final int CLOSE_TO_EXPIRE_SECONDS = 60 * 30;

    protected UserInfo userInfo = null;

    public boolean isLoggedIn() {
        UserInfo userInfo = this.userInfo;
        return userInfo != null && (!TextUtils.isEmpty(userInfo.mobile) || !TextUtils.isEmpty(userInfo.email))
                && !TextUtils.isEmpty(userInfo.uid) && !TextUtils.isEmpty(userInfo.skey);
    }

    public boolean isCloseToExpire() {
        UserInfo userInfo = this.userInfo;
        if (userInfo != null) {
            // Example: expireTime 10000 and now 8300 s give 10000 - 1800 = 8200 < 8300, so true.
            // An empty skey also counts as expiring, whatever the time.
            boolean isCloseToExpire = (userInfo.expireTime - CLOSE_TO_EXPIRE_SECONDS) < (System.currentTimeMillis() / 1000)
                    || TextUtils.isEmpty(userInfo.skey);
            Logger.log("UserMgr isCloseToExpireTime: %s", isCloseToExpire);
            return isCloseToExpire;
        } else {
            return false;
        }
    }

    public abstract void updateUserInfo(UserInfo userInfo, boolean sendEvent);

    public abstract UserInfo getUserInfo();

    public abstract void clear();

    public abstract boolean checkLogin();
}
