package com.alteza.common.module.net;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.alteza.common.app.AppManager;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.lib.datadroid.requestmanager.RequestListener;
import com.alteza.common.lib.protocol.ConnectionManager;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.protocol.GjjRequestManager;
import com.alteza.common.module.user.UserManager;
import com.alteza.gallery.app.TestApp;

import gjj.config.config_api.AppGetConfigRsp;
import gjj.common.Header;


import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import server.StandInServer;

/**
 * What the job tests share: one stand-in server on free ports for the test JVM, and the core
 * process of the app pointed at it through its saved config. The app's singletons outlive a
 * Robolectric test, so the ones that hold the previous test's application are dropped first.
 */
public final class JobEnvironment {

    public static final StandInServer server = TestApp.server();

    private JobEnvironment() {
    }

    /**
     * The core process; a service the app starts runs here, as the system would run it. Of
     * GjjApp's start it takes only its instance: the job tests start the parts they need.
     */
    public static class App extends TestApp {
        @Override
        public void onCreate() {
            usePid();
            setStatic("com.alteza.gallery.app.GjjApp", "instance", this);
            startOver(this, server.config());
        }
    }

    /**
     * A new core process with this saved config (ISO-8859-1, as AppGetConfigOperation saves it).
     */
    public static void startOver(Application app, AppGetConfigRsp config) {
        setStatic("com.alteza.common.module.process.ReportSchedulerThread", "instance", null);
        setStatic("com.alteza.common.module.process.ReportSchedulerThread", "started", false);
        setStatic("com.alteza.common.module.config.AppConfigManager", "instance", null);
        setStatic("com.alteza.common.module.net.protocol.GjjRequestManager", "instance", null);
        AppManager.init(app, AppManager.PROCESS_CORE);
        // the log levels read the config, which must not happen while the database is being created
        Logger.debug("core process starts");
        AppManager.getInstance().getPreferences().edit()
                .putString("pref_key_app_config", new String(config.toByteArray(), java.nio.charset.StandardCharsets.ISO_8859_1))
                .commit();
        // logging may have loaded the config before it was saved
        setStatic("com.alteza.common.module.config.AppConfigManager", "instance", null);
        AppManager.setUser(new UserManager());
        ConnectionManager.getInstance().reset();
    }

    private static void setStatic(String className, String field, Object value) {
        try {
            Field f = Class.forName(className).getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper until the condition holds (at most 20 s).
     */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * What a listener heard of one request.
     */
    public static final class Result implements RequestListener {
        public Bundle data;
        public boolean success;
        public int errorCode;

        @Override
        public void onRequestSuccess(Request request, Bundle resultData) {
            data = resultData;
            success = true;
        }

        @Override
        public void onRequestProgress(Request request, Bundle resultData, int errorCode, int actionStatus) {
            data = resultData;
            this.errorCode = errorCode;
        }

        public Header header() {
            return (Header) data.getSerializable("rsp.header");
        }

        public Object body() {
            return data.getSerializable("rsp.body");
        }
    }

    /**
     * Executes the request through the app's request manager and waits for its result.
     */
    public static Result execute(Request request) throws Exception {
        final Result result = new Result();
        GjjRequestManager.getInstance().execute(request, result);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return result.data != null;
            }
        });
        return result;
    }
}
