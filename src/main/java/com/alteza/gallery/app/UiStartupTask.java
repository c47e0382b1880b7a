/*
 * Runs the UI process's startup after GjjApp.onCreate hands it to TaskExecutor. It sets up crash
 * reporting, registers the app on the bus at the highest priority, touches config, remote log and
 * network, and creates a launcher shortcut once. It then waits for the IPC binder before marking
 * the app initialized.
 */
package com.alteza.gallery.app;

import android.content.SharedPreferences;

import com.alteza.common.app.AppManager;
import com.alteza.common.lib.bus.BusManager;
import com.alteza.common.lib.ipc.IpcManager;
import com.alteza.common.lib.network.NetworkMonitor;
import com.alteza.common.lib.util.LeakMonitor;
import com.alteza.common.module.config.AppConfigManager;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.log.RemoteLogClient;
import com.alteza.gallery.R;
import com.alteza.gallery.biz.shortcut.ShortcutHelper;

class UiStartupTask implements Runnable {
    final GjjApp app;

    UiStartupTask(GjjApp app) {
        this.app = app;
    }

    @Override
    public void run() {
        // App crash

        app.initCrashReport();

        // 注册 公共Event
        BusManager.getInstance().registerWithPriority(app, Integer.MAX_VALUE);
        AppConfigManager.getInstance();
        RemoteLogClient.getInstance();
        NetworkMonitor.start();

        if (Logger.isDebug()) {
            app.enableStrictMode();
            LeakMonitor.getInstance().start();
        }

        AppManager appManager = AppManager.getInstance();
        // The shortcut flag is saved only when a shortcut was just created. If the query finds one
        // already, the flag stays false and the query repeats on the next start.
        if (!appManager.getPreferences().getBoolean("pref_key_created_short_cut", false)) {
            String appName = app.getString(R.string.v);
            String pkgName = app.getPackageName();
            int count = ShortcutHelper.queryShortcut(app, appName, pkgName);
            if (count == 0) {
                ShortcutHelper.createShortcut(app, appName, R.drawable.ic_launcher);
                SharedPreferences.Editor editor = appManager.getPreferences().edit();
                editor.putBoolean("pref_key_created_short_cut", true).commit();
            }

        }

        // 等待 IPC 连接建立
        while (IpcManager.getInstance().getBinder() == null) {
            // Polls every 50 ms. An interrupt is logged and polling goes on, so initialized
            // becomes true only once a binder exists.
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Logger.logException(e);
            }
        }

        app.initialized = true;
    }
}
