package com.alteza.common.lib.upload;

/**
 * Runs the log file uploads, one at a time, apart from the photo uploads of UploadManager.
 */
public class LogFileUploadManager extends UploadExecutor {

    private static volatile LogFileUploadManager instance;

    public static LogFileUploadManager getInstance() {
        if (null == instance) {
            synchronized (LogFileUploadManager.class) {
                if (null == instance) {
                    instance = new LogFileUploadManager();
                }
            }
        }
        return instance;
    }

    private LogFileUploadManager() {
    }

    @Override
    protected int getMaxThreads() {
        return 1;
    }
}
