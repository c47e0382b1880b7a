/*
 * Bootstraps each of the app's processes. onCreate records the singleton, works out from the
 * running process name whether this is the ui, core, upload or test process, and initialises
 * AppManager with that type. It then hands the matching startup task (UiStartupTask,
 * CoreStartupTask or UploadStartupTask) to TaskExecutor; each task sets the shared initialized
 * flag as its last step. The UI process also sets up image loading directly in onCreate, and the
 * core process starts AlarmScheduler, PushService and LogService. The class also offers image-load
 * helpers, bus event handlers and static toast helpers.
 */
package com.alteza.gallery.app;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import com.alteza.common.app.AppManager;
import com.alteza.common.event.EventOfChangeDebugMode;
import com.alteza.common.event.EventOfConfigChange;
import com.alteza.common.event.EventOfLaunchLogin;
import com.alteza.common.lib.bus.BusManager;
import com.alteza.common.lib.ipc.IpcManager;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.lib.util.StringEncoder;
import com.alteza.common.module.alarm.AlarmScheduler;
import com.alteza.common.module.config.AppConfigManager;
import com.alteza.common.module.config.ChannelManager;
import com.alteza.common.module.log.LogService;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.push.PushService;
import com.alteza.common.module.test.FxService;
import com.alteza.common.module.test.ProcessData;
import com.alteza.common.module.user.UserManager;
import com.alteza.gallery.biz.base.TopNavLauncher;

import gjj.config.config_api.AppPhotoDownloadConfig;
import gjj.config.config_api.AppSourceIpTable;

import in.srain.cube.image.c.d;
import in.srain.cube.image.g;

import java.util.HashMap;
import java.util.List;

/**
 * @note 入口组件
 *       <p>
 *       负责各进程内组件的初始化
 */

@SuppressLint("NewApi")
public class GjjApp extends Application {

    /**
     * Set at the top of onCreate and null before that; initCrashReport and loadImage read the app
     * back through getInstance.
     */
    private static GjjApp instance;

    private AppManager commonManager;

    // 启动任务执行完毕后置为 true
    boolean initialized = false;

    // 0: ui, 1: core, 2: upload, 3: test
    private int processType = -1;

    public static GjjApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This must come before any startup work, because initCrashReport and loadImage fetch the
        // app through getInstance rather than using this.
        instance = this;

        // This has to run before AppManager.init, which receives processType. If no
        // running-process entry matches, the type stays -1.
        detectProcessType();

        commonManager = AppManager.init(instance, processType);
        AppManager.setUser(new UserManager());

        // Only the core process stores the current version name, and it writes only when the name
        // differs from the stored one; on a first start the stored value is null, so the write
        // happens.
        if (processType == 1) {
            String version = StringEncoder.getVersionName(this);
            AppManager appManager = AppManager.getInstance();
            String lastVersion = appManager.getPreferences().getString("pref_key_app_version", null);

            if (!version.equals(lastVersion)) {
                SharedPreferences.Editor editor = appManager.getPreferences().edit();
                editor.putString("pref_key_app_version", version).commit();
            }
        }

        // Upload (2) and test (3) share one task. A type of -1 falls to default with nothing
        // scheduled, so initialized then stays false.
        switch (processType) {
            case 0:
                // The UI task is queued first, but initProcessComponents runs right here on the
                // onCreate thread without waiting for it.
                scheduleUiStartup();
                initProcessComponents();
                break;
            case 1:
                scheduleCoreStartup();
                startBackgroundServices();
                break;
            case 2:
            case 3:
                scheduleUploadStartup();
                break;
            default:
                break;
        }

        // In debug builds where AppManager reports a test process, every process except type 3
        // starts FxService with its pid and a name. For type -1 the name is left unset.
        if (processType != 3 && Logger.isDebug() && AppManager.getInstance().isTestProcess()) {
            Intent intent = new Intent(this, FxService.class);
            ProcessData data = new ProcessData();
            data.pid = android.os.Process.myPid();

            switch (processType) {
                case 0:
                    data.name = "ui";
                    break;
                case 1:
                    data.name = "core";
                    break;
                case 2:
                    data.name = "upload";
                    break;
                default:
                    break;
            }
            intent.putExtra("ProcessData", data);
            startService(intent);
        }
    }

    /**
     * Turns true once this process's startup task has run to its end; in the UI process that
     * includes waiting for the IPC binder.
     */
    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Called by the startup tasks in debug builds. On API 9 and 10 it detects only leaked SQLite
     * objects, from API 11 detectAll widens that, and violations are only logged. Below API 9 no
     * policy is set.
     */
    final void enableStrictMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();

            builder.detectLeakedSqlLiteObjects();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                builder.detectAll();
            }
            builder.penaltyLog();
            StrictMode.setVmPolicy(builder.build());
        }
    }

    /**
     * Started only in the core process, right after its startup task has been queued.
     */
    private void startBackgroundServices() {
        AlarmScheduler.getInstance().start();
        PushService.startPushService(this);
        LogService.start(this);
    }

    private void scheduleCoreStartup() {
        TaskExecutor.execute(new CoreStartupTask(this));
    }

    private void scheduleUploadStartup() {
        TaskExecutor.execute(new UploadStartupTask(this));
    }

    private void scheduleUiStartup() {
        TaskExecutor.execute(new UiStartupTask(this));
    }

    /**
     * 初始化 图片加载组件
     */
    private void initImageLoader() {
        // Outside debug builds, Log.WARN is first passed to h.a_2.a. The four flags on h.b_2 are
        // then all set to the same debug value.
        boolean debug = Logger.isDebug();
        if (!debug) {
            in.srain.cube.h.a_2.a(Log.WARN);
        }
        in.srain.cube.h.b_2.b = debug;
        in.srain.cube.h.b_2.c = debug;
        in.srain.cube.h.b_2.a = debug;
        in.srain.cube.h.b_2.l = debug;

        in.srain.cube.image.e.a(in.srain.cube.image.c.e.a());
        in.srain.cube.image.e.b(this);

        // The photo config is applied before the final in.srain.cube.a_2.a call, and the
        // config-change handler applies it again later.
        loadImageConfig();
        in.srain.cube.a_2.a(this);
    }

    /**
     * 加载图片配置
     */
    private void loadImageConfig() {
        AppPhotoDownloadConfig config = AppConfigManager.getInstance().getPhotoDownloadConfig();
        // If no photo download config is available yet, nothing is applied; a later
        // EventOfConfigChange of type 2 tries again.
        if (config != null) {
            in.srain.cube.image.b_2.a(config.ui_retry_times.intValue());

            // Builds a domain-to-IP map from the config's table. When two entries share a domain,
            // the later one wins: entries (d, ip1) then (d, ip2) leave d mapped to ip2.
            HashMap<String, String> map = new HashMap<>();
            List<AppSourceIpTable> list = config.rpt_msg_ip_domain;
            for (AppSourceIpTable table : list) {
                map.put(table.str_domain, table.str_ip);
            }

            in.srain.cube.image.b_2.a(map);
        }
    }

    /**
     * Only config changes of type 2 reload the image config; other types are ignored. Among the
     * startup tasks, only UiStartupTask registers the app with BusManager.
     */
    public void onEventBackgroundThread(EventOfConfigChange changeEvent) {
        if (changeEvent.type == 2) {
            loadImageConfig();
        }
    }


    /**
     * The shorter overloads fill in null for the request and handler and false for lazyLoad, and
     * all of them end in the five-argument version.
     */
    public in.srain.cube.image.b_2 loadImage(in.srain.cube.a.a.a_2 imageView, int url) {
        return loadImage(imageView, url, null, null);
    }

    public in.srain.cube.image.b_2 loadImage(in.srain.cube.a.a.a_2 imageView, int url, boolean lazyLoad) {
        return loadImage(imageView, url, null, null, lazyLoad);
    }

    public in.srain.cube.image.b_2 loadImage(in.srain.cube.a.a.a_2 imageView, int url, in.srain.cube.image.b.e imageLoadHandler) {
        return loadImage(imageView, url, null, imageLoadHandler);
    }

    public in.srain.cube.image.b_2 loadImage(in.srain.cube.a.a.a_2 imageView, int url, g request, in.srain.cube.image.b.e imageLoadHandler) {
        return loadImage(imageView, url, request, imageLoadHandler, false);
    }

    public in.srain.cube.image.b_2 loadImage(in.srain.cube.a.a.a_2 imageView, int url, g request, in.srain.cube.image.b.e imageLoadHandler, boolean lazyLoad) {
        // A loader is obtained from e.a with the application and the given handler on every call;
        // the view is attached only when it is non-null.
        in.srain.cube.image.b_2 loader = in.srain.cube.image.e.a(GjjApp.getInstance(), imageLoadHandler);

        if (imageView != null) {
            loader.a(imageView);
        }

        // The int url takes effect only when positive. In that case the loader's g() result is
        // reused if it is a d, otherwise a fresh d is built; url then goes to both its b and a,
        // and lazyLoad goes to b. With url 0 the loader is returned with only the view attached.
        if (url > 0) {
            in.srain.cube.image.b.a_2 displayer = loader.g();
            d roundedDrawableDisplayer;
            if (displayer != null && displayer instanceof d) {
                roundedDrawableDisplayer = (d) displayer;
            } else {
                roundedDrawableDisplayer = new d(this);
            }
            roundedDrawableDisplayer.b(url);
            roundedDrawableDisplayer.a(url);
            roundedDrawableDisplayer.b(lazyLoad);
        }

        return loader;
    }

    /**
     * 初始化所在模块内的组件
     */
    private void initProcessComponents() {
        // Runs on the onCreate thread before image loading is set up; UiStartupTask later polls
        // this same IpcManager instance for its binder.
        IpcManager.getInstance();
        initImageLoader();
    }

    public int getProcessType() {
        return processType;
    }

    /**
     * Finds this process's entry by pid and maps its name to a type. The checks run in order: a
     * name containing core becomes type 1 even if it also contains upload or test, and only the
     * exact package name becomes type 0. The pid match ends the loop whether or not a name test
     * hit.
     */
    private void detectProcessType() {
        final ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        final List<ActivityManager.RunningAppProcessInfo> processInfoList = mActivityManager.getRunningAppProcesses();

        final int myPid = android.os.Process.myPid();
        for (final ActivityManager.RunningAppProcessInfo info : processInfoList) {
            if (myPid == info.pid) {
                String processName = info.processName;

                if (processName.contains("core")) {
                    processType = 1;
                } else if (processName.equals(getPackageName())) {
                    processType = 0;
                } else if (processName.contains("upload")) {
                    processType = 2;
                } else if (processName.contains("test")) {
                    processType = 3;
                }
                break;
            }
        }
    }

    /**
     * 初始化错误反馈库
     */
    final void initCrashReport() {
        // The strategy gets the channel, the value 5000L, and a user id of the form
        // GALLERY_<version>_<appId>_<channel>. For example, version v, app id a and channel c give
        // GALLERY_v_a_c.
        com.tencent.bugly.crashreport.c_2 strategy = new com.tencent.bugly.crashreport.c_2(this);
        strategy.b(ChannelManager.getInstance().getChannel());

        strategy.a(5000L);

        StringBuilder userId = CommonUtils.getStringBuilder();
        GjjApp app = GjjApp.getInstance();
        userId.append("GALLERY").append('_').append(StringEncoder.getVersionName(app)).append('_').append(StringEncoder.getAppId(app));
        userId.append('_').append(StringEncoder.getChannelId(app));

        strategy.a(userId.toString());

        // Debug builds register with the debug id string and the debug flag on; release builds use
        // the release string and the flag off.
        com.tencent.bugly.crashreport.a_2.a(this, Logger.isDebug() ? "YOUR_BUGLY_DEBUG_APP_ID" : "YOUR_BUGLY_RELEASE_APP_ID", Logger.isDebug(), strategy);

    }

    public void onEventBackgroundThread(EventOfLaunchLogin event) {
        // Logs the event, then calls TopNavLauncher.launchLogin with null.
        Logger.debug("EventOfLaunchLogin %s", event);
        TopNavLauncher.launchLogin(null);
    }

    /**
     * Switches the debug mode (0 off, any other value on) in every process; each one's log level
     * manager applies it anew.
     */
    public static void setDebugModeWithRestart(int mode) {
        BusManager.getInstance().sendEvent(new EventOfChangeDebugMode(mode != 0), true);
    }

    /**
     * 弹出提示Toast
     */
    public static void recordEvent(final int resId) {
        // None of the recordEvent overloads records anything; each only forwards its arguments to
        // the matching AppManager toast method.
        AppManager.showResToast(resId);
    }

    /**
     * 弹出提示Toast
     *
     * @param durationMillis 显示时间 ms
     */
    public static void recordEvent(final int resId, final int durationMillis) {
        AppManager.showResToastWithDuration(resId, durationMillis);
    }

    /**
     * 弹出提示Toast
     */
    public static void recordEvent(final int resId, final int iconResId, final int durationMillis) {
        AppManager.showResToastWithIconAndDuration(resId, iconResId, durationMillis);
    }

    /**
     * 弹出提示Toast
     *
     * @param key            消息的唯一标识
     * @param resId          文本提示 资源ID
     * @param durationMillis 显示时间 ms
     */
    public static void recordEvent(final String key, final int resId, final int durationMillis) {
        AppManager.showToastWithIconAndDuration(key, resId, durationMillis);
    }

    public static void recordEvent(final String msg) {
        AppManager.showToast(msg);
    }

    /**
     * 弹出提示语 并在前面显示一个图标
     *
     * @param msg   文本内容
     * @param resId 图标资源ID
     */
    public static void recordEvent(final String msg, final int resId) {
        AppManager.showToastWithIcon(msg, resId);
    }

    public static void clearCaches() {
        // Only cancels the current toast through AppManager; nothing else is cleared here.
        AppManager.cancelToast();
    }
}
