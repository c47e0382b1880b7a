/*
 * Keeps queued report records in the reportstat table, always reaching it through the
 * ContentResolver at CONTENT_URI rather than a direct database handle. Records enter one at a time
 * through add or as prepared ContentValues through addBatch. They are read back by type in
 * id-ordered pages through getPage, or all at once through getAll, and leave through deleteByIds,
 * deleteExpired or deleteAll. Every method catches its own exceptions, logs them and returns -1,
 * false, 0 or a list instead of throwing. CONTENT_URI is resolved once, when the class loads, from
 * AppManager's context.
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
import com.alteza.common.module.process.ReportRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * 上报数据库表。
 */
public class ReportStatDao {
	/** 表名 **/
	public static final String TABLE_NAME = "reportstat";

	/** 该条数据 **/
	public static final String COLUMN_DATA = "data";
	/** 类型 **/
	public static final String COLUMN_TYPE = "type";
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
			+ COLUMN_TYPE + " int, " //
			+ COLUMN_PRIORITY + " int," //
			+ COLUMN_INSERT_TIME + " long," //
			+ COLUMN_EXTEND1 + " int," //
			+ COLUMN_EXTEND2 + " text)"; //

	/** content://authority/reportstat **/
	public static final Uri CONTENT_URI = Uri.parse("content://" + LocalStoreProvider.loadAuthority(AppManager.getInstance().getContext()) + "/" + TABLE_NAME);

	private ReportStatDao() {
	}

	/**
	 * 添加一条数据。
	 *
	 * @param report 需要添加的数据
	 * @return 插入结果:-1 >> 插入失败； 1 >> 插入成功
	 */
	public int add(ReportRecord report) {
		// Stays -1 unless insert hands back a row Uri, so a null result and a thrown exception
		// both report failure.
		int ret = -1;
		try {
			ContentValues cv = new ContentValues();
			cv.put(COLUMN_DATA, report.data);
			cv.put(COLUMN_TYPE, report.type);
			cv.put(COLUMN_PRIORITY, report.priority);
			cv.put(COLUMN_INSERT_TIME, report.insertTime);
			cv.put(COLUMN_EXTEND1, report.extraInt);
			cv.put(COLUMN_EXTEND2, report.extraString);
			Uri uri = AppManager.getInstance().getContext().getContentResolver().insert(CONTENT_URI, cv);
			Logger.log("%s add result: %s", "ReportStat#", uri);
			if (null != uri) { // 返回为uri说明插入成功.
				ret = 1;
			}
		} catch (Exception e) {
			Logger.logError(e);
		}
		return ret;
	}

	/**
	 * 批量添加本地缓存存储的数据。
	 *
	 * @param cvs 需要添加的数据
	 * @return 是否所有的数据添加成功，{@code false}表示没有完全添加成功。
	 */
	public boolean addBatch(ContentValues[] cvs) {
		// Success means the provider reported exactly cvs.length rows inserted: 10 values with 9
		// inserted gives false. An empty array counts as success when the provider reports 0, and
		// any exception gives false.
		boolean ret = true;
		try {
			int ret1 = AppManager.getInstance().getContext().getContentResolver().bulkInsert(CONTENT_URI, cvs);
			Logger.log("%s addReportList result: %s", "ReportStat#", ret1);
			if (cvs.length != ret1) {
				ret = false;
			}
		} catch (Exception e) {
			Logger.logError(e);
			ret = false;
		}
		return ret;
	}

	/** 获取所有数据的计数。 **/
	public int count() {
		int ret = 0;
		Cursor cursor = null;
		try {
			// Counts by fetching every row with all columns and reading the cursor size. A null
			// cursor throws inside the try, so the method returns 0.
			cursor = AppManager.getInstance().getContext().getContentResolver().query(CONTENT_URI, null, null, null, null);
			ret = cursor.getCount();
		} catch (Exception e) {
			Logger.logError(e);
		} finally {
			if (null != cursor) {
				cursor.close();
			}
		}
		return ret;
	}

	/**
	 * 根据类型获取相应类型的计数。
	 *
	 * @param type 上传类型
	 */
	public int countByType(int type) {
		int count = 0;
		Cursor cursor = null;
		try {
			StringBuilder selection = CommonUtils.getStringBuilder();
			// The type is appended into the selection as a literal number, e.g. " type=3", so no
			// selection arguments are passed.
			selection.append(" " + COLUMN_TYPE).append('=').append(type);
			cursor = AppManager.getInstance().getContext().getContentResolver().query(CONTENT_URI, null, selection.toString(), null, null);
			Logger.log("%s countReport type[%s] result: %s", "ReportStat#", type, cursor.getCount());
			count = cursor.getCount();
		} catch (Exception e) {
			Logger.logError(e);
		} finally {
			if (null != cursor) {
				cursor.close();
			}
		}
		return count;
	}

	/**
	 * 根据参数进行分页查询。
	 *
	 * @param preId 标记位id
	 * @param pageSize 页大小
	 * @param queryType 查询类型
	 */
	public List<ReportRecord> getPage(long preId, int pageSize, int queryType) {
		List<ReportRecord> reportList = null;
		Cursor cursor = null;
		try {
			StringBuilder selection = CommonUtils.getStringBuilder();
			// Keyset paging: only rows whose _id is above preId and whose type matches qualify.
			// preId 0 with queryType 2 builds " _id>0 and  type=2".
			selection.append(" " + BaseColumns._ID).append('>').append(preId).append(" and ");
			selection.append(" " + COLUMN_TYPE).append('=').append(queryType);

			StringBuilder sortOrder = new StringBuilder();
			// LIMIT and OFFSET ride inside the sort-order string, because the five-argument query
			// has no limit parameter; pageSize 50 gives " _id asc limit 50 offset 0". To get the
			// next page, pass the last returned record's id as preId.
			sortOrder.append(" " + BaseColumns._ID).append(" asc limit ").append(pageSize).append(" offset 0");

			cursor = AppManager.getInstance().getContext().getContentResolver().query(CONTENT_URI, null, selection.toString(), null, sortOrder.toString());
			// An empty result makes moveToFirst return false and leaves reportList null, which the
			// return turns into an empty list.
			if (null != cursor && cursor.moveToFirst()) {
				reportList = new ArrayList<ReportRecord>(cursor.getCount());
				while (!cursor.isAfterLast()) {
					// Indexes follow the column order declared in CREATE_TABLE_SQL: _id, data,
					// type, priority, insert_time, extend1, extend2. Changing the table layout
					// means changing these reads.
					long id = cursor.getLong(0);
					byte[] data = cursor.getBlob(1);
					int type = cursor.getInt(2);
					int priority = cursor.getInt(3);
					long insertTime = cursor.getLong(4);
					int extendInt = cursor.getInt(5);
					String extendStr = cursor.getString(6);
					ReportRecord r = new ReportRecord(id, data, type, priority, insertTime, extendInt, extendStr);
					reportList.add(r);
					cursor.moveToNext();
				}
				Logger.log("%s getReportListOnPage type[%s] result: %s", "ReportStat#", queryType, cursor.getCount());
			}
		} catch (Exception e) {
			Logger.logError(e);
		} finally {
			if (null != cursor) {
				cursor.close();
			}
		}

		// Never returns null. The list is empty when there were no rows or the query failed before
		// any row was read; a failure mid-loop returns the rows read so far.
		return null == reportList ? new ArrayList<ReportRecord>(0) : reportList;
	}

	/** 获取本地缓存存在的所有数据。如果没有则返回空列表。 **/
	public List<ReportRecord> getAll() {
		List<ReportRecord> reportList = null;
		Cursor cursor = null;
		try {
			// No selection and no sort order, so rows of every type come back in whatever order
			// the provider yields.
			cursor = AppManager.getInstance().getContext().getContentResolver().query(CONTENT_URI, null, null, null, null);
			if (null != cursor && cursor.moveToFirst()) {
				reportList = new ArrayList<ReportRecord>(cursor.getCount());
				while (!cursor.isAfterLast()) {
					// Same index-to-column mapping as getPage, because both read the full row set.
					long id = cursor.getLong(0);
					byte[] data = cursor.getBlob(1);
					int type = cursor.getInt(2);
					int priority = cursor.getInt(3);
					long insertTime = cursor.getLong(4);
					int extendInt = cursor.getInt(5);
					String extendStr = cursor.getString(6);
					ReportRecord r = new ReportRecord(id, data, type, priority, insertTime, extendInt, extendStr);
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

		return null == reportList ? new ArrayList<ReportRecord>(0) : reportList;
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
			// ids is spliced verbatim after "in", so it must already be a parenthesised list such
			// as "(3,7,9)". The method adds no brackets, and a failure returns 0.
			count = AppManager.getInstance().getContext().getContentResolver().delete(CONTENT_URI, BaseColumns._ID + " in " + ids, null);
			Logger.log("%s remove result: %d", "ReportStat#", count);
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
			// A null selection removes every row in the table. The provider's deleted count is
			// returned, or 0 on failure.
			count = AppManager.getInstance().getContext().getContentResolver().delete(CONTENT_URI, null, null);
			Logger.log("%s removeAll result: %d", "ReportStat#", count);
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
			// Only rows inserted strictly before the cut-off are removed. shouldExpireTime 1000
			// builds "insert_time<1000", so a row stamped exactly 1000 stays.
			selection.append(COLUMN_INSERT_TIME).append('<').append(shouldExpireTime);
			count = AppManager.getInstance().getContext().getContentResolver().delete(CONTENT_URI, selection.toString(), null);
			Logger.log("%s removeExpiredData result: %d", "ReportStat#", count);
		} catch (Exception e) {
			Logger.logWarning("ReportStat#deleteExpireFail");
			Logger.logError(e);
			count = 0;
		}
		return count;
	}
}
