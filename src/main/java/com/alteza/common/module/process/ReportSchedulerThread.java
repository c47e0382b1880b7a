/*
 * Runs the report cycle on one background thread: every 10 seconds it flushes each registered
 * ReportTask to storage, then, when the process type is 1 and the network is connected, calls
 * send(0) on each. startReporting registers the ReportManager singleton and starts the thread, so
 * it can be called only once per instance. stopReporting interrupts it, which ends the loop at the
 * sleep. flushTasks runs flush on the caller's thread, outside the cycle.
 */
package com.alteza.common.module.process;

import com.alteza.common.app.AppManager;
import com.alteza.common.lib.network.NetworkMonitor;
import com.alteza.common.module.log.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 统计模块后台调度，每隔10秒刷新并上报
 *
 */
public class ReportSchedulerThread extends Thread {
	private static final int INTERVAL_MS = 10 * 1000;
	private static volatile ReportSchedulerThread instance;
	private static boolean started = false;
	
	private final List tasks = new ArrayList(1);
	
	private ReportSchedulerThread() {
		setName(getClass().getSimpleName());
	}
	
	public synchronized static ReportSchedulerThread getInstance() {
		if(instance == null) {
			synchronized (ReportSchedulerThread.class) {
				if(instance == null) {
					instance = new ReportSchedulerThread();
				}
			}
		}
		return instance;
	}
	
	public void startReporting() {
		tasks.add(ReportManager.getInstance());
		start();
	}
	

	public void stopReporting() {
		if(instance != null) {
			instance.interrupt();
		}
	}
	
	public void flushTasks() {
		for (Iterator iterator = tasks.iterator(); iterator.hasNext();) {
			ReportTask task = (ReportTask) iterator.next();
			task.flush();
		}
	}
	
	@Override
	public void run() {
		// The static flag makes any later run of this class return at once.
		if(started) {
			return;
		}
		started = true;
		// started is never cleared; an interrupt ends the loop.
		while(started) {
			try {
				sleep(INTERVAL_MS);
				
				// flush
				for (Iterator iterator = tasks.iterator(); iterator.hasNext();) {
					ReportTask task = (ReportTask) iterator.next();

					task.flush();
				}
				
				// Process types other than 1 only flush and never send.
				if(AppManager.getInstance().getProcessType() == 1) {
					// 主进程，且有网络，进行上报操作
					if(NetworkMonitor.getInstance().isConnected()) {
						// 发送数据
						for (Iterator iterator = tasks.iterator(); iterator.hasNext();) {
							ReportTask task = (ReportTask) iterator.next();
							
							task.send(0);
						}
					}
				}
            } catch (InterruptedException e) {
            	Logger.debug(e);
            	break;
            }
		}
	}
}
