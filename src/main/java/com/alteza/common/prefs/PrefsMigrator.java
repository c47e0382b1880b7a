/*
 * Submits a PrefsMigrationTask for the given context to AsyncTasks.execute.
 */
package com.alteza.common.prefs;

import android.annotation.SuppressLint;
import android.content.Context;

import com.alteza.common.lib.task.AsyncTasks;

public class PrefsMigrator {

	@SuppressLint("NewApi")
	public static void migrate(Context context) {
		AsyncTasks.execute(new PrefsMigrationTask(context));
	}
}
