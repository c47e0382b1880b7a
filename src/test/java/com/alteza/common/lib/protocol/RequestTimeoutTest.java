/*
 * Checks that a request to a server that accepts connections but never answers ends with the
 * request-timeout error code. A listening socket on a free port, bound to the first server address
 * in the config, stands in for the silent server. The access config is rebuilt with that port and
 * a timeout of 1, and the core process is started over with it before checkUpgrade is executed
 * through the test environment.
 */
package com.alteza.common.lib.protocol;

import static com.alteza.common.module.net.JobEnvironment.execute;
import static com.alteza.common.module.net.JobEnvironment.server;
import static org.junit.Assert.assertEquals;

import com.alteza.common.module.net.JobEnvironment;
import com.alteza.common.module.net.protocol.ErrorCode;
import com.alteza.gallery.biz.api.RequestFactory;

import gjj.config.config_api.AppAccessConfig;
import gjj.config.config_api.AppGetConfigRsp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
@Config(application = JobEnvironment.App.class)
public class RequestTimeoutTest {

    @Test
    public void unansweredRequestEndsInTheTimeoutError() throws Exception {
        AppGetConfigRsp config = server.config();
        // Port 0 picks a free port and the backlog of 5 accepts connections that nothing ever
        // reads; try-with-resources closes the socket once the assertion is done.
        try (ServerSocket silent = new ServerSocket(0, 5, InetAddress.getByName(config.msg_access_config.rpt_msg_server_ip.get(0).toString()))) {
            AppAccessConfig.Builder access = new AppAccessConfig.Builder(config.msg_access_config);
            access.ui_port = silent.getLocalPort();
            // A timeout of 1 keeps the wait short.
            access.ui_timeout = 1;
            AppGetConfigRsp.Builder pointed = new AppGetConfigRsp.Builder(config);
            pointed.msg_access_config = access.build();
            // startOver saves the changed config and resets the connection manager, so the next
            // request connects to the silent port.
            JobEnvironment.startOver(RuntimeEnvironment.getApplication(), pointed.build());

            JobEnvironment.Result result = execute(RequestFactory.checkUpgrade());
            // The error code comes from the listener's progress callback, the only place where
            // Result records it.
            assertEquals(ErrorCode.ERROR_REQUEST_TIME_OUT.getCode(), result.errorCode);
        }
    }
}
