/*
 * Starts the push service and waits until PushConnector reports a connection and the server sees a
 * client. The server then sends a notice, and the test passes once that notice has arrived on the
 * bus and the server has recorded its acknowledgement by the returned sequence number.
 */
package com.alteza.common.module.push;

import static com.alteza.common.module.net.JobEnvironment.await;
import static com.alteza.common.module.net.JobEnvironment.server;
import static org.junit.Assert.assertEquals;

import com.alteza.common.lib.bus.BusManager;
import com.alteza.common.lib.protocol.PushConnector;
import com.alteza.common.module.net.JobEnvironment;

import gjj.push.push_comm_api.Notice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = JobEnvironment.App.class)
public class PushJobTest {

    /**
     * Receives each Notice posted to the bus; the field is volatile because it is set off the test
     * thread and polled by await.
     */
    public static class Notices {
        volatile Notice notice;

        public void onEvent(Notice notice) {
            this.notice = notice;
        }
    }

    @Test
    public void pushedNoticeReachesTheBusAndIsAcknowledged() throws Exception {
        final Notices notices = new Notices();
        BusManager.getInstance().register(notices);
        PushService.startPushService(RuntimeEnvironment.getApplication());
        // Both sides must see the connection before the notice is sent, or it could go out with no
        // client to receive it.
        await(() -> PushConnector.getInstance().isConnected() && server.connectedClients() > 0);

        final int seq = server.sendNotice("Hello", "A new album");
        await(() -> notices.notice != null && server.commands.isAcknowledged(seq));
        assertEquals("A new album", notices.notice.str_body);
        // Unregistered at the end so the receiver is not left on the shared bus.
        BusManager.getInstance().unregister(notices);
    }
}
