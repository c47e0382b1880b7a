/*
 * Runnable posted by the toast helpers that cancels the shared toast when its delay ends.
 */
package com.alteza.common.app;

class ToastHideTask implements Runnable {
    @SuppressWarnings("unused")
    final AppManager manager;

    ToastHideTask(AppManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        AppManager.cancelToast();
    }

}
