package com.alteza.common.lib.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The shared background threads: a pool that grows as work comes and lets idle threads go.
 */
public class ThreadPool {

    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public static void execute(Runnable task) {
        POOL.execute(task);
    }

    public static void poolExecute(Runnable task) {
        execute(task);
    }
}
