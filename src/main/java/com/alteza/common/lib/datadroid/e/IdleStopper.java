/*
 * Stops its DataService; stopIfIdle posts it after 30 seconds and onStart removes it again.
 */
package com.alteza.common.lib.datadroid.e;

class IdleStopper implements Runnable {
	final DataService service;

	IdleStopper(DataService service) {
		this.service = service;
	}

	public void run() {
		service.stopSelf();
	}
}
