/*
 * Runnable that, when run, passes its two arrays unchanged to the handler's onResult, with data as
 * retCode and extra as result.
 */
package com.alteza.common.lib.protocol;

class CallbackRunnable implements Runnable {

	private final ByteResponseHandler handler;
	private final byte[] data;
	private final byte[] extra;

	CallbackRunnable(ByteResponseHandler handler, byte[] data, byte[] extra) {
		this.handler = handler;
		this.data = data;
		this.extra = extra;
	}

	@Override
	public void run() {
		handler.onResult(data, extra);
	}
}
