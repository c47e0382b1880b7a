/*
 * Endless loop that flushes LogConfig every 10 seconds and deletes expired logs on the first pass
 * and then once every 1000 passes.
 */
package com.alteza.common.module.log;

class LogFlushThread extends Thread {

    /**
     * tick counts sleeps; at 1000 it wraps to 0, so purges come about 10 000 seconds apart. An
     * interrupt only shortens one sleep.
     */
    int tick;
    final LogService service;

    LogFlushThread(LogService service, String name) {
        super(name);
        this.service = service;
    }

    @Override
    public void run() {
        for (; ; ) {
            if (tick == 0) {
                LogFileManager.deleteExpiredLogs();
            }
            try {
                sleep(10 * 1000);
            } catch (InterruptedException e) {
            }
            tick++;
            if (tick == 1000) {
                tick = 0;
            }
            LogConfig.getInstance().flush();
        }
    }
}
