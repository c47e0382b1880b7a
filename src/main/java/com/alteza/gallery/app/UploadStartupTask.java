/*
 * Startup for the upload and test processes: crash reporting, config, network and remote log
 * setup, strict mode in debug builds only, then the initialized flag. Unlike the UI task, it waits
 * for no binder.
 */
package com.alteza.gallery.app;

import com.alteza.common.lib.network.NetworkMonitor;
import com.alteza.common.module.config.AppConfigManager;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.log.RemoteLogClient;

class UploadStartupTask implements Runnable {
    final GjjApp app;

    UploadStartupTask(GjjApp app) {
        this.app = app;
    }

    @Override
    public void run() {
        app.initCrashReport();
        AppConfigManager.getInstance();
        NetworkMonitor.start();

        RemoteLogClient.getInstance();

        if (Logger.isDebug()) {
            app.enableStrictMode();
        }

        app.initialized = true;
    }
}
