/*
 * Owns the process's single ProtocolConnection, built on the RequestQueue singleton, and starts
 * the daemon thread that runs that queue's ResponseDispatcher. connect() is synchronized and
 * returns early when the socket is open, so callers on the queue's sender thread and in
 * PushConnector open it only once. The first successful connect starts a single scheduled
 * executor, and later reconnects keep using it. reset() only closes the socket, and the next
 * connect opens it again.
 */
package com.alteza.common.lib.protocol;

import com.alteza.common.app.AppManager;
import com.alteza.common.lib.bus.BusManager;
import com.alteza.common.module.config.AppConfigManager;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.ServerAddressProvider;
import com.alteza.common.module.user.BaseUserManager;

import gjj.config.config_api.AppAccessConfig;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Keeps the one connection to the access server: opens it at the configured address (the next
 * address after a failure, up to ui_retry_times more tries), and, from the first connect on, sends
 * the heartbeat every ui_heartbeat_interval seconds and refreshes the skey when the login is close
 * to expiry. An access config change reconnects (ConfigChangeSubscriber).
 */
public class ConnectionManager {

    /**
     * Used when the config gives no positive heartbeat interval.
     */
    private static final int DEFAULT_HEARTBEAT_SECONDS = 60;
    /**
     * Timeout for each connect attempt; with ui_retry_times 2 and every attempt timing out,
     * connect can take about 30 seconds.
     */
    private static final int CONNECT_TIMEOUT_MS = 10 * 1000;

    private static volatile ConnectionManager instance;

    private final ProtocolConnection connection;
    private final HeartBeatSender heartBeatSender = new HeartBeatSender();
    private ScheduledExecutorService heartbeat;

    private ConnectionManager() {
        RequestQueue queue = RequestQueue.getInstance();
        connection = new ProtocolConnection(queue);
        // Daemon, so this thread does not keep the process alive.
        Thread dispatcher = new Thread(queue.responseHandler, "ResponseDispatcher");
        dispatcher.setDaemon(true);
        dispatcher.start();
        BusManager.getInstance().register(new ConfigChangeSubscriber(this));
    }

    public static ConnectionManager getInstance() {
        if (instance == null) {
            synchronized (ConnectionManager.class) {
                if (instance == null) {
                    instance = new ConnectionManager();
                }
            }
        }
        return instance;
    }

    ProtocolConnection getConnection() {
        return connection;
    }

    public boolean isConnected() {
        return connection.isConnected();
    }

    /**
     * @return whether the connection is open
     */
    public synchronized boolean connect() {
        // Without this early return, every request taken by the queue's sender would open a new
        // socket.
        if (connection.isConnected()) {
            return true;
        }
        AppAccessConfig config = AppConfigManager.getInstance().getAccessConfig();
        // One try plus ui_retry_times retries; for example, ui_retry_times 2 gives three tries,
        // and a null config gives one.
        int tries = 1 + (config != null && config.ui_retry_times != null ? config.ui_retry_times : 0);
        for (int i = 0; i < tries; i++) {
            String ip = ServerAddressProvider.getServerIp();
            int port = ServerAddressProvider.getServerPort();
            // A missing address ends the attempt at once, without rotating or retrying.
            if (ip == null) {
                Logger.warn("Request# no server address");
                return false;
            }
            if (connection.open(ip, port, CONNECT_TIMEOUT_MS)) {
                startHeartbeat(config);
                return true;
            }
            // After a failed try the provider is rotated, so the next try reads its address after
            // the rotation.
            ServerAddressProvider.rotateServerIp();
        }
        return false;
    }

    public void reset() {
        connection.close();
    }

    private void startHeartbeat(AppAccessConfig config) {
        // Only the first successful connect creates the executor; the interval is taken from the
        // config at that moment and stays fixed.
        if (heartbeat != null) {
            return;
        }
        // For example, an ui_heartbeat_interval of 0 or null gives 60 seconds.
        int interval = config != null && config.ui_heartbeat_interval != null && config.ui_heartbeat_interval > 0
                ? config.ui_heartbeat_interval : DEFAULT_HEARTBEAT_SECONDS;
        heartbeat = Executors.newSingleThreadScheduledExecutor();
        // One skey check runs right after the first connect, without waiting a full interval.
        heartbeat.execute(new Runnable() {
            @Override
            public void run() {
                refreshSkeyIfNeeded();
            }
        });
        // At a fixed rate, a heartbeat is sent every interval seconds, each followed by an skey
        // check, on the same thread that ran the first check.
        heartbeat.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                heartBeatSender.sendHeartBeat();
                refreshSkeyIfNeeded();
            }
        }, interval, interval, TimeUnit.SECONDS);
    }

    /**
     * Nothing is sent when there is no user, the user is logged out, or the login is far from
     * expiry.
     */
    private static void refreshSkeyIfNeeded() {
        BaseUserManager user = AppManager.getUser();
        if (user != null && user.isLoggedIn() && user.isCloseToExpire()) {
            new SkeyRefresher().sendRequest();
        }
    }
}
