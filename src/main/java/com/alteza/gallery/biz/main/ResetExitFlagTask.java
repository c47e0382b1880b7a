/*
 * Clears MainActivity.exitPending when run, closing the two-second exit window that onBackPressed
 * opens.
 */
package com.alteza.gallery.biz.main;

class ResetExitFlagTask implements Runnable {
    final MainActivity activity;

    ResetExitFlagTask(MainActivity target) {
        activity = target;
    }

    @Override
    public void run() {
        activity.exitPending = false;
    }
}
