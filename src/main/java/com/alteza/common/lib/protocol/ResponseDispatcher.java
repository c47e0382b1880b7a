/*
 * Producers call enqueue, and run loops on take, passing each entry to dispatch until stopped is
 * set. stop only sets the flag, which is read between entries, so a thread waiting in take keeps
 * waiting for another entry. An interrupt is logged and the loop goes on.
 */
package com.alteza.common.lib.protocol;

import android.os.SystemClock;

import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.NetResult;
import com.alteza.common.module.net.protocol.ErrorCode;

import java.util.concurrent.PriorityBlockingQueue;

/**
 * Runnable that takes queued server responses in start-time order and calls
 * the appropriate callback for them.
 */
public class ResponseDispatcher implements Runnable {

	private PriorityBlockingQueue<ResponseEntry> queue;

	private boolean stopped = false;

	public static final String DISPATCH_LOG_FORMAT = "%s response [seq:%s] dispatch time-consuming [%sms]";

	public ResponseDispatcher() {
		// The queue is unbounded and 10 is only its starting capacity, so enqueue never blocks.
		this.queue = new PriorityBlockingQueue<ResponseEntry>(10, new ResponseComparator(this));
	}

	@Override
	public void run() {
		PriorityBlockingQueue<ResponseEntry> queue = this.queue;
		while (!stopped) {
			try {
				final ResponseEntry entry = queue.take();
				// Logs the milliseconds since startTime, measured on the elapsedRealtime clock.
				Logger.debug(DISPATCH_LOG_FORMAT, "RequestTime#", entry.sequenceNum, SystemClock.elapsedRealtime()
						- entry.startTime);
				dispatch(entry);
			} catch (InterruptedException e) {
				Logger.debug(e);
			}
		}

	}

	private void dispatch(final ResponseEntry responseEntry) {
		if (responseEntry.callback != null) {
			NetResult response = responseEntry.response;
			// A null response counts as a failed parse and goes to onError.
			if (response == null) {
				responseEntry.callback.onError(responseEntry.sequenceNum,
						ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getDescription(), ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode());
			} else {
				responseEntry.callback.onFinish(responseEntry.sequenceNum, response);
			}

			// Runs after either callback returns; push entries have no callback and leave the
			// registry untouched.
			RequestRegistry.getInstance().remove(responseEntry.sequenceNum);
		} else {
			// response from push data.
			Logger.debug("Request# data from push %s", responseEntry.response);
		}
	}

	public void enqueue(ResponseEntry entry) {

		queue.add(entry);
	}

	public void stop() {
		stopped = true;
	}

}
