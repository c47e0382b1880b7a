/*
 * On the UI thread, restores the status bar unless fullscreen, starts the target intent, then
 * finishes the splash so it leaves the back stack.
 */
package com.alteza.gallery.biz.splash;

class SplashNavigateTask implements Runnable {

    final SplashLaunchTask waitTask;

    SplashNavigateTask(SplashLaunchTask task) {
        waitTask = task;
    }

    @Override
    public void run() {
        if (!waitTask.launchHolder.fullscreen) {
            waitTask.activity.showStatusBar();
        }

        waitTask.activity.startActivity(waitTask.launchHolder.intent);
        waitTask.activity.finish();
    }
}
