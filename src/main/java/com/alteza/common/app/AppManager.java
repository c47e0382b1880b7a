/*
 * Holds one process-wide manager object for an Android application: init stores it in a static
 * field that the other static helpers read through getInstance, so init must run before any of
 * them. The object carries the Application context, the process kind, a lazily built preferences
 * store, the current user, a wake lock and a single reusable toast. The toast helpers all funnel
 * into showToastWithIconAndDuration. The exit paths cancel that toast, flush the reporting thread,
 * notify the test service when needed and then kill the current process.
 */
package com.alteza.common.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.PowerManager;
import android.os.Process;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import com.alteza.res.LayoutRes;
import com.alteza.common.lib.task.ThreadPool;
import com.alteza.common.lib.task.DelayUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.process.ReportSchedulerThread;
import com.alteza.common.module.test.FxService;
import com.alteza.common.module.user.BaseUserManager;
import com.alteza.common.prefs.DbSharedPreferences;

import java.io.File;
import java.util.List;

@SuppressWarnings("unused")
public class AppManager {

    /**
     * Process kinds passed to init and kept in processType; in this class only PROCESS_MAIN and
     * PROCESS_TEST are compared against.
     */
    public static final int PROCESS_MAIN = 0;
    public static final int PROCESS_CORE = 1;
    public static final int PROCESS_SERVICE = 2;
    public static final int PROCESS_TEST = 3;

    private Application application;

    /**
     * Starts false and becomes true only in reInit; nothing in this class sets it back.
     */
    private boolean initialized = false;

    /**
     * Null until init runs; each init call replaces it with a new object.
     */
    private static AppManager instance;

    private SharedPreferences preferences = null;

    /**
     * The one Toast reused for every message once created; cancelToast cancels it but keeps the
     * reference, so the next message shows through the same object.
     */
    public Toast lastToast;

    /**
     * Default vertical offset of the toast, captured when it is first created, used to put it back
     * at the bottom after a centered toast with an icon.
     */
    public int toastYOffset = 0;

    private int processType = -1;

    /**
     * Posted with a delay by showToastWithIconAndDuration to cancel the toast early.
     */
    public Runnable hideToastTask = new ToastHideTask(this);

    private BaseUserManager user;

    /**
     * Non-null only between acquireWakeLock and releaseWakeLock.
     */
    private PowerManager.WakeLock wakeLock;

    private final City city = new City(this);

    private AppManager(Application application, int type) {
        this.application = application;
        this.processType = type;
    }

    /**
     * Returns null before init, so the static helpers below must only be called after init.
     */
    public static AppManager getInstance() {

        return instance;
    }

    public static AppManager init(Application application, int type) {
        instance = new AppManager(application, type);
        // The first log line sets up the log levels, which read the config from the local store:
        // it comes before any other store use, since creating the store's database logs too.
        Logger.debug("AppManager init, process type %d", type);
        ReportSchedulerThread.getInstance().startReporting();
        return instance;
    }

    /**
     * Picks a directory path ending in a slash: with external storage mounted, the app's external
     * files subdirectory named fix, or a fixed sdcard path built from the package name when that
     * directory is unavailable; otherwise the root of the internal files directory, with no fix
     * subdirectory.
     */
    public static String getFixPath() {
        String fixPath;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File fixDir = getInstance().getContext().getExternalFilesDir("fix");
            if (fixDir != null) {
                fixPath = fixDir.getAbsolutePath() + "/";
            } else {
                fixPath = "/sdcard/Android/data/" + getInstance().getContext().getPackageName() + "/fix/";
            }
        } else {
            fixPath = getInstance().getContext().getFilesDir().getPath() + "/";
        }
        return fixPath;
    }

    /**
     * Same choice as getFixPath but with the external cache directory; when storage is not mounted
     * it also falls back to the internal files directory, so both methods can return the same
     * path.
     */
    public static String getCachePath() {
        String cachePath;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File cacheDir = getInstance().getContext().getExternalCacheDir();
            if (cacheDir != null) {
                cachePath = cacheDir.getAbsolutePath() + "/";
            } else {
                cachePath = "/sdcard/Android/data/" + getInstance().getContext().getPackageName() + "/cache/";
            }
        } else {
            cachePath = getInstance().getContext().getFilesDir().getPath() + "/";
        }
        return cachePath;
    }

    public static void setUser(BaseUserManager user) {
        getInstance().user = user;
    }

    public Context getContext() {
        return application;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public int getProcessType() {
        return processType;
    }

    public boolean isMainProcess() {
        return processType == PROCESS_MAIN;
    }

    public boolean isTestProcess() {
        // Only checked when debug logging is on; otherwise the method always returns false.
        if (Logger.isDebug()) {
            ActivityManager am = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            // True when any running process of this app carries the :test suffix, whichever
            // process asks; for package a.b it looks for a.b:test.
            String testProcName = application.getPackageName() + ":test";
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.processName.equals(testProcName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public SharedPreferences getPreferences() {
        // Built on the first call and reused afterwards.
        if (preferences == null) {
            preferences = new DbSharedPreferences();
        }
        return preferences;

    }

    /**
     * Loads the text for the id and shows it with no icon and the toast's own duration.
     */
    public static void showResToast(int msgResId) {
        showToastWithIcon(getInstance().getContext().getString(msgResId), 0);
    }

    public static void showResToastWithDuration(int msgResId, int drawableId) {
        showToastWithIcon(getInstance().getContext().getString(msgResId), drawableId);
    }

    public static void showResToastWithIconAndDuration(int msgResId, int drawableId, int duration) {
        showToastWithIconAndDuration(getInstance().getContext().getString(msgResId), drawableId, duration);
    }

    /**
     * Shows value in the shared toast; null or empty text shows nothing.
     */
    public static void showToastWithIconAndDuration(String value, int drawableId, int duration) {
        if (TextUtils.isEmpty(value))
            return;

        AppManager manager = getInstance();
        Context context = manager.getContext();
        Drawable iconDrawable = null;
        TextView toastText = null;
        Toast toast = manager.lastToast;
        // First call only: the default toast view is swapped for the inflated TextView. Later
        // calls cast getView back to TextView, so the layout root must stay a TextView.
        if (toast == null) {
            toast = Toast.makeText(context, value, Toast.LENGTH_SHORT);
            manager.lastToast = toast;
            LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            toastText = (TextView) inflate.inflate(LayoutRes.dialog_toast, null);
            toast.setView(toastText);
            manager.toastYOffset = toast.getYOffset();
        } else {
            toastText = (TextView) toast.getView();
        }

        toastText.setText(value);

        // A positive id centers the toast with the icon above the text; if loading fails, the
        // error is logged and the toast still shows centered without an icon. Zero or negative ids
        // put it back at the bottom with the saved offset.
        if (drawableId > 0) {
            try {
                iconDrawable = context.getResources().getDrawable(drawableId);
            } catch (Exception e) {
                Logger.logException(e);
                iconDrawable = null;
            }
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setGravity(Gravity.BOTTOM, 0, manager.toastYOffset);
        }

        // Passing null here clears an icon left over from an earlier message.
        toastText.setCompoundDrawablesWithIntrinsicBounds(null, iconDrawable, null, null);
        toast.show();
        // hide the toast after a short fixed delay
        if (duration > 0) {
            // Any positive duration gives the same 800 ms; removing the pending task first
            // restarts the timer when messages arrive close together. With -1, as from showToast,
            // the toast keeps its own short length.
            DelayUtils.removeCallbacks(manager.hideToastTask);
            DelayUtils.postDelayed(800L, manager.hideToastTask);
        }
    }

    public static void showToast(String msg) {
        showToastWithIcon(msg, 0);
    }

    public static void showToastWithIcon(String msg, int drawableId) {
        showToastWithIconAndDuration(msg, drawableId, -1);
    }

    /**
     * Does nothing before the first toast is created.
     */
    public static void cancelToast() {
        if (getInstance().lastToast != null)
            getInstance().lastToast.cancel();
    }

    public static String getPackageName2() {
        return getInstance().getContext().getPackageName();
    }

    public static BaseUserManager getUser() {
        return getInstance().user;
    }

    public static City getCity() {
        return getInstance().city;
    }

    /**
     * Runs when the login screen closes: a user who is still not logged in is announced again, so
     * the screens show the logged-out state.
     */
    public static void reInit(Activity activity) {
        // Requires setUser to have run, since getUser returns null otherwise.
        getInstance().initialized = true;
        getUser().checkLogin();
    }

    @SuppressWarnings("deprecation")
    public static void acquireWakeLock() {
        // Creates and acquires a lock only while the field is null, so repeated calls do not stack
        // locks; the lock tag is this class's canonical name.
        if (getInstance().wakeLock == null) {
            Logger.log("GjjAppLib Acquiring wake lock");
            PowerManager pm = (PowerManager) getInstance().getContext().getSystemService(Context.POWER_SERVICE);
            getInstance().wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, getInstance().getClass().getCanonicalName());
            getInstance().wakeLock.acquire();
        }
    }

    public static void releaseWakeLock() {
        // Releases only a lock that is still held, then clears the field so the next acquire
        // creates a new one.
        if (getInstance().wakeLock != null && getInstance().wakeLock.isHeld()) {
            Logger.log("GjjAppLib release wake lock");
            getInstance().wakeLock.release();
            getInstance().wakeLock = null;
        }
    }

    /**
     * Runs the exit steps on a pool thread through ExitTask, which adds a short pause before the
     * kill; exitApp does the same steps on the calling thread without the pause.
     */
    public void exitAppLater() {
        cancelToast();
        ThreadPool.execute(new ExitTask(this));
    }

    public void exitApp() {
        cancelToast();
        ReportSchedulerThread.getInstance().flushTasks();
        clearTestService();
        Process.killProcess(Process.myPid());
    }

    /**
     * Package-private so ExitTask can call it. Starts FxService with this process's pid under
     * clear_pid, but only when a test process is running and this process is not the test process
     * itself.
     */
    final void clearTestService() {
        if (isTestProcess() && getProcessType() != PROCESS_TEST) {
            Intent intent = new Intent(getInstance().getContext(), FxService.class);
            intent.putExtra("clear_pid", Process.myPid());
            getInstance().getContext().startService(intent);
        }
    }
}
