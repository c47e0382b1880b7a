/*
 * Nulls the finished splash screen's background and both images so it stops holding their
 * drawables; the views must already be injected.
 */
package com.alteza.gallery.biz.splash;

class SplashClearTask implements Runnable {

    final SplashLaunchTask waitTask;

    SplashClearTask(SplashLaunchTask task) {
        waitTask = task;
    }

    @Override
    public void run() {
        waitTask.activity.mRootView.setBackgroundDrawable(null);
        waitTask.activity.mSplashLogo.setImageDrawable(null);
        waitTask.activity.mCompanyIV.setImageDrawable(null);
    }
}
