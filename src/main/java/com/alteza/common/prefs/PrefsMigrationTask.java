/*
 * Copies every value from the XML preferences file named PrefKeys.prefsName into a new
 * DbSharedPreferences. Each value goes to the editor put method matching its runtime type, all
 * through one editor, and a single commit writes them. The old file is cleared only when that
 * commit returns true. With logging enabled, each key and value is logged before the copy and read
 * back through the typed getters afterwards.
 */
package com.alteza.common.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.util.Log;

import com.alteza.common.module.log.Logger;

import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

final class PrefsMigrationTask implements Runnable {

	final Context context;

	PrefsMigrationTask(Context context) {
		super();
		this.context = context;
	}

	@Override
	public void run() {
		SharedPreferences oldPrefs = context.getSharedPreferences(PrefKeys.prefsName, Context.MODE_PRIVATE);
		SharedPreferences newPrefs = new DbSharedPreferences();

		// Snapshot taken before clearing, so the verify pass below can still walk the old keys
		// after the file is emptied.
		Map<String, ?> oldPrefMap = oldPrefs.getAll();
		Editor newPrefEditor = newPrefs.edit();
		for (Entry<String, ?> oldPrefEntry : oldPrefMap.entrySet()) {
			Object objectValue = oldPrefEntry.getValue();
			if (objectValue instanceof java.lang.String) {
				newPrefEditor.putString(oldPrefEntry.getKey(), (String) objectValue);
			} else if (objectValue instanceof java.lang.Integer) {
				newPrefEditor.putInt(oldPrefEntry.getKey(), (Integer) objectValue);
			} else if (objectValue instanceof java.lang.Boolean) {
				newPrefEditor.putBoolean(oldPrefEntry.getKey(), (Boolean) objectValue);
			} else if (objectValue instanceof java.lang.Float) {
				newPrefEditor.putFloat(oldPrefEntry.getKey(), (Float) objectValue);
			} else if (objectValue instanceof java.lang.Long) {
				newPrefEditor.putLong(oldPrefEntry.getKey(), (Long) objectValue);
			} else if (objectValue instanceof java.util.Set<?>) {
				newPrefEditor.putStringSet(oldPrefEntry.getKey(), (Set<String>) objectValue);
			}

			if (Logger.isEnabled()) {
				Log.d("MoveSPFromXml2DB", "转移前 key " + oldPrefEntry.getKey() + " value " + objectValue);
			}
		}
		// commit returns false when nothing was buffered, so an empty old file is left untouched;
		// a failed write also leaves the old data in place.
		if (newPrefEditor.commit()) {
			oldPrefs.edit().clear().commit();
		}

		// verify
		if (Logger.isEnabled()) {
			for (Entry<String, ?> oldPrefEntry : oldPrefMap.entrySet()) {
				Object objectValue = oldPrefEntry.getValue();
				// Reads back with the getter matching the old type; a key absent from the new
				// store shows the default 0, false or null.
				if (objectValue instanceof java.lang.String) {
					objectValue = newPrefs.getString(oldPrefEntry.getKey(), null);
				} else if (objectValue instanceof java.lang.Integer) {
					objectValue = newPrefs.getInt(oldPrefEntry.getKey(), 0);
				} else if (objectValue instanceof java.lang.Boolean) {
					objectValue = newPrefs.getBoolean(oldPrefEntry.getKey(), false);
				} else if (objectValue instanceof java.lang.Float) {
					objectValue = newPrefs.getFloat(oldPrefEntry.getKey(), 0);
				} else if (objectValue instanceof java.lang.Long) {
					objectValue = newPrefs.getLong(oldPrefEntry.getKey(), 0);
				} else if (objectValue instanceof java.util.Set<?>) {
					objectValue = newPrefs.getStringSet(oldPrefEntry.getKey(), null);
				}

				Log.d("MoveSPFromXml2DB", "转移后 key " + oldPrefEntry.getKey() + " value " + objectValue);
			}
		}
	}
}
