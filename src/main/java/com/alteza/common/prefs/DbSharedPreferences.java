/*
 * SharedPreferences backed by a DAO in which each preference is a PrefEntry holding its value as
 * text plus a type code. Typed getters fetch the entry and return the default when it is absent.
 * They throw ClassCastException when the code differs from the getter's type, and otherwise parse
 * the text. edit hands out one cached DbEditor that buffers writes, and change listeners are
 * rejected with UnsupportedOperationException.
 */
package com.alteza.common.prefs;

import android.annotation.TargetApi;
import android.content.SharedPreferences;

import com.alteza.common.module.localstore.DaoFactory;
import com.alteza.common.module.localstore.SharedPreferencesDao;
import com.alteza.common.module.log.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DbSharedPreferences implements SharedPreferences {

	/**
	 * Type codes stored in PrefEntry.type. DbEditor writes the same numbers, so changing one makes
	 * existing rows throw in their getter.
	 */
	private static final int TYPE_BOOLEAN = 1;

	private static final int TYPE_INT = 2;

	private static final int TYPE_LONG = 3;

	private static final int TYPE_FLOAT = 4;

	private static final int TYPE_STRING = 5;

	private static final int TYPE_STRING_SET = 6;

	/**
	 * Obtained from DaoFactory when each instance is built; DbEditor uses it directly for puts,
	 * clear and remove.
	 */
	SharedPreferencesDao entryDao = (SharedPreferencesDao) DaoFactory.create(SharedPreferencesDao.class);

	/**
	 * Created on the first edit call and reused, so every caller of edit on this instance shares
	 * one pending buffer.
	 */
	private DbEditor cachedEditor;

	@Override
	public boolean contains(String key) {
		PrefEntry entry = entryDao.get(key);
		return entry != null;
	}

	@Override
	public Editor edit() {
		if (cachedEditor == null) {
			cachedEditor = new DbEditor(this);
		}
		return cachedEditor;
	}

	@Override
	public Map<String, ?> getAll() {
		List<PrefEntry> entities = entryDao.getAll();
		Map<String, Object> prefMap = new HashMap<String, Object>();
		for (PrefEntry entry : entities) {
			// Entries with any other code, such as 6, are left out of the map.
			switch (entry.type) {
			case TYPE_BOOLEAN:
				prefMap.put(entry.key, Boolean.valueOf(entry.value));
				break;

			case TYPE_FLOAT:
				prefMap.put(entry.key, Float.valueOf(entry.value));
				break;

			case TYPE_INT:
				prefMap.put(entry.key, Integer.valueOf(entry.value));
				break;

			case TYPE_LONG:
				prefMap.put(entry.key, Long.valueOf(entry.value));
				break;

			case TYPE_STRING:
				prefMap.put(entry.key, entry.value);
				break;
			}
		}
		return prefMap;
	}

	@Override
	public boolean getBoolean(String key, boolean defValue) {
		PrefEntry entry = entryDao.get(key);
		boolean val = defValue;
		if (entry != null) {
			if (entry.type != TYPE_BOOLEAN) {
				throw new ClassCastException("type is not boolean");
			}
			// parseBoolean yields true only for "true", ignoring case; any other text gives false.
			val = Boolean.parseBoolean(entry.value);
		}
		return val;
	}

	@Override
	public float getFloat(String key, float defValue) {
		PrefEntry entry = entryDao.get(key);
		float val = defValue;
		if (entry != null) {
			if (entry.type != TYPE_FLOAT) {
				throw new ClassCastException("type is not float");
			}
			try {
				val = Float.parseFloat(entry.value);
			} catch (Exception ex) {
				Logger.logError(ex);
				val = 0;
			}
		}
		return val;
	}

	@Override
	public int getInt(String key, int defValue) {
		PrefEntry entry = entryDao.get(key);
		int val = defValue;
		if (entry != null) {
			if (entry.type != TYPE_INT) {
				throw new ClassCastException("type is not int");
			}
			try {
				val = Integer.parseInt(entry.value);
			} catch (Exception ex) {
				Logger.logError(ex);
				val = 0;
			}
		}
		return val;
	}

	@Override
	public long getLong(String key, long defValue) {
		PrefEntry entry = entryDao.get(key);
		long val = defValue;
		if (entry != null) {
			if (entry.type != TYPE_LONG) {
				throw new ClassCastException("type is not long");
			}
			try {
				val = Long.parseLong(entry.value);
			} catch (Exception ex) {
				Logger.logError(ex);
				val = 0;
			}
		}
		return val;
	}

	@Override
	public String getString(String key, String defString) {
		String val = defString;
		PrefEntry entry = entryDao.get(key);
		if (entry != null) {
			if (entry.type != TYPE_STRING) {
				throw new ClassCastException("type is not String");
			}
			val = entry.value;
		}
		return val;
	}

	@TargetApi(11)
	@Override
	public Set<String> getStringSet(String key, Set<String> defValues) {
		return null;
	}

	@Override
	public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
		throw new UnsupportedOperationException("un supported register on shared preference change!");

	}

	@Override
	public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
		throw new UnsupportedOperationException("un supported register on shared preference change!");
	}
}
