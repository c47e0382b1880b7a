package com.alteza.common.lib.task;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Background work, now or after a delay; a delayed task is handed to ThreadPool when it is due.
 */
public class AsyncTasks {

    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor();

    public static void execute(Runnable task) {
        ThreadPool.execute(task);
    }

    public static void executeDelayed(long delayMillis, final Runnable task) {
        TIMER.schedule(new Runnable() {
            @Override
            public void run() {
                ThreadPool.execute(task);
            }
        }, delayMillis, TimeUnit.MILLISECONDS);
    }

    public static void runDelayed(long delayMillis, Runnable task) {
        executeDelayed(delayMillis, task);
    }
}
