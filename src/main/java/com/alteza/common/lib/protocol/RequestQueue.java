/*
 * Feeds requests to one daemon sender thread through a priority queue ordered by
 * RequestComparator. add also files each request that has a callback in the RequestRegistry. For
 * each request it takes, the sender checks the network, asks ConnectionManager to connect, and
 * writes the frame. A failure removes the request from the registry and reports an ErrorCode to
 * its callback; a success schedules a TimeoutTask on a separate timer. Removing a request from the
 * registry sets finished, and the sender skips finished requests.
 */
package com.alteza.common.lib.protocol;

import com.alteza.common.lib.network.NetworkMonitor;
import com.alteza.common.module.config.AppConfigManager;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.protocol.ErrorCode;

import gjj.config.config_api.AppAccessConfig;

import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Sends the queued frames in the order they were queued, on its own thread, over the connection of
 * the ConnectionManager. A request that awaits an answer stays in the RequestRegistry until the
 * ResponseDispatcher or its TimeoutTask (after AppAccessConfig.ui_timeout seconds) takes it out.
 */
public class RequestQueue implements Runnable {

    /**
     * Used when ui_timeout is missing or not positive.
     */
    private static final int DEFAULT_TIMEOUT_SECONDS = 15;

    private static volatile RequestQueue instance;

    /**
     * Answers pass from the connection to here; it calls the callbacks on its own thread.
     */
    final ResponseDispatcher responseHandler = new ResponseDispatcher();

    /**
     * 10 is only the initial capacity; the queue grows without bound.
     */
    private final PriorityBlockingQueue<PendingRequest> queue =
            new PriorityBlockingQueue<PendingRequest>(10, new RequestComparator(this));
    /**
     * One timer thread serves all TimeoutTasks.
     */
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();

    /**
     * The sender starts in the constructor, so the first getInstance call starts sending.
     */
    private RequestQueue() {
        Thread sender = new Thread(this, "RequestQueue");
        sender.setDaemon(true);
        sender.start();
    }

    public static RequestQueue getInstance() {
        if (instance == null) {
            synchronized (RequestQueue.class) {
                if (instance == null) {
                    instance = new RequestQueue();
                }
            }
        }
        return instance;
    }

    /**
     * The request is registered before it is queued, so an answer or a cancel can find it as soon
     * as the frame can go out; frames without a callback are never registered.
     */
    public void add(PendingRequest request) {
        if (request.callback != null) {
            RequestRegistry.getInstance().put(request);
        }
        queue.add(request);
    }

    /**
     * A cancelled request is not sent, or its answer is dropped; its callback hears nothing.
     */
    public void cancel(int sequenceNum) {
        // Removal sets finished; if the sender has already taken the request, the finished check
        // or a failed lookup of the late answer drops it.
        PendingRequest request = RequestRegistry.getInstance().remove(sequenceNum);
        if (request != null) {
            // PendingRequest does not override equals, so this removes that exact object.
            queue.remove(request);
        }
    }

    PendingRequest getPendingRequest(int sequenceNum) {
        return RequestRegistry.getInstance().get(sequenceNum);
    }

    @Override
    public void run() {
        while (true) {
            PendingRequest request;
            try {
                // Blocks until a request is queued; an interrupt is logged and the wait resumes.
                request = queue.take();
            } catch (InterruptedException e) {
                Logger.error(e);
                continue;
            }
            // Skips a request whose registry entry was already removed while it waited in the
            // queue.
            if (request.finished) {
                continue;
            }
            send(request);
        }
    }

    private void send(PendingRequest request) {
        ConnectionManager manager = ConnectionManager.getInstance();
        ErrorCode error = null;
        // Checks run in this order: network, then connection, then write; the first failure sets
        // the error.
        if (!NetworkMonitor.getInstance().isConnected()) {
            error = ErrorCode.ERROR_NETWORK_UNAVAILABLE;
        } else if (!manager.connect()) {
            error = ErrorCode.ERROR_CONNECTION_FAIL;
        } else {
            try {
                manager.getConnection().send(request.body);
            } catch (IOException e) {
                Logger.error(e);
                // A failed write drops the socket, so the next request reconnects.
                manager.reset();
                error = ErrorCode.ERROR_SEND_REQUEST_FAIL;
            }
        }
        Logger.info("Request# send [cmd:%s,seq:%s] error[%s]", request.url, request.sequenceNum, error);
        if (error != null) {
            // The callback fires only if this call removed the entry, so a request cancelled in
            // the meantime hears nothing, and the error is reported at most once.
            if (RequestRegistry.getInstance().remove(request.sequenceNum) != null && request.callback != null) {
                request.callback.onError(request.sequenceNum, error.getDescription(), error.getCode());
            }
        } else if (request.callback != null) {
            // The timeout counts from the send, not from queueing; only requests with a callback
            // can time out.
            timer.schedule(new TimeoutTask(this, request), getTimeoutSeconds(), TimeUnit.SECONDS);
        }
    }

    /**
     * Read again for each request; for example, ui_timeout 30 gives 30, and 0, null or no config
     * gives 15.
     */
    private static int getTimeoutSeconds() {
        AppAccessConfig config = AppConfigManager.getInstance().getAccessConfig();
        return config != null && config.ui_timeout != null && config.ui_timeout > 0
                ? config.ui_timeout : DEFAULT_TIMEOUT_SECONDS;
    }
}
