/*
 * Runs GjjApp in a Robolectric test as if in one named process. onCreate sets the shadow pid and
 * the running-process list, writes the server's config into the preferences table through
 * GjjProvider, and only then runs GjjApp.onCreate. startService, stopService and bindService are
 * overridden so each service is built with a Robolectric ServiceController, kept in a map by class
 * name, and driven by posts to the main looper. Nothing they do happens until that looper runs.
 */
package com.alteza.gallery.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;

import com.alteza.common.module.localstore.SharedPreferencesDao;
import com.alteza.common.module.provider.GjjProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowProcess;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import server.StandInServer;

/**
 * GjjApp as the system starts it for a test or the start: in the process named by the system
 * property "process" (ui, core, upload, test; a subclass fixes one), with the stand-in server's
 * config saved, and with the services that the app starts or binds run in this process, on the
 * main thread, as the system would run them.
 */
public class TestApp extends GjjApp {

    /**
     * Shared by every TestApp; it is created on the first call to server() and then reused.
     */
    private static StandInServer server;

    /**
     * Every service lifecycle call is posted here, so it runs on the main thread after the caller
     * returns, in the order it was posted.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * One controller per service class name. A second start of the same class reuses the instance
     * and only sends another startCommand. Insertion order keeps runningServices() in creation
     * order.
     */
    private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();

    /**
     * Counts starts across all services, so the first start gets id 1 and the second gets 2,
     * whichever service each one is.
     */
    private int startId;

    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                server = StandInServer.startOnFreePorts();
            } catch (Exception e) {
                // Checked start failures are wrapped so that server() needs no throws clause.
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    String process() {
        // Falls back to "ui" when the property is unset; Core overrides this method.
        return System.getProperty("process", "ui");
    }

    /** Process.myPid() is this JVM's pid: the upload statistics read that process's /proc entry. */
    protected static void usePid() {
        // The JVM pid is a long and is narrowed to the int that ShadowProcess takes.
        ShadowProcess.setPid((int) ProcessHandle.current().pid());
    }

    @Override
    public void onCreate() {
        usePid();
        // ui gives 0, core 1, upload 2, test 3, and any other value gives -1.
        int type = Arrays.asList("ui", "core", "upload", "test").indexOf(process());
        // Only a positive index adds a suffix: "core" gives "<package>:core", while "ui" or an
        // unknown value gives the bare package name.
        String name = getPackageName() + (type > 0 ? ":" + process() : "");
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // The list holds one entry whose pid is Process.myPid(), so a lookup of this pid among the
        // running processes finds this name.
        shadowOf(am).setProcesses(Arrays.asList(new ActivityManager.RunningAppProcessInfo(name, Process.myPid(), null)));
        // the saved config (as AppManager's preferences keep it) names the stand-in server
        ContentValues config = new ContentValues();
        config.put(SharedPreferencesDao.COLUMN_KEY, "pref_key_app_config");
        config.put(SharedPreferencesDao.COLUMN_TYPE, 5);
        // ISO_8859_1 maps each byte 0–255 to exactly one char, so the config bytes survive the
        // trip through a String.
        config.put(SharedPreferencesDao.COLUMN_VALUE, new String(server().config().toByteArray(), StandardCharsets.ISO_8859_1));
        // This insert must come before super.onCreate so that the config is already stored when
        // GjjApp starts.
        getContentResolver().insert(Uri.parse("content://" + GjjProvider.loadAuthority(this) + "/"
                + SharedPreferencesDao.TABLE_NAME), config);
        super.onCreate();
    }

    @Override
    public ComponentName startService(Intent intent) {
        ComponentName name = resolve(intent);
        if (name != null) {
            // The name is returned at once, but the service is created, if needed, and started
            // only when this post runs.
            main.post(() -> service(name, intent).withIntent(intent).startCommand(0, ++startId));
        }
        return name;
    }

    @Override
    public boolean stopService(Intent intent) {
        ComponentName name = resolve(intent);
        // Removing the entry means a later start builds a fresh instance. An unresolvable intent
        // finds no controller.
        ServiceController<? extends Service> controller = name == null ? null : services.remove(name.getClassName());
        if (controller != null) {
            main.post(controller::destroy);
        }
        // Returns true only when a hosted service of that class existed.
        return controller != null;
    }

    @Override
    public boolean bindService(Intent intent, ServiceConnection connection, int flags) {
        ComponentName name = resolve(intent);
        if (name == null) {
            // No matching service component means no post and no connection callback.
            return false;
        }
        main.post(() -> {
            // The service is created if this is its first use, and its binder goes straight to the
            // connection on the main thread.
            IBinder binder = service(name, intent).get().onBind(intent);
            connection.onServiceConnected(name, binder);
        });
        return true;
    }

    /**
     * Does nothing: a bound service stays in the map until stopService removes it.
     */
    @Override
    public void unbindService(ServiceConnection connection) {
    }

    /** The class names of the services running. */
    public java.util.Set<String> runningServices() {
        // The map's live key view, so it changes as services start and stop.
        return services.keySet();
    }

    /** The running service of that class, or null. */
    public Service running(Class<? extends Service> cls) {
        ServiceController<? extends Service> controller = services.get(cls.getName());
        // Null until a posted start or bind for that class has run, or after stopService.
        return controller == null ? null : controller.get();
    }

    private ComponentName resolve(Intent intent) {
        if (intent.getComponent() != null) {
            return intent.getComponent();
        }
        // Without an explicit component the package manager resolves the intent; null when nothing
        // matches.
        ResolveInfo info = getPackageManager().resolveService(intent, 0);
        return info == null ? null : new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
    }

    @SuppressWarnings("unchecked")
    private ServiceController<? extends Service> service(ComponentName name, Intent intent) {
        ServiceController<? extends Service> controller = services.get(name.getClassName());
        if (controller == null) {
            try {
                Class<? extends Service> cls = (Class<? extends Service>) Class.forName(name.getClassName());
                // The controller is built with the intent of the first start or bind, and create()
                // runs the service's onCreate.
                controller = Robolectric.buildService(cls, intent).create();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            services.put(name.getClassName(), controller);
        }
        return controller;
    }

    /** GjjApp in the core process. */
    public static class Core extends TestApp {
        @Override
        String process() {
            // Fixed whatever the system property says, giving index 1 and the process name
            // "<package>:core".
            return "core";
        }
    }
}
