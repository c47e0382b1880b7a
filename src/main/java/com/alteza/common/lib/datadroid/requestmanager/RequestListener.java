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
	 * Callback when request status changed
	 */

	void onRequestProgress(Request request, Bundle resultData, int progress, int maxProgress);

}
