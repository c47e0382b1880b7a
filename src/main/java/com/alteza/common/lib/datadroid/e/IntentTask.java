/*
 * Runs one intent's onHandleIntent on a pool thread, then posts the service's intentTask to its
 * Handler.
 */
package com.alteza.common.lib.datadroid.e;

import android.content.Intent;

class IntentTask implements Runnable {
	final DataService service;
	private final Intent intent;

	public IntentTask(DataService service, Intent intent) {
		this.service = service;
		this.intent = intent;
	}

	public void run() {
		service.onHandleIntent(intent);
		// Removing before posting leaves at most one pending intentTask even when several intents
		// finish close together.
		service.handler.removeCallbacks(service.intentTask);
		service.handler.post(service.intentTask);
	}
}
