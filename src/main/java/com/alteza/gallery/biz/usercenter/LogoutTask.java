/*
 * Runs on a background task that SettingFragment.logout submits through AsyncTasks. It empties the
 * upload-file, upload-task and message stores in that order. When that is done, it posts
 * PostLogoutTask to the UI thread, because closing the screen must not happen off that thread.
 */
package com.alteza.gallery.biz.usercenter;

import com.alteza.common.module.localstore.DaoFactory;
import com.alteza.common.module.localstore.MessageDao;
import com.alteza.common.module.localstore.UploadFileDao;
import com.alteza.common.module.localstore.UploadTaskDao;
import com.alteza.gallery.app.GjjApp;

import in.srain.cube.image.e;

class LogoutTask implements Runnable {
    final SettingFragment target;
    LogoutTask(SettingFragment target) {
        this.target = target;
    }

    @Override
    public void run() {
        e.c(GjjApp.getInstance()).b();

        ((UploadFileDao) DaoFactory.getDao(UploadFileDao.class)).deleteAll();
        ((UploadTaskDao) DaoFactory.getDao(UploadTaskDao.class)).deleteAll();

        ((MessageDao) DaoFactory.getDao(MessageDao.class)).deleteAllMsgs();
        target.runOnUiThread(new PostLogoutTask(this));
    }
}
