package com.alteza.common.module.log;

import android.content.pm.ApplicationInfo;
import android.os.SystemClock;
import android.util.Log;
import android.webkit.ConsoleMessage;

import com.alteza.common.app.AppManager;

import java.util.IllegalFormatException;

/**
 * The app's log. A line goes to logcat when LogLevelManager's console level lets it through and
 * to the log files when its ui level does: directly through LogConfig in the core process, where
 * LogService flushes it, and through RemoteLogClient to that service from the other processes.
 * Before AppManager.init only warnings and errors reach logcat.
 */
public class Logger {

    private static final String TAG = "Gjj";

    private static final long DOUBLE_CLICK_INTERVAL = 500;

    private static long lastClickTime;

    public static void debug(String format, Object... args) {
        println(LogLevelManager.LEVEL_DEBUG, format, args);
    }

    public static void debug(Throwable e) {
        println(LogLevelManager.LEVEL_DEBUG, e);
    }

    public static void info(String format, Object... args) {
        println(LogLevelManager.LEVEL_INFO, format, args);
    }

    public static void info(Throwable e) {
        println(LogLevelManager.LEVEL_INFO, e);
    }

    public static void warn(String format, Object... args) {
        println(LogLevelManager.LEVEL_WARN, format, args);
    }

    public static void error(String format, Object... args) {
        println(LogLevelManager.LEVEL_ERROR, format, args);
    }

    public static void error(Throwable e) {
        println(LogLevelManager.LEVEL_ERROR, e);
    }

    public static void log(String format, Object... args) {
        println(LogLevelManager.LEVEL_DEBUG, format, args);
    }

    /**
     * A plain message, or a WebView console message with its source and line.
     */
    public static void log(Object message) {
        if (message instanceof ConsoleMessage) {
            ConsoleMessage m = (ConsoleMessage) message;
            message = m.message() + " (" + m.sourceId() + ":" + m.lineNumber() + ")";
        }
        println(LogLevelManager.LEVEL_DEBUG, String.valueOf(message));
    }

    public static void logWarning(String message) {
        warn(message);
    }

    public static void logException(Throwable e) {
        error(e);
    }

    public static void logError(Throwable e) {
        error(e);
    }

    public static void exception(Throwable e) {
        error(e);
    }

    public static void debugException(Throwable e) {
        debug(e);
    }

    /**
     * True for a debuggable build.
     */
    public static boolean isDebug() {
        AppManager manager = AppManager.getInstance();
        return manager != null
                && (manager.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * True while the debug mode (EventOfChangeDebugMode) has turned verbose console logging on.
     */
    public static boolean isDebugMode() {
        return AppManager.getInstance() != null && LogLevelManager.isVerbose();
    }

    public static boolean isEnabled() {
        return AppManager.getInstance() != null && LogLevelManager.isEnabled();
    }

    /**
     * True when called again within 500 ms of the last call that returned false.
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < DOUBLE_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * Whether a line of this level goes anywhere, as println(int, String) decides: its text is
     * built only then.
     */
    private static boolean isLoggable(int level) {
        return AppManager.getInstance() == null ? level >= LogLevelManager.LEVEL_WARN
                : LogLevelManager.isConsoleLoggable(level) || LogLevelManager.isUiLoggable(level);
    }

    private static void println(int level, Throwable e) {
        if (isLoggable(level)) {
            println(level, Log.getStackTraceString(e));
        }
    }

    private static void println(int level, String format, Object... args) {
        if (!isLoggable(level)) {
            return;
        }
        if (args.length == 0 || format == null) {
            println(level, format);
            return;
        }
        String message;
        try {
            message = String.format(format, args);
        } catch (IllegalFormatException e) {
            StringBuilder b = new StringBuilder(format);
            for (Object arg : args) {
                b.append(' ').append(arg);
            }
            message = b.toString();
        }
        println(level, message);
    }

    private static void println(int level, String message) {
        AppManager manager = AppManager.getInstance();
        if (manager == null) {
            if (level >= LogLevelManager.LEVEL_WARN) {
                Log.println(level + 1, TAG, String.valueOf(message));
            }
            return;
        }
        // LogLevelManager's levels are those of android.util.Log less one.
        if (LogLevelManager.isConsoleLoggable(level)) {
            Log.println(level + 1, TAG, String.valueOf(message));
        }
        if (LogLevelManager.isUiLoggable(level)) {
            String thread = Thread.currentThread().getName();
            if (manager.getProcessType() == AppManager.PROCESS_CORE) {
                LogConfig.getInstance().logStat(level, TAG, thread, null, message);
            } else {
                RemoteLogClient.getInstance().sendLog(level, TAG, thread, null, message);
            }
        }
    }
}
