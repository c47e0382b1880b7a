/*
 * On run, a request that has not finished gets ERROR_REQUEST_TIME_OUT through its callback and is
 * dropped from RequestRegistry; a finished one is left alone.
 */
package com.alteza.common.lib.protocol;

import com.alteza.common.module.net.protocol.ErrorCode;

class TimeoutTask implements Runnable {

	private final RequestQueue queue;
	private final PendingRequest request;

	TimeoutTask(RequestQueue queue, PendingRequest request) {
		this.queue = queue;
		this.request = request;
	}

	@Override
	public void run() {
		if (!request.finished) {
			if (request.callback != null) {
				request.callback.onError(request.sequenceNum,
						ErrorCode.ERROR_REQUEST_TIME_OUT.getDescription(), ErrorCode.ERROR_REQUEST_TIME_OUT.getCode());
			}
			// Removed even when there is no callback.
			RequestRegistry.getInstance().remove(request.sequenceNum);
		}
	}
}
