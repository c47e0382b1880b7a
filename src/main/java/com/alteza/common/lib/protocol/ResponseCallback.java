/*
 * Receives a request's outcome, either a NetResult or an error message and code, keyed by its
 * sequence number.
 */
package com.alteza.common.lib.protocol;

import com.alteza.common.module.net.NetResult;

public interface ResponseCallback {

	void onFinish(int callbackId, NetResult netResult);

	void onError(int callbackId, String errMsg, int errCode);
	
}
