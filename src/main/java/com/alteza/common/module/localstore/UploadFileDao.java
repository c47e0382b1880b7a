/*
 * Stores per-task key/value pairs for uploads in the upload_file table, always going through the
 * content resolver at CONTENT_URI. Keys pass through CommonUtils.encodeKey on every write and
 * delete selection, and queryUploadFile decodes them again, so a record's key comes back as it was
 * stored. A row is identified by the pair (taskId, key), and inserts use the provider's
 * replace-on-conflict insert, so adding an existing pair overwrites its value. Failures are logged
 * and reported as null, false or -1 rather than thrown.
 */
package com.alteza.common.module.localstore;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.alteza.common.app.AppManager;
import com.alteza.common.lib.upload.UploadFileRecord;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.provider.GjjProvider;

import java.util.ArrayList;

public class UploadFileDao {
	private UploadFileDao() {
	}

	/******************
	 * Constant
	 ***************************/
	public static final String TABLE_NAME = "upload_file";
	public static final String COLUMN_TASK_ID = "taskId";
	public static final String COLUMN_KEY = "key";
	public static final String COLUMN_VALUE = "value";
	/**
	 * The composite primary key (taskId, key) lets one task hold many keys, but each key only once
	 * per task. This column order is what queryUploadFile's indices 0 to 2 rely on.
	 */
	public static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_NAME + "(" + COLUMN_TASK_ID + " long, " + COLUMN_KEY
			+ " text, " + COLUMN_VALUE + " text, " + "PRIMARY KEY(" + COLUMN_TASK_ID + "," + COLUMN_KEY + ")" + ")";
	/**
	 * Built when the class is first loaded, so AppManager must already hold a Context by then. The
	 * authority is the same one GjjProvider registers its matcher with.
	 */
	public static final Uri CONTENT_URI = Uri.parse("content://" + GjjProvider.loadAuthority(AppManager.getInstance().getContext()) + "/" + TABLE_NAME);

	/**
	 * 根据id查询对应的UploadFile对象
	 */
	public ArrayList queryUploadFile(long taskId) {
		// Declared outside the try so the finally block can close the cursor on both the success
		// path and the exception path.
		Cursor c = null;
		try {
			StringBuilder sb = CommonUtils.newSqlBuilder();
			sb.append(COLUMN_TASK_ID);
			sb.append("=");
			// The id is quoted, so taskId 42 yields the selection taskId='42'.
			sb.append("'").append(taskId).append("'");
			c = AppManager.getInstance().getContext().getContentResolver()
					.query(CONTENT_URI, null, sb.toString(), null, null);
			ArrayList<UploadFileRecord> alList = new ArrayList<UploadFileRecord>();
			// The projection is null, so every column comes back in table order: 0 is taskId, 1 is
			// the encoded key and 2 is the value.
			while (c.moveToNext()) {
				UploadFileRecord uploadFileRecord = new UploadFileRecord();
				uploadFileRecord.taskId = c.getLong(0);
				// Reverses the encoding applied by addUploadFile, so callers see the key they
				// stored.
				uploadFileRecord.key = CommonUtils.decodeKey(c.getString(1));
				uploadFileRecord.value = c.getString(2);
				alList.add(uploadFileRecord);
			}

			Logger.debug("UploadFileDAO# queryUploadFile taskId[%s], size[%s] ",
					taskId, alList.size());
			return alList;
		} catch (Exception ex) {
			Logger.error(ex);
		} finally {
			if (c != null) {
				c.close();
			}
		}
		// Reached only after an exception. An empty table yields an empty list instead, so callers
		// can tell "nothing stored" apart from "query failed".
		return null;
	}

	/**
	 * 添加一行数据
	 */
	public boolean addUploadFile(UploadFileRecord uploadFileRecord) {
		try {
			ContentValues cv = new ContentValues();
			String key = CommonUtils.encodeKey(uploadFileRecord.key);
			cv.put(COLUMN_TASK_ID, uploadFileRecord.taskId);
			cv.put(COLUMN_KEY, key);
			cv.put(COLUMN_VALUE, uploadFileRecord.value);
			Uri result = AppManager.getInstance().getContext()
					.getContentResolver().insert(CONTENT_URI, cv);
			Logger.debug("UploadFileDAO# addUploadFile result: %s", result);
			// The provider returns null when its insert fails, so true means the row was written.
			// An existing (taskId, key) row is replaced rather than rejected.
			return result != null;
		} catch (Exception ex) {
			Logger.error(ex);
		}
		return false;
	}

	/**
	 * 添加一个列表的数据
	 */
	public boolean addUploadFileList(ArrayList uploadFileList) {
		try {
			// Builds one ContentValues per record, in list order. Every element must be an
			// UploadFileRecord; otherwise the cast throws and the method returns false.
			ContentValues[] cvArray = new ContentValues[uploadFileList.size()];

			for (int i = 0; i < cvArray.length; i++) {
				UploadFileRecord uploadFileRecord = (UploadFileRecord) uploadFileList
						.get(i);
				String key = CommonUtils.encodeKey(uploadFileRecord.key);
				ContentValues cv = new ContentValues();
				cv.put(COLUMN_TASK_ID, uploadFileRecord.taskId);
				cv.put(COLUMN_KEY, key);
				cv.put(COLUMN_VALUE, uploadFileRecord.value);
				cvArray[i] = cv;
			}

			// The provider inserts the whole array in one transaction. It returns the array length
			// on success, or 0 if any row fails, in which case none of the rows are kept.
			int result = AppManager.getInstance().getContext()
					.getContentResolver()
					.bulkInsert(CONTENT_URI, cvArray);
			Logger.debug("UploadFileDAO# addUploadFileList result: %s", result);
			// True only when every row was stored. An empty list gives 0 == 0, which also returns
			// true.
			return uploadFileList.size() == result;
		} catch (Exception ex) {
			Logger.error(ex);
		}
		return false;
	}

	/**
	 * 更新UploadFile表中的value值
	 */
	public int updateUploadFile(UploadFileRecord uploadFileRecord) {
		// -1 marks failure. Otherwise the result is the provider's count of changed rows, which is
		// 0 or 1 given the composite key.
		int result = -1;
		try {
			ContentValues cv = new ContentValues();
			// Only value is written; taskId and key identify the row and stay unchanged.
			cv.put(COLUMN_VALUE, uploadFileRecord.value);
			StringBuilder sb = CommonUtils.newSqlBuilder();
			sb.append(COLUMN_TASK_ID);
			sb.append("=?").append(" AND ");
			sb.append(COLUMN_KEY);
			sb.append("=? ");
			result = AppManager.getInstance().getContext()
					.getContentResolver()
					.update(CONTENT_URI, cv, sb.toString(), 
							new String[]{String.valueOf(uploadFileRecord.taskId), CommonUtils.encodeKey(uploadFileRecord.key)});

			Logger.debug("UploadFileDAO# updateUploadFile, record[%s], result[%s]",
					uploadFileRecord, result);
		} catch (Exception ex) {
			Logger.error(ex);
			result = -1;
		}
		return result;
	}

	/**
	 * 按表中的taskId和key项删除对应行数的数据
	 */
	public int deleteUploadFile(long taskId, String key) {
		// Returns -1 on error, otherwise the number of deleted rows, which is 0 when nothing
		// matched.
		int result = -1;
		try {
			StringBuilder sb = CommonUtils.newSqlBuilder();
			sb.append(COLUMN_TASK_ID);
			sb.append("=");
			sb.append("'").append(taskId).append("'");
			sb.append(" AND ");
			sb.append(COLUMN_KEY);
			sb.append("=");
			// Encoded to match how addUploadFile stored the key.
			sb.append("'").append(CommonUtils.encodeKey(key)).append("'");
			String selection = sb.toString();
			result = AppManager.getInstance().getContext().getContentResolver()
					.delete(CONTENT_URI, selection, null);
			Logger.debug("UploadFileDAO# deleteUploadFile result: %s", result);
		} catch (Exception ex) {
			Logger.error(ex);
		}
		return result;
	}

	/**
	 * 按表中的taskId删除对应的数据
	 */
	public int deleteUploadTaskItems(long taskId) {
		// Removes every key row of one task in a single delete. Returns their count, or -1 on
		// error.
		int result = -1;
		try {
			StringBuilder sb = CommonUtils.newSqlBuilder();
			sb.append(COLUMN_TASK_ID);
			sb.append("=");
			sb.append("'").append(taskId).append("'");
			String selection = sb.toString();
			result = AppManager.getInstance().getContext().getContentResolver()
					.delete(CONTENT_URI, selection, null);
			Logger.debug(
					"UploadFileDAO# deleteUploadTaskItems, taskId[%s], result:[%s]",
					taskId, result);
		} catch (Exception ex) {
			Logger.error(ex);
		}
		return result;
	}

	/**
	 * 删除所有数据
	 */
	public int deleteAll() {
		int result = -1;
		try {
			// A null selection deletes every row of upload_file.
			result = AppManager.getInstance().getContext().getContentResolver()
					.delete(CONTENT_URI, null, null);
			Logger.debug("UploadFileDAO# deleteAll result[%s]", result);
		} catch (Exception ex) {
			Logger.error(ex);
		}
		return result;

	}
}
