/*
 * Background wait that polls every 100 ms until the app is initialized and 1500 ms have passed
 * since startTime. It then posts SplashNavigateTask to the UI thread and schedules SplashClearTask
 * 800 ms later, both reading the activity and holder through this task.
 */
package com.alteza.gallery.biz.splash;

import android.os.SystemClock;

import com.alteza.common.lib.task.DelayUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.gallery.app.GjjApp;

class SplashLaunchTask implements Runnable {

    final SplashActivity activity;

    final GjjApp app;

    final long startTime;

    final SplashLaunchHolder launchHolder;

    SplashLaunchTask(SplashActivity activity, GjjApp app, long startTime,
            SplashLaunchHolder launchHolder) {
        this.activity = activity;
        this.app = app;
        this.startTime = startTime;
        this.launchHolder = launchHolder;
    }

    @Override
    public void run() {
        // Both conditions must clear: if init finishes at 400 ms, the loop still sleeps until
        // elapsed time reaches 1500 ms.
        while (!app.isInitialized() || SystemClock.elapsedRealtime() - startTime < 1500) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Logger.logException(e);
            }

        }
        activity.runOnUiThread(new SplashNavigateTask(this));

        DelayUtils.runDelayed(800, new SplashClearTask(this));
    }
}
