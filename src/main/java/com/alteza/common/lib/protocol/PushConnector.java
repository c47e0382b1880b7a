package com.alteza.common.lib.protocol;

import com.alteza.common.lib.task.AsyncTasks;

/**
 * Keeps the push service's connection up: pushes arrive on the access connection.
 */
public class PushConnector {

    private static final PushConnector instance = new PushConnector();

    public static PushConnector getInstance() {
        return instance;
    }

    public boolean isConnected() {
        return ConnectionManager.getInstance().isConnected();
    }

    /**
     * @param reset drop the current connection first
     * @param wait  connect on the caller's thread; else on a background thread
     */
    public void connect(final boolean reset, boolean wait) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                ConnectionManager manager = ConnectionManager.getInstance();
                if (reset) {
                    manager.reset();
                }
                manager.connect();
            }
        };
        if (wait) {
            task.run();
        } else {
            AsyncTasks.execute(task);
        }
    }
}
