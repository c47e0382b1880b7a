package com.alteza.common.lib.datadroid.e;

/**
 * Posted on the service's handler after each intent: schedules the stop once no task is pending.
 */
class IdleCheck implements Runnable {
	final DataService service;

	IdleCheck(DataService service) {
		this.service = service;
	}

	public void run() {
		service.stopIfIdle();
	}
}
