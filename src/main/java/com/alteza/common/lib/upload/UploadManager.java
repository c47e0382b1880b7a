/*
 * Keeps one lazily created, process-wide manager. It feeds upload requests to a
 * CompressUploadHandler run through AsyncTasks and replaces that handler once it reports itself
 * destroyed.
 */
package com.alteza.common.lib.upload;

import com.alteza.common.lib.task.AsyncTasks;
import com.alteza.common.module.config.UploadSettings;

import java.util.List;

public class UploadManager extends UploadExecutor {
    private static volatile UploadManager instance;
    private CompressUploadHandler taskBatch;
    private final static String TAG = "Upload#" + UploadManager.class.getSimpleName();

    /**
     * Uses double-checked locking; the volatile field makes the constructed instance visible to
     * other threads.
     */
    public static UploadManager getInstance() {
        if (null == instance) {
            synchronized (UploadManager.class) {
                if (null == instance) {
                    instance = new UploadManager();
                }
            }
        }
        return instance;
    }

    private UploadManager() {
    }

    @Override
    public int getMaxThreads() {
        return UploadSettings.getMaxConcurrency();
    }

    /**
     * A new handler is started here only when it is created; a live one just receives the request.
     */
    public void addTask(UploadRequest request) {
        if (null == taskBatch || taskBatch.isDestroyed()) {
            taskBatch = new CompressUploadHandler();
            AsyncTasks.execute(taskBatch);
        }
        taskBatch.addTask(request);
    }

    public void addTasks(List tasks) {
        if (null == taskBatch || taskBatch.isDestroyed()) {
            taskBatch = new CompressUploadHandler();
        }
        taskBatch.addTasks(tasks);
        // Unlike addTask, execute runs on every call, including when the existing handler is
        // reused.
        AsyncTasks.execute(taskBatch);
    }

    @Override
    public boolean isIdle() {
        boolean idle = false;
        if (null == taskBatch) idle = true;
        else {
            idle = taskBatch.queueSize() <= 0;
        }
        // Idle only when the handler is absent or its queue is empty, and the parent executor is
        // idle too.
        return idle && super.isIdle();
    }
}
