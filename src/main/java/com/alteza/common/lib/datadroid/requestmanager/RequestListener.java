package com.alteza.common.lib.datadroid.requestmanager;

import android.os.Bundle;

import java.util.EventListener;

/**
 * A listener for all which DataDroid will notify of request changes.
 *
 */
public interface RequestListener extends EventListener {

	/**
	 * Called when a request succeeds, with the result data it produced.
	 */
	void onRequestSuccess(Request request, Bundle resultData);

	/**
	 * Called when a request fails, with the error code (RequestManager.KEY_ERROR_CODE) and the
	 * action status (RequestManager.KEY_ACTION_STATUS) of its result data.
	 */
	void onRequestProgress(Request request, Bundle resultData, int errorCode, int actionStatus);

}
