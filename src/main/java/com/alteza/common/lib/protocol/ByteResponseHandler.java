/*
 * postResult wraps both arrays in a CallbackRunnable for AsyncTasks, so onResult runs from that
 * task rather than inline.
 */
package com.alteza.common.lib.protocol;

import com.alteza.common.lib.task.AsyncTasks;

public abstract class ByteResponseHandler {

	public abstract void onResult(byte[] retCode, byte[] result);

	public void postResult(byte[] retCode, byte[] result) {
		AsyncTasks.execute(new CallbackRunnable(this, retCode, result));
	}
}
