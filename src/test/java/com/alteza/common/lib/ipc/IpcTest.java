/*
 * Checks that an event posted on the shared event bus, with both boolean flags of sendEvent set,
 * reaches a registered subscriber through the IPC link, first from the main process and then from
 * the core process. The service's binder is handed to the application's bindService, so IpcManager
 * connects to the in-JVM IpcService. The main looper is idled after each step so that queued
 * binding callbacks and deliveries run before the next step. The receiver is registered on the
 * BusManager singleton and removed in tearDown, so it cannot collect events in later tests.
 */
package com.alteza.common.lib.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.alteza.common.app.AppManager;
import com.alteza.common.app.TestProcess;
import com.alteza.common.lib.bus.BusManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IpcTest {

    public static class Ping implements Serializable {
        final String from;

        Ping(String from) {
            this.from = from;
        }
    }

    public static class Receiver {
        final List<String> received = new ArrayList<String>();

        /**
         * Keeps only the sender's name, so the final assertion checks both the order and the
         * number of arrivals.
         */
        public void onEvent(Ping ping) {
            received.add(ping.from);
        }
    }

    private final Receiver receiver = new Receiver();

    @After
    public void tearDown() {
        // Runs even when the test fails, because BusManager is a singleton and would otherwise
        // keep delivering to this receiver.
        BusManager.getInstance().unregister(receiver);
    }

    /** Only the IPC delivers (onlyCrossProcess): the main process's event reaches the core side, and back. */
    @Test
    public void crossProcessEventArrivesOnTheOtherSidesBus() {
        Application app = RuntimeEnvironment.getApplication();
        TestProcess.init(AppManager.PROCESS_MAIN);
        IpcService service = Robolectric.buildService(IpcService.class).create().get();
        // Every bindService call for IpcService now gets this binder, so IpcManager binds to the
        // service created above.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, IpcService.class),
                service.onBind(new Intent(app, IpcService.class)));
        BusManager.getInstance().register(receiver);

        // getInstance starts the binding; the connection callback is queued on the main looper,
        // which is why the looper is idled before the binder is checked.
        IpcManager.getInstance();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(IpcManager.getInstance().getBinder());

        BusManager.getInstance().sendEvent(new Ping("ui"), true, true);
        shadowOf(Looper.getMainLooper()).idle();

        // Switches the process identity so the second Ping is sent from the core side.
        TestProcess.init(AppManager.PROCESS_CORE);
        BusManager.getInstance().sendEvent(new Ping("core"), true, true);
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one entry per send, in send order; a duplicate or missing delivery would change
        // the string.
        assertEquals("[ui, core]", receiver.received.toString());
    }
}
