/*
 * Keeps the signed-in user in memory, backed by a stored GalleryDao record, and broadcasts changes
 * over BusManager. The constructor registers for bus events and loads the stored record. After
 * that, onEventBackgroundThread, updateUserInfo and clear replace or mutate the shared userInfo.
 * Each of them posts the result wrapped in an EventOfUpdateUserInfo, and updateUserInfo and clear
 * also post the raw object. Several paths cast the held object to GalleryUserInfo, so it is
 * expected to be that subtype.
 */
package com.alteza.common.module.user;

import com.alteza.common.event.EventOfCleanDataCache;
import com.alteza.common.lib.bus.BusManager;
import com.alteza.common.app.AppManager;
import com.alteza.common.lib.cache.CacheUtils;
import com.alteza.common.module.localstore.DaoFactory;
import com.alteza.common.module.localstore.GalleryDao;
import com.alteza.common.module.localstore.MessageDao;
import com.alteza.common.module.localstore.UploadFileDao;
import com.alteza.common.module.localstore.UploadTaskDao;
import com.alteza.common.module.log.Logger;
import com.alteza.gallery.app.GjjApp;
import com.alteza.gallery.biz.event.EventOfUpdateUserInfo;

public class UserManager extends BaseUserManager {

    public UserManager() {
        BusManager.getInstance().register(this);
        // If this yields null, the base checks report the user as logged out and not expiring.
        userInfo = DaoFactory.get(GalleryDao.class).getGallery();
    }

    @Override
    public boolean isLoggedIn() {
        // Adds a further condition, a non-null userInfoRsp. The cast throws ClassCastException if
        // a plain UserInfo is held.
        return super.isLoggedIn() ? ((GalleryUserInfo) userInfo).userInfoRsp != null : false;
    }

    /**
     * Replaces the held record with the posted one, which may be null, then reposts it wrapped in
     * EventOfUpdateUserInfo. Nothing is written to the DAO here.
     */
    public void onEventBackgroundThread(GalleryUserInfo userInfo) {
        Logger.log("UserMgr:  userInfo change event %s", userInfo != null ? userInfo.uid : null);
        this.userInfo = userInfo;
        EventOfUpdateUserInfo event = new EventOfUpdateUserInfo(userInfo);
        BusManager.getInstance().sendEvent(event, false, false);
    }

    @Override
    public UserInfo getUserInfo() {
        return userInfo;
    }

    @Override
    public void updateUserInfo(UserInfo userInfo, boolean sendEvent) {
        // A null argument throws NullPointerException. An argument equal to the current record
        // under GalleryUserInfo.equals does nothing, not even an event.
        if (!userInfo.equals(this.userInfo)) {
            final GalleryUserInfo userInfo1 = (GalleryUserInfo) userInfo;
            final GalleryDao dao = DaoFactory.get(GalleryDao.class);
            // A count of zero or less means no stored row was updated. That triggers a full wipe
            // of stored user data before the new record is inserted.
            long updateCount = dao.updateGallery(userInfo1);
            if (updateCount <= 0) {
                // The old gallery rows, both caches, pref_key_aid, upload files, upload tasks and
                // messages are all removed before addGallery runs, so the insert is the last step.
                dao.deleteAllGallery();
                final GjjApp app = GjjApp.getInstance();
                CacheUtils.clearCache(app);
                CacheUtils.clearCacheDir(app);
                final AppManager mgr = AppManager.getInstance();
                mgr.getPreferences().edit().remove("pref_key_aid").commit();
                BusManager.getInstance().sendEvent(new EventOfCleanDataCache(), true);
                final UploadFileDao fileDao = DaoFactory.get(UploadFileDao.class);
                fileDao.deleteAll();
                final UploadTaskDao taskDao = DaoFactory.get(UploadTaskDao.class);
                taskDao.deleteAll();
                final MessageDao msgDao = DaoFactory.get(MessageDao.class);
                msgDao.deleteAllMsgs();
                dao.addGallery(userInfo1);
            }

            // The in-memory field is set on both the update path and the reinsert path, whatever
            // sendEvent is.
            this.userInfo = userInfo;
            if (sendEvent) {
                // Posts the raw record first and then the wrapped event, so listeners of either
                // kind see the new value.
                BusManager.getInstance().sendEvent(userInfo, true, true);

                EventOfUpdateUserInfo event = new EventOfUpdateUserInfo(userInfo1);
                BusManager.getInstance().sendEvent(event, false, false);
            }
        }
    }

    @Override
    public void clear() {
        // Marks the stored record expired, then blanks the credential fields of the in-memory
        // object in place. rowId, mobile, bindMobile, email, nickName, idType, signType and the
        // extend fields are kept. Because uid becomes null, isLoggedIn then returns false.
        DaoFactory.get(GalleryDao.class).expireGallery();
        UserInfo userInfo1 = userInfo;
        if (userInfo1 != null) {
            // Mutates the shared object, so a caller still holding the reference from getUserInfo
            // sees the blanked fields.
            userInfo1.expireTime = 0;
            userInfo1.uid = null;
            userInfo1.sign = null;
            userInfo1.skey = null;
            userInfo1.roleId = null;
            userInfo1.group = null;
            userInfo1.departmentPhone = null;
            userInfo1.avatarId = 0;
            ((GalleryUserInfo) userInfo1).userInfoRsp = null;
        } else {
            // When no record is held, a blank GalleryUserInfo is installed, so the events below
            // always carry a non-null object.
            userInfo1 = userInfo = new GalleryUserInfo();
        }

        final AppManager mgr = AppManager.getInstance();
        // Writes an empty value rather than removing the key, unlike the wipe in updateUserInfo.
        mgr.getPreferences().edit()
                .putString("pref_key_aid", "")
                .commit();
        BusManager.getInstance().sendEvent((GalleryUserInfo) userInfo1, true, true);
        EventOfUpdateUserInfo event = new EventOfUpdateUserInfo((GalleryUserInfo) userInfo1);
        BusManager.getInstance().sendEvent(event, false, false);
    }

    @Override
    public boolean checkLogin() {
        // When logged out, posts the held record, first creating a blank GalleryUserInfo if none
        // exists so that the post is never null. Nothing is posted when the user is logged in.
        boolean isLoggedIn = isLoggedIn();
        if (!isLoggedIn) {
            UserInfo userInfo1 = userInfo;
            if (userInfo1 == null) {
                userInfo1 = userInfo = new GalleryUserInfo();
            }
            Logger.log("UserMgr: login false");
            BusManager.getInstance().sendEvent(userInfo1, true);
        }
        return isLoggedIn;
    }
}
