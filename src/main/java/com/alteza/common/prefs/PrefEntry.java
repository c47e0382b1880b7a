/*
 * One stored preference: its key, a DbSharedPreferences type code and the value as text.
 */
package com.alteza.common.prefs;

public class PrefEntry {

	public String key;

	public int type;

	public String value;
}
