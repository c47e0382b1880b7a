package com.alteza.gallery.app;

import com.alteza.common.lib.network.NetworkMonitor;
import com.alteza.common.lib.util.LeakMonitor;
import com.alteza.common.module.config.AppConfigManager;
import com.alteza.common.module.log.Logger;

/**
 * Runs on a TaskExecutor thread in the core process. initialized is set last, so it turns true
 * only after every step has finished.
 */
class CoreStartupTask implements Runnable {
    final GjjApp app;

    CoreStartupTask(GjjApp app) {
        this.app = app;
    }

    @Override
    public void run() {
        app.initCrashReport();
        AppConfigManager.getInstance();
        NetworkMonitor.start();
        // the core process holds the connection: it asks for the newest config at its start
        AppConfigManager.getInstance().requestConfig();

        if (Logger.isDebug()) {
            app.enableStrictMode();
            LeakMonitor.getInstance().start();
        }

        app.initialized = true;
    }
}
