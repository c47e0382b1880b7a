/*
 * Base for report sinks the scheduler drives: flush buffers to storage, then send.
 */
package com.alteza.common.module.process;

import android.content.Context;

public abstract class ReportTask {
	protected final Context context;
	
	ReportTask(Context context) {
		this.context = context;
	}
	
	protected abstract void flush();
	protected abstract void send(int priority);
}
