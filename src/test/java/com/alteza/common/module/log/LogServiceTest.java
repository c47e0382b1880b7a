/*
 * Checks that a line logged in the UI process reaches the log file through LogService, and that a
 * debug line is dropped by the level check. LogService's binder is wrapped in a plain Binder that
 * only forwards transact, so the client cannot take a local shortcut and every call goes through a
 * parcel. After the client is bound and the main looper idled, one debug and one warn line are
 * logged, the log config is flushed, and today's log file is read back.
 */
package com.alteza.common.module.log;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.alteza.common.app.AppManager;
import com.alteza.common.app.TestProcess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LogServiceTest {

    @Test
    public void lineLoggedInUiProcessReachesTheLogFileThroughTheService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestProcess.init(AppManager.PROCESS_MAIN);
        final IBinder service = Robolectric.buildService(LogService.class).create().get()
                .onBind(new Intent(app, LogService.class));
        // As seen from another process: no local interface, so calls go through transact.
        IBinder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // Forwards each transaction unchanged, with the same code, parcels and flags.
                return service.transact(code, data, reply, flags);
            }
        };
        // Any bindService call for LogService now receives the wrapping binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LogService.class), remote);
        // getInstance starts the binding; the connection arrives on the main looper, which is why
        // it is idled next.
        RemoteLogClient.getInstance();
        shadowOf(Looper.getMainLooper()).idle();

        Logger.debug("below the %s level", "ui");
        Logger.warn("upload of %s failed", "photo-1");
        // Flushes before reading, so the lines are in the file and not in a buffer.
        LogConfig.getInstance().flush();

        String text = new String(Files.readAllBytes(LogFileManager.getTodayLogFile().toPath()), StandardCharsets.UTF_8);
        // The file text is the failure message, so a failure shows what was actually written.
        assertTrue(text, text.contains("upload of photo-1 failed"));
        assertFalse("the level gate lets no debug line through", text.contains("below the ui level"));
    }
}
