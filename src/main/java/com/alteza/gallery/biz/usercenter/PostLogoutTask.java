/*
 * Runs on the UI thread once LogoutTask's cleanup is done, and finishes that task's
 * SettingFragment screen.
 */
package com.alteza.gallery.biz.usercenter;

class PostLogoutTask implements Runnable {
    final LogoutTask target;
    PostLogoutTask(LogoutTask target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.target.finish();
    }
}
