/*
 * Buffers trace statistics entries in the tracestat table through the ContentResolver at
 * CONTENT_URI. It follows the same add, read-all and delete flow as the report table but has no
 * type column and no paging. add stores one TraceStatEntry, and getAll rebuilds every stored row
 * as an entry. deleteByIds, deleteExpired and deleteAll remove rows by id list, by insert-time
 * cut-off or wholesale. Each method logs and swallows its exceptions, returning -1, 0 or an empty
 * list instead.
 */
package com.alteza.common.module.localstore;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;

import com.alteza.common.app.AppManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.localstore.provider.LocalStoreProvider;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.process.TraceStatEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传埋点生成的统计信息。
 */
public class TraceStatDao {
	/** 表名 **/
	public static final String TABLE_NAME = "tracestat";

	/** 该条数据 **/
	public static final String COLUMN_DATA = "data";
	/** 优先级 **/
	public static final String COLUMN_PRIORITY = "priority";
	/** 插入时间 **/
	public static final String COLUMN_INSERT_TIME = "insert_time";
	/** 扩展字段1 **/
	public static final String COLUMN_EXTEND1 = "extend1";
	/** 扩展字段2 **/
	public static final String COLUMN_EXTEND2 = "extend2";

	/** 创建表语句 **/
	public static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(" //
			+ BaseColumns._ID + " integer primary key AUTOINCREMENT," //
			+ COLUMN_DATA + " blob," //
			+ COLUMN_PRIORITY + " int," //
			+ COLUMN_INSERT_TIME + " long," //
			+ COLUMN_EXTEND1 + " int," //
			+ COLUMN_EXTEND2 + " text)"; //

	/** content://authority/tracestat **/
	public static final Uri CONTENT_URI = Uri.parse("content://" + LocalStoreProvider.loadAuthority(AppManager.getInstance().getContext()) + "/" + TABLE_NAME);

	private TraceStatDao() {
	}

	/**
	 * 存储一条本地缓存数据。
	 *
	 * @return 插入结果:-1 >> 插入失败； 1 >> 插入成功
	 */
	public int add(TraceStatEntry entry) {
		// Returns 1 only when insert gives back a Uri; a null Uri or any exception leaves -1.
		int ret = -1;
		try {
			ContentValues cv = new ContentValues();
			cv.put(COLUMN_DATA, entry.data);
			cv.put(COLUMN_PRIORITY, entry.priority);
			cv.put(COLUMN_INSERT_TIME, entry.insertTime);
			cv.put(COLUMN_EXTEND1, entry.extraInt);
			cv.put(COLUMN_EXTEND2, entry.extraString);
			Uri uri = AppManager.getInstance().getContext().getContentResolver().insert(CONTENT_URI, cv);
			Logger.log("%s result: %s", "TraceStat#", uri);
			if (null != uri) { // 返回为uri说明插入成功.
				ret = 1;
			}
		} catch (Exception e) {
			Logger.logError(e);
		}
		return ret;
	}

	/** 获取本地缓存存在的所有数据。如果没有则返回空列表。 **/
	public List<TraceStatEntry> getAll() {
		List<TraceStatEntry> reportList = null;
		Cursor cursor = null;
		try {
			// No selection and no sort order, so every row comes back in provider order.
			cursor = AppManager.getInstance().getContext().getContentResolver().query(CONTENT_URI, null, null, null, null);
			if (null != cursor && cursor.moveToFirst()) {
				reportList = new ArrayList<TraceStatEntry>(cursor.getCount());
				while (!cursor.isAfterLast()) {
					// Indexes follow CREATE_TABLE_SQL: _id, data, priority, insert_time, extend1,
					// extend2. With no type column, priority sits at index 2 here, whereas the
					// report table reads it at 3.
					long id = cursor.getLong(0);
					byte[] data = cursor.getBlob(1);
					int priority = cursor.getInt(2);
					long insertTime = cursor.getLong(3);
					int extendInt = cursor.getInt(4);
					String extendStr = cursor.getString(5);
					TraceStatEntry r = new TraceStatEntry(id, data, priority, insertTime, extendInt, extendStr);
					reportList.add(r);
					cursor.moveToNext();
				}
			}
		} catch (Exception e) {
			Logger.logError(e);
		} finally {
			if (null != cursor) {
				cursor.close();
			}
		}

		// Never returns null. The list is empty on no rows or an early failure; a failure mid-loop
		// returns the rows read so far.
		return null == reportList ? new ArrayList<TraceStatEntry>(0) : reportList;
	}

	/**
	 * 根据id进行批量删除数据。
	 *
	 * @param ids SQL里面的id list，样式:(id1,id2,id3,...,idn)
	 * @return 删除的个数
	 */
	public int deleteByIds(String ids) {
		int count = 0;
		try {
			// ids goes in verbatim after "in", so it must already be a parenthesised list such as
			// "(4,8)". A failure returns 0.
			count = AppManager.getInstance().getContext().getContentResolver().delete(CONTENT_URI, BaseColumns._ID + " in " + ids, null);
			Logger.log("%s result: %d", "TraceStat#", count);
		} catch (Exception e) {
			Logger.logError(e);
			count = 0;
		}
		return count;
	}

	/** 删除所有数据。 **/
	public int deleteAll() {
		int count = 0;
		try {
			// A null selection deletes every row, and the provider's count is returned.
			count = AppManager.getInstance().getContext().getContentResolver().delete(CONTENT_URI, null, null);
			Logger.log("%s result: %d", "TraceStat#", count);
		} catch (Exception e) {
			Logger.logError(e);
			count = 0;
		}
		return count;
	}

	/**
	 * 删除过期的数据。
	 *
	 * @param shouldExpireTime 应该过期的时间：表过期的数据的临界值。
	 * @return 删除的个数
	 */
	public int deleteExpired(long shouldExpireTime) {
		int count = 0;
		try {
			StringBuilder selection = CommonUtils.getStringBuilder();
			// A cut-off of 5000 yields "insert_time<5000", so rows stamped exactly 5000 are kept.
			selection.append(COLUMN_INSERT_TIME).append('<').append(shouldExpireTime);
			count = AppManager.getInstance().getContext().getContentResolver().delete(CONTENT_URI, selection.toString(), null);
			Logger.log("%s result: %d", "TraceStat#", count);
		} catch (Exception e) {
			Logger.logWarning("TraceStat#deleteExpireFail");
			Logger.logError(e);
			count = 0;
		}
		return count;
	}
}
