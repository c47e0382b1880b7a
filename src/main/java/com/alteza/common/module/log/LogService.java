/*
 * Android service that keeps log recording running: onCreate starts the flush thread and registers
 * with the event bus, onBind returns a binder through which clients, possibly in other processes,
 * record stats into LogConfig, and bus handlers update the log time and size limits. START_STICKY
 * asks the system to restart the service after it is killed; onDestroy releases LogConfig and
 * unregisters from the bus.
 */
package com.alteza.common.module.log;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.alteza.common.event.EventOfConfigChange;
import com.alteza.common.lib.bus.BusManager;
import com.alteza.common.module.config.AppConfigManager;

import gjj.common.UiStrPair;
import gjj.config.config_api.AppLogConfig;
import gjj.push.push_comm_api.HandlerId;
import gjj.push.push_comm_api.Notice;
import gjj.push.push_comm_api.PushExtraKeyType;

public class LogService extends Service {


    /**
     * One binder per service instance; every bind gets this same object.
     */
    private final LogStatStub binder = new LogStatBinder(this);

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate() {
        super.onCreate();
        // Only on Android 4.2 and earlier does the service run in the foreground, with an empty
        // notification.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            startForeground(LogService.class.hashCode(), new Notification());
        }
        startFlushThread();
        BusManager.getInstance().register(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    private void startFlushThread() {
        new LogFlushThread(this, "LogStat").start();
    }

    /**
     * Reads only log-report notices; each extra with the log-time key and a non-null value sets
     * the log time, so with several such extras the last one wins.
     */
    public void onEventBackgroundThread(Notice notice) {
        if (notice.ui_handler.intValue() == HandlerId.HANDLER_ID_LOG_REPORT.getValue()) {
            int key = PushExtraKeyType.PUSH_EXTRA_KEY_TYPE_LOG_TIME.getValue();
            for (UiStrPair pair : notice.msg_extra) {
                if (pair.ui_key.intValue() == key && pair.str_value != null) {
                    LogConfig.getInstance().setLogTime(pair.str_value);
                }
            }
        }
    }


    /**
     * Only config changes of type 4 are handled; a null log config keeps the current
     * limits.
     */
    public void onEventMainThread(EventOfConfigChange e) {
        if (e.type == 4) {
            AppLogConfig c = AppConfigManager.getInstance().getLogConfig();
            if (c != null) {
                LogConfig.maxKeepDays = c.ui_max_keep_days;
                // ui_max_size is multiplied by 1024 for bytes, so 500 becomes 512 000; both limits
                // are static fields shared by all LogConfig users.
                LogConfig.maxSizeBytes = c.ui_max_size * 1024;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogConfig.getInstance().release();
        BusManager.getInstance().unregister(this);
    }

    /**
     * Sends no extras; onStartCommand ignores the intent and only returns START_STICKY.
     */
    public static void start(Context context) {
        context.startService(new Intent(context, LogService.class));
    }
}
