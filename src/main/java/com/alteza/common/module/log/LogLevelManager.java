/*
 * Holds the process-wide thresholds the log package checks: a console level and a UI level, each
 * tested as type >= level. A lazily created singleton initialises itself on the first query. It
 * applies the debug state, reads the UI level from app config, registers on the event bus and
 * registers DebugModeReceiver. EventOfChangeDebugMode events arrive on a background thread, set
 * both levels and reapply the debug switches, while config-change events of type 4 only refresh
 * uiLevel.
 */
package com.alteza.common.module.log;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.support.v4.app.FragmentManager;

import butterknife.ButterKnife;

import com.alteza.common.event.EventOfChangeDebugMode;
import com.alteza.common.event.EventOfConfigChange;
import com.alteza.common.lib.task.DelayUtils;
import com.alteza.common.app.AppManager;
import com.alteza.common.lib.bus.BusManager;
import com.alteza.common.module.config.AppConfigManager;
import com.alteza.common.module.push.PushService;

import gjj.config.config_api.AppLogConfig;
import in.srain.cube.h.a_2;
import in.srain.cube.h.b_2;

public class LogLevelManager {

    static final int LEVEL_VERBOSE = 1;

    static final int LEVEL_DEBUG = 2;

    static final int LEVEL_INFO = 3;

    static final int LEVEL_WARN = 4;

    static final int LEVEL_ERROR = 5;

    static final int LEVEL_FATAL = 6;

    static final int LEVEL_SILENT = 7;

    /**
     * 0xff (255) is above every real level, so isConsoleLoggable rejects all levels 1 to 7.
     */
    static final int LEVEL_OFF = 0xff;

    private static volatile LogLevelManager instance;

    /**
     * Starts at LEVEL_OFF, so console logging and the verbose switches stay off until a debug
     * event arrives.
     */
    private int consoleLevel = LEVEL_OFF;

    private int uiLevel = LEVEL_WARN;

    private boolean enabled = false;

    /**
     * init runs while the class lock is held, on whichever thread first asks a level question.
     */
    private static LogLevelManager getInstance() {
        if (instance == null) {
            synchronized (LogLevelManager.class) {
                if (instance == null) {
                    instance = new LogLevelManager();
                    instance.init();
                }
            }
        }

        return instance;
    }

    private void init() {
        // consoleLevel is still LEVEL_OFF at this point, so this first call always takes the
        // non-verbose branch.
        applyDebugMode();

        final AppLogConfig config = AppConfigManager.getInstance().getLogConfig();
        // A null or zero ui_level keeps the current value, which defaults to LEVEL_WARN.
        if (config != null && config.ui_level != null && config.ui_level != 0) {
            uiLevel = config.ui_level;
        }

        // Registering is what lets onEventBackgroundThread and onEventMainThread receive bus
        // events.
        BusManager.getInstance().register(this);

        registerDebugReceiver();
    }

    private void applyDebugMode() {
        // Only the main process applies these switches; other processes keep their levels without
        // changing them.
        if (!AppManager.getInstance().isMainProcess()) {
            return;
        }
        if (consoleLevel == LEVEL_VERBOSE) {
            a_2.a(1);

            b_2.c = true;
            b_2.b = true;
            b_2.a = true;
            b_2.l = true;

            ButterKnife.setDebug(true);

            // WebView debugging is toggled only on KitKat or later and only in debuggable builds,
            // and the change is posted through DelayUtils instead of being made inline.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                final Context context = AppManager.getInstance().getContext();
                int flags = context.getApplicationInfo().flags;
                boolean isDebug = (flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
                if (isDebug) {
                    DelayUtils.post(new WebDebugEnabler(this));
                }
            }

            FragmentManager.enableDebugLogging(true);
        } else {
            a_2.a(5);

            b_2.c = false;
            b_2.b = false;
            b_2.a = false;
            b_2.l = false;

            ButterKnife.setDebug(false);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                final Context context = AppManager.getInstance().getContext();
                int flags = context.getApplicationInfo().flags;
                if ((flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    DelayUtils.post(new WebDebugDisabler(this));
                }
            }

            FragmentManager.enableDebugLogging(false);
        }
    }

    /**
     * Created as a field initialiser during construction, before init registers it in
     * registerDebugReceiver.
     */
    private BroadcastReceiver debugModeReceiver = new DebugModeReceiver(this);

    private void registerDebugReceiver() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(PushService.debugSwitcherAction);
        final Context context = AppManager.getInstance().getContext();
        context.registerReceiver(debugModeReceiver, intentFilter);
    }

    /**
     * Debug mode sets both levels to VERBOSE so every message passes. Leaving it restores console
     * OFF and UI WARN, which replaces any configured ui_level until the next type-4 config change.
     */
    public void onEventBackgroundThread(EventOfChangeDebugMode event) {
        if (event.debugMode) {
            consoleLevel = LEVEL_VERBOSE;
            uiLevel = consoleLevel;
        } else {
            consoleLevel = LEVEL_OFF;
            uiLevel = LEVEL_WARN;
        }
        applyDebugMode();
    }

    public void onEventMainThread(EventOfConfigChange event) {
        // 日志配置变更
        if (event.type == 4) {
            final AppLogConfig config = AppConfigManager.getInstance().getLogConfig();
            if (config != null && config.ui_level != null && config.ui_level != 0) {
                uiLevel = config.ui_level;
            }
        }
    }

    /**
     * Example: with consoleLevel LEVEL_OFF (255), a LEVEL_ERROR message gives 5 >= 255, which is
     * false. With LEVEL_VERBOSE (1), every level passes.
     */
    static boolean isConsoleLoggable(int type) {
        return type >= getInstance().consoleLevel;
    }

    static boolean isUiLoggable(int type) {
        return type >= getInstance().uiLevel;
    }

    static boolean isVerbose() {
        return getInstance().consoleLevel == LEVEL_VERBOSE;
    }

    static boolean isEnabled() {
        return getInstance().enabled;
    }
}
