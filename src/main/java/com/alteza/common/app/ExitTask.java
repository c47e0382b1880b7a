/*
 * Runnable used by AppManager.exitAppLater that flushes the report thread, waits 300 ms, has
 * AppManager notify the test service, then kills the current process.
 */
package com.alteza.common.app;

import android.os.Process;

import com.alteza.common.module.process.ReportSchedulerThread;

class ExitTask implements Runnable {

    final AppManager manager;

    ExitTask(AppManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        ReportSchedulerThread.getInstance().flushTasks();
        try {
            // An interrupt cuts the pause short, and the exit continues anyway.
            Thread.sleep(300);
        } catch (InterruptedException e) {
        }
        manager.clearTestService();
        Process.killProcess(Process.myPid());
    }
}
