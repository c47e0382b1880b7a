/*
 * Runs one sampling pass over FxService and, while FxService.running is true, schedules itself
 * again one second later.
 */
package com.alteza.common.module.test;

import com.alteza.common.lib.task.AsyncTasks;

import java.util.Iterator;

class SampleTask implements Runnable {
    final FxService owner;

    SampleTask(FxService service) {
        owner = service;
    }

    public void run() {
        // Holds the processes lock for the whole loop so onStartCommand cannot add or remove
        // entries mid-iteration.
        synchronized (owner.processes) {
            Iterator iterator = owner.processes.iterator();
            ProcessData p;
            while (iterator.hasNext()) {
                p = (ProcessData) iterator.next();
                owner.sampleRam(p);
                owner.sampleCpu(p, owner.cpuCount);
            }
        }
        owner.sampleNet();
        owner.refreshOverlay();

        if (owner.running) {
            AsyncTasks.executeDelayed(1000L, this);
        }
    }
}
