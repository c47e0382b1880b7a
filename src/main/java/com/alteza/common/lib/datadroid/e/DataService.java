/*
 * Runs each start intent on a fixed thread pool instead of the main thread and stops the service
 * once it has been idle. onCreate builds the pool, a Handler and the list of futures; onStart
 * cancels any pending stop, submits an IntentTask and keeps its Future, and each IntentTask posts
 * intentTask back to the Handler when its intent is done. stopIfIdle drops finished futures and,
 * when none remain, schedules IdleStopper 30 seconds later.
 */
package com.alteza.common.lib.datadroid.e;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.alteza.common.module.log.Logger;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * {@link DataService} 是个抽象的服务类.
 *
 */
public abstract class DataService extends Service {
	private static final long STOP_DELAY_MS = TimeUnit.SECONDS.toMillis(30L);
	private final Runnable stopSelfTask = new IdleStopper(this);
	/**
	 * Single instance that IntentTask posts after every handled intent.
	 */
	final Runnable intentTask = new IdleCheck(this);
	private ExecutorService executor;
	Handler handler;
	private ArrayList futures;
	/**
	 * Decides the value onStartCommand reports to the system.
	 */
	private boolean redeliverIntent;

	public void setRedeliverIntent(boolean redeliverIntent) {
		this.redeliverIntent = redeliverIntent;
	}

	public void onCreate() {
		super.onCreate();
		int threadCount = getMaxThreads();
		// getMaxThreads may be overridden; zero or a negative count fails creation here.
		if (threadCount <= 0) {
			throw new IllegalArgumentException("Maximum number of threads must be strictly positive");
		}
		executor = Executors.newFixedThreadPool(threadCount);
		// Created in onCreate, the Handler runs its posts on the service's main thread.
		handler = new Handler();
		futures = new ArrayList();
	}

	public void onStart(Intent intent, int startId) {
		// Removes a stop scheduled by stopIfIdle, so an intent arriving within the 30 seconds
		// keeps the service alive.
		handler.removeCallbacks(stopSelfTask);
		try {
			futures.add(executor.submit(new IntentTask(this, intent)));
		} catch (OutOfMemoryError e) {
			stopIfIdle();
			Logger.debug(e);
		}
	}

	public int onStartCommand(Intent intent, int flags, int startId) {
		onStart(intent, startId);
		// 3 when redeliverIntent is set, otherwise 2.
		return redeliverIntent ? 3 : 2;
	}

	public void onDestroy() {
		super.onDestroy();
		// shutdown refuses new tasks but lets those already submitted finish.
		executor.shutdown();
	}

	public IBinder onBind(Intent intent) {
		return null;
	}

	protected int getMaxThreads() {
		// One thread by default, so intents are handled one at a time in submission order.
		return 1;
	}

	protected abstract void onHandleIntent(Intent intent);

	final void stopIfIdle() {
		ArrayList futures = this.futures;
		for (int index = 0; index < futures.size(); index++) {
			Future future = (Future) futures.get(index);
			if (future.isDone()) {
				futures.remove(index);
				// Stepping back after a removal keeps the next element from being skipped: with
				// [done, running], index 0 is removed and the loop rechecks index 0, now the
				// running future.
				index--;
			}
		}
		if (futures.isEmpty()) {
			handler.postDelayed(stopSelfTask, STOP_DELAY_MS);
		}
	}
}
