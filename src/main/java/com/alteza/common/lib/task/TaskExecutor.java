package com.alteza.common.lib.task;

/**
 * Startup and other one-off work off the main thread; each task gets its own pool thread, so a
 * task that waits (UiStartupTask waits for the IPC binder) holds up no other.
 */
public class TaskExecutor {

    public static void execute(Runnable task) {
        ThreadPool.execute(task);
    }
}
