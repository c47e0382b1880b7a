/*
 * Editor for DbSharedPreferences that buffers puts in a concurrent map keyed by preference name.
 * Each entry is a PrefEntry holding a text value and the type code that DbSharedPreferences reads
 * back. commit writes the whole buffer through the owner's entryDao and empties it. clear and
 * remove act on storage at once, without waiting for commit.
 */
package com.alteza.common.prefs;

import android.annotation.TargetApi;
import android.content.SharedPreferences.Editor;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class DbEditor implements Editor {

	final DbSharedPreferences owner;

	private Map pendingEntries;

	public DbEditor(DbSharedPreferences owner) {
		super();
		this.owner = owner;
		this.pendingEntries = new ConcurrentHashMap<String, PrefEntry>();
	}

	@TargetApi(9)
	@Override
	public void apply() {
		// Runs synchronously, so callers block just as they would with commit.
		commit();
	}

	@Override
	public Editor clear() {
		owner.entryDao.clear();
		pendingEntries.clear();
		return this;
	}

	@Override
	public boolean commit() {
		boolean result = false;
		// Returns false when nothing is pending, as well as when putAll reports failure.
		if (pendingEntries.size() > 0) {
			result = owner.entryDao.putAll(pendingEntries);
			pendingEntries.clear();
		}
		return result;
	}

	@Override
	public Editor putBoolean(String key, boolean value) {
		PrefEntry entry = new PrefEntry();
		entry.type = 1;
		entry.value = String.valueOf(value);
		// ConcurrentHashMap rejects null keys, so a null key throws NullPointerException here and
		// in the other puts. A later put of the same key replaces the earlier one.
		pendingEntries.put(key, entry);
		return this;
	}

	@Override
	public Editor putFloat(String key, float value) {
		PrefEntry entry = new PrefEntry();
		entry.type = 4;
		entry.value = String.valueOf(value);
		pendingEntries.put(key, entry);
		return this;
	}

	@Override
	public Editor putInt(String key, int value) {
		PrefEntry entry = new PrefEntry();
		entry.type = 2;
		entry.value = String.valueOf(value);
		pendingEntries.put(key, entry);
		return this;
	}

	@Override
	public Editor putLong(String key, long value) {
		PrefEntry entry = new PrefEntry();
		entry.type = 3;
		entry.value = String.valueOf(value);
		pendingEntries.put(key, entry);
		return this;
	}

	@Override
	public Editor putString(String key, String value) {
		PrefEntry entry = new PrefEntry();
		entry.type = 5;
		// A null value removes the key, as remove does, so getString later returns defString.
		if (value == null) {
			return remove(key);
		}
		entry.value = String.valueOf(value);
		pendingEntries.put(key, entry);
		return this;
	}

	@TargetApi(11)
	@Override
	public Editor putStringSet(String key, Set<String> values) {
		return this;
	}

	@Override
	public Editor remove(String key) {
		owner.entryDao.remove(key);
		pendingEntries.remove(key);
		return this;
	}

}
