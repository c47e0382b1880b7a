package com.alteza.common.lib.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks one after another, in the order given, on one background thread.
 */
public class TaskExecutor {

    private static final ExecutorService SERIAL = Executors.newSingleThreadExecutor();

    public static void execute(Runnable task) {
        SERIAL.execute(task);
    }
}
