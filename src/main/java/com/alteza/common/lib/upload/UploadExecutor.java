/*
 * Runs UploadRequest tasks on a fixed-size thread pool that is built lazily, with its size taken
 * from the subclass's getMaxThreads. submit creates the pool, or recreates it when it has been
 * shut down, before each execute. isIdle reports true when nothing is queued or running.
 */
package com.alteza.common.lib.upload;

import com.alteza.common.module.log.Logger;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class UploadExecutor {

    private static final String TAG = "Upload#" + UploadExecutor.class.getSimpleName();
    protected ThreadPoolExecutor executor = null;

    public void submit(UploadRequest task) {
        if (task != null) {
            initThreadPool();      // 初始化上传线程池

            this.executor.execute(task);
        }
    }

    private void initThreadPool() {
        // A shut-down pool is replaced by a new one, so submit keeps working after shutdown.
        if (executor == null || executor.isShutdown()) {
            Logger.debug("%s init thread pool..", TAG);
            if (getMaxThreads() <= 0) {
                throw new IllegalArgumentException("Maximum number of threads must be strictly positive");
            }

            // Core and maximum sizes are equal and the queue is unbounded, so extra tasks wait in
            // the queue instead of starting threads. The 10-second keep-alive only matters if core
            // threads are allowed to time out.
            executor = new ThreadPoolExecutor(getMaxThreads(), getMaxThreads(), 10L, TimeUnit.SECONDS, new LinkedBlockingQueue());
        }
    }

    public boolean isIdle() {
        boolean result = true;
        if (executor != null) {
            int queue = 0;
            if (executor.getQueue() != null) {
                queue = executor.getQueue().size();
            }

            Logger.debug("%s the largest pool size %s, queue size %s, active count %s", TAG, executor.getLargestPoolSize(), queue, executor.getActiveCount());
            // ThreadPoolExecutor reports these counts as approximate, so a task just taken from
            // the queue may briefly read as idle.
            result = queue <= 0 && executor.getActiveCount() <= 0;
        }

        return result;
    }

    protected abstract int getMaxThreads();
}
