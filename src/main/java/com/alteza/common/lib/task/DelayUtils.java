/*
 * Posts tasks to a Handler bound to the main looper, so they run on the main thread in post order;
 * removeCallbacks drops those still waiting.
 */
package com.alteza.common.lib.task;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread, now or after a delay.
 */
public class DelayUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        HANDLER.post(task);
    }

    /**
     * The delay counts from the post; the arguments are in the reverse order of
     * Handler.postDelayed.
     */
    public static void postDelayed(long delayMillis, Runnable task) {
        HANDLER.postDelayed(task, delayMillis);
    }

    public static void runDelayed(long delayMillis, Runnable task) {
        postDelayed(delayMillis, task);
    }

    public static void removeCallbacks(Runnable task) {
        HANDLER.removeCallbacks(task);
    }
}
