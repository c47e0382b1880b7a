/*
 * Every 10 seconds flushes each registered task, then in process type 1 reads a last-sent time
 * from preferences and, when it is unset, over 10 seconds old or later than now, calls uploadStat
 * and stores the new time. uploadStat only logs and sets uploaded, which stops further checks;
 * startReporting and stopReporting work as in the scheduler thread.
 */
package com.alteza.common.module.process;

import com.alteza.common.app.AppManager;
import com.alteza.common.module.log.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Deprecated
public class ReportUploadThread extends Thread {
	private static final int INTERVAL_MS = 10 * 1000;
	private static volatile ReportUploadThread instance;
	private static boolean started = false;
	
	private int tickCount = 0;
	private final int intervalMs;
	private int uploadSize;
	private final List tasks = new ArrayList(3);
	private boolean uploaded;
	
	private ReportUploadThread() {
		setName(getClass().getSimpleName());
		intervalMs = INTERVAL_MS;
		// 20 000 / 10 000 = 2, so the modulo test in run fires on every second qualifying tick.
		uploadSize = (20 * 1000) / intervalMs;
	}
	
	public static ReportUploadThread getInstance() {
		if(instance == null) {
			synchronized (ReportUploadThread.class) {
				if(instance == null) {
					instance = new ReportUploadThread();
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
		if(started) {
			return;
		}
		started = true;
		// An interrupt during sleep returns from run directly.
		while(true) {
			try {
				sleep(INTERVAL_MS);
			} catch (InterruptedException e) {
				return;
			}
				
			// flush
			for (Iterator iterator = tasks.iterator(); iterator.hasNext();) {
				ReportTask task = (ReportTask) iterator.next();
				task.flush();
			}
				
			if(!uploaded && AppManager.getInstance().getProcessType() == 1) {
				final long current = System.currentTimeMillis();
				final long lastSentTime = AppManager.getInstance().getPreferences().getLong("pref_key_stat_last_sent_time", 0);
				if(lastSentTime == 0 // 第一次发送
					|| lastSentTime + intervalMs < current // 到达上传时间
					|| lastSentTime > current // 当前时间被调到上次发送之前
					) {
					// First pass: tickCount becomes 1, 1 % 2 = 1, so priority 2 is logged;
					// uploaded is then true, so this branch runs no more for this thread.
					if(++tickCount % uploadSize == 0) {
						uploadStat(1);
						tickCount = 0;
					} else {
						uploadStat(2);
					}
					try {
						// A failed preference write is only logged; the loop keeps running.
						AppManager.getInstance().getPreferences().edit().putLong("pref_key_stat_last_sent_time", System.currentTimeMillis()).commit();
					} catch (Exception e) {
						Logger.debug(e);
					}
				}
			}
		}
	}
	
	
	private void uploadStat(final int priority) {
		uploaded = true;
		Logger.debug("upload stat, priority %s", priority);
	}
}
