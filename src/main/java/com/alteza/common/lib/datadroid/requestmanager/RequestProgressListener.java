package com.alteza.common.lib.datadroid.requestmanager;

import android.os.Bundle;

/**
 * A request listener that also gets status notifications carrying progress and maximum progress.
 */
public interface RequestProgressListener extends RequestListener {

/**
	 * Notification sent when progress on a request has changed. 
	 * 
	 * @param request The request.
	 * @param resultData The result data.
	 * @param progress The progress value.
	 * @param maxProgress The max progress value.
	 */
	public void onRequestStatus(Request request, Bundle resultData, int progress, int maxProgress);

}
