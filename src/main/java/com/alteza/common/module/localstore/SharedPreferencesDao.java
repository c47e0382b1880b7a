/*
 * Keeps typed key/value preference entries in the sharedPreferences table, reached through the
 * ContentResolver at CONTENT_URI. Each row holds the key as primary key, an int type tag and a
 * text value, and PrefEntry carries those same three pieces in and out. putAll routes a one-entry
 * map through put and any other size through a single bulkInsert. get, getAll, remove and clear
 * read or delete by key or wholesale. Exceptions are printed and turned into false, -1, null or an
 * empty list rather than thrown.
 */
package com.alteza.common.module.localstore;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.alteza.common.app.AppManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.localstore.provider.LocalStoreProvider;
import com.alteza.common.prefs.PrefEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * 模拟SharedPreferences实现。
 * <p>
 * 此类通过Provider读写SharedPreferences表。<br>
 * 注意点：不能在UI线程里面进行数据读写的操作。
 */
public class SharedPreferencesDao {
	/** 表名 **/
	public static final String TABLE_NAME = "sharedPreferences";

	/** key的字段名 **/
	public static final String COLUMN_KEY = "key";
	/** type的字段名 **/
	public static final String COLUMN_TYPE = "type";
	/** value的字段名 **/
	public static final String COLUMN_VALUE = "value";

	/** 创建表语句 **/
	public static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(" //
			+ COLUMN_KEY + " text primary key, " //
			+ COLUMN_TYPE + " int, " //
			+ COLUMN_VALUE + " text)"; //

	/** content://authority/sharedPreferences **/
	public static final Uri CONTENT_URI = Uri.parse("content://" + LocalStoreProvider.loadAuthority(AppManager.getInstance().getContext()) + "/" + TABLE_NAME);

	private SharedPreferencesDao() {
	}

	/**
	 * 批量更新注册表信息。
	 *
	 * @param prefs 需要进行更新的数据
	 * @return {@code true}表示存储成功；{@code false}表示存储失败
	 */
	public boolean putAll(Map<String, PrefEntry> prefs) {
		boolean ret = true;
		try {
			final int size = prefs.size();
			// A single-entry map takes the single insert path. Any other size, including an empty
			// map, becomes one bulkInsert.
			if (1 == size) {
				Entry<String, PrefEntry> first = prefs.entrySet().iterator().next();
				ret = put(first.getKey(), first.getValue());
			} else {
				ContentValues[] contentValues = new ContentValues[size];
				int index = 0;
				for (Entry<String, PrefEntry> entry : prefs.entrySet()) {
					PrefEntry val = entry.getValue();
					ContentValues cv = new ContentValues();
					// The stored key comes from the map key, not from PrefEntry.key, so the map
					// key is what ends up in the table.
					cv.put(COLUMN_KEY, entry.getKey());
					cv.put(COLUMN_TYPE, val.type);
					cv.put(COLUMN_VALUE, val.value);

					contentValues[index++] = cv;
				}
				int ret1 = AppManager.getInstance().getContext().getContentResolver().bulkInsert(CONTENT_URI, contentValues);
				// The provider's inserted count must equal the map size: 5 entries with 4 rows
				// reported gives false.
				ret = prefs.size() == ret1;
			}
		} catch (Exception e) {
			e.printStackTrace();
			ret = false;
		}
		return ret;
	}

	/**
	 * 更新注册表信息。
	 *
	 * @param prefEntry 需要进行更新的数据
	 * @return {@code true}表示存储成功；{@code false}表示存储失败
	 */
	public boolean put(String key, PrefEntry prefEntry) {
		// Returns true only when insert hands back a non-null Uri; an exception leaves false.
		boolean ret = false;
		try {
			ContentValues cv = new ContentValues();
			cv.put(COLUMN_KEY, key);
			cv.put(COLUMN_TYPE, prefEntry.type);
			cv.put(COLUMN_VALUE, prefEntry.value);
			Uri uri = AppManager.getInstance().getContext().getContentResolver().insert(CONTENT_URI, cv);
			ret = null != uri;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return ret;
	}

	/**
	 * 删除某个注册表信息
	 *
	 * @param key 注册key
	 * @return 删除记录条数
	 */
	public int remove(String key) {
		// -1 signals that the delete threw, distinct from 0 when no row matched the key.
		int ret = -1;
		try {
			StringBuilder selection = CommonUtils.getStringBuilder();
			// The key is bound through "?" as a selection argument. String.valueOf turns a null
			// key into the text "null".
			selection.append(COLUMN_KEY).append("=?");
			ret = AppManager.getInstance().getContext().getContentResolver().delete(CONTENT_URI, selection.toString(), new String[] { String.valueOf(key) });
		} catch (Exception e) {
			e.printStackTrace();
		}

		return ret;
	}

	/**
	 * 获取某个注册表信息
	 *
	 * @param key 注册key
	 * @return 注册表信息实体
	 */
	public PrefEntry get(String key) {
		PrefEntry ret = null;
		Cursor cursor = null;
		try {
			StringBuilder selection = CommonUtils.getStringBuilder();
			selection.append(COLUMN_KEY).append("=?");
			// The projection asks only for type then value, so index 0 is type and 1 is value; the
			// key is filled from the argument.
			cursor = AppManager.getInstance().getContext().getContentResolver().query(CONTENT_URI, new String[] { COLUMN_TYPE, COLUMN_VALUE }, selection.toString(), new String[] { String.valueOf(key) }, null);
			// An entry is built only when exactly one row matches. No match, a null cursor (which
			// throws here) or any exception gives null.
			if (1 == cursor.getCount() && cursor.moveToFirst()) {
				PrefEntry entry = new PrefEntry();
				entry.key = key;
				entry.type = cursor.getInt(0);
				entry.value = cursor.getString(1);
				ret = entry;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (null != cursor) {
				cursor.close();
			}
		}
		return ret;
	}

	/**
	 * 清空所有注册表信息。
	 *
	 * @return 删除记录条数
	 */
	public int clear() {
		// -1 marks a failed delete; otherwise the number of rows removed is returned.
		int ret = -1;
		try {
			ret = AppManager.getInstance().getContext().getContentResolver().delete(CONTENT_URI, null, null);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return ret;
	}

	/** 获取所有的注册表信息 **/
	public List<PrefEntry> getAll() {
		List<PrefEntry> ret = new ArrayList<PrefEntry>();
		Cursor cursor = null;
		try {
			cursor = AppManager.getInstance().getContext().getContentResolver().query(CONTENT_URI, null, null, null, null);
			// With a null projection, indexes 0, 1 and 2 follow the declared key, type, value
			// order. A null cursor throws here and leaves the list empty.
			if (cursor.moveToFirst()) {
				while (!cursor.isAfterLast()) {
					PrefEntry entry = new PrefEntry();
					entry.key = cursor.getString(0);
					entry.type = cursor.getInt(1);
					entry.value = cursor.getString(2);
					ret.add(entry);
					cursor.moveToNext();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (null != cursor) {
				cursor.close();
			}
		}
		return ret;
	}
}
