/*
 * Keeps the push connection up in the background. Each start command reconnects the PushConnector
 * when the network is connected but the push link is not. A start intent that carries the
 * debug-switch extras with the matching password is turned into a broadcast of an
 * EventOfChangeDebugMode within this package. The service is started through startPushService or
 * PushReceiver, returns no binder, and asks to be restarted if it is killed.
 */
package com.alteza.common.module.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.alteza.common.app.AppManager;
import com.alteza.common.event.EventOfChangeDebugMode;
import com.alteza.common.lib.network.NetworkMonitor;
import com.alteza.common.lib.protocol.PushConnector;
import com.alteza.common.module.log.Logger;

import java.util.concurrent.atomic.AtomicInteger;

public class PushService extends Service {
    public static final String PUSH_SERVICE_ACTION = "com.alteza.common.push.PushService";

    /**
     * Counter for notification IDs that starts at 1; it is atomic so callers on different threads
     * each get a distinct value.
     */
    protected static AtomicInteger notificationIds = new AtomicInteger(1);

    private static String debugSwitcherExtra = "debug_switcher";
    private static String passwordExtra = "psw";
    /**
     * Action of the debug-mode broadcast, built from the app's package name when the class loads.
     */
    public static String debugSwitcherAction = AppManager.getPackageName2() + ".action.debug_switcher";

    private PushConnector pushConnector;
    private NotificationManager notificationManager;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        Logger.log("PushService onCreate");
        super.onCreate();
        // On API level 17 and below the service runs in the foreground with a blank notification,
        // using the class's hash code as its ID.
        if (Build.VERSION.SDK_INT <= 17) {
            startForeground(PushService.class.hashCode(), new Notification());
        }
        pushConnector = PushConnector.getInstance();
    }

    public static void startPushService(Context context) {
        Intent s = new Intent(PushService.PUSH_SERVICE_ACTION);
        s.setPackage(context.getPackageName());
        context.startService(s);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.log("PushService onStartCommand action: %s", intent == null ? null : intent.getAction());
        // A sticky restart can deliver a null intent, which the first check covers; the debug
        // broadcast is sent only when both extras are present.
        if(intent!=null && intent.hasExtra(debugSwitcherExtra) && intent.hasExtra(passwordExtra)
                && intent.getStringExtra(passwordExtra).equals("gjj")) {
            boolean debugSwitcher = intent.getBooleanExtra(debugSwitcherExtra,false);
            Intent fireIntent = new Intent(debugSwitcherAction);
            fireIntent.setPackage(getPackageName());
            fireIntent.putExtra(EventOfChangeDebugMode.class.getName(),new EventOfChangeDebugMode(debugSwitcher));
            getApplicationContext().sendBroadcast(fireIntent);
        }
        // Connecting only when the network is up and the push link is down avoids reconnecting an
        // active link on every start command.
        if (NetworkMonitor.getInstance().isConnected() && !PushConnector.getInstance().isConnected()) {
            pushConnector.connect(false, false);
        }
        // START_STICKY makes the system recreate the service after it is killed and call
        // onStartCommand again, possibly with a null intent.
        return super.START_STICKY;
    }

    /**
     * The manager is looked up once from the application context and cached in the field.
     */
    protected NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) AppManager.getInstance().getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }
}
