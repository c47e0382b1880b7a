package com.alteza.common.module.log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Collects log lines in memory; flush appends them to today's log file, starting a new file when
 * the current one has reached maxSizeBytes. LogService sets the limits from the log config and
 * flushes every 10 s (LogFlushThread); LogFileManager deletes files older than maxKeepDays.
 */
public class LogConfig {

    static volatile int maxKeepDays = 7;

    static volatile int maxSizeBytes = 512 * 1024;

    private static volatile LogConfig instance;

    private final ConcurrentLinkedQueue<String> queue = new ConcurrentLinkedQueue<String>();

    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    private File logFile;

    /**
     * The log time last asked for by a log-report notice.
     */
    volatile String logTime;

    public static LogConfig getInstance() {
        if (instance == null) {
            synchronized (LogConfig.class) {
                if (instance == null) {
                    instance = new LogConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Queues one line: time, level, then the non-null fields separated by spaces.
     */
    public void logStat(int type, String tag, String event, String act, String msg) {
        StringBuilder line = new StringBuilder();
        synchronized (timeFormat) {
            line.append(timeFormat.format(new Date()));
        }
        line.append(' ').append(type);
        for (String field : new String[]{tag, event, act, msg}) {
            if (field != null) {
                line.append(' ').append(field);
            }
        }
        queue.add(line.toString());
    }

    public synchronized void flush() {
        if (queue.isEmpty()) {
            return;
        }
        if (logFile == null || !logFile.exists() || LogFileManager.getFileSize(logFile) >= maxSizeBytes) {
            logFile = LogFileManager.getTodayLogFile();
            if (logFile == null) {
                logFile = LogFileManager.createLogFile();
            }
        }
        if (logFile != null) {
            LogFileManager.appendQueueToFile(logFile, queue);
        }
    }

    public void setLogTime(String time) {
        logTime = time;
    }

    /**
     * Writes out what is still queued.
     */
    public void release() {
        flush();
    }
}
