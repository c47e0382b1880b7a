/*
 * Persists one row per upload task in the upload_task table through the content resolver. Each row
 * holds the task's scene, project, construct and category ids, a text description, a binary
 * content blob and two spare text columns. Tasks are written whole by addUploadTask, looked up by
 * the (scene, projectId) pair, and removed by that pair, by taskId, or all at once. Because the
 * provider inserts with replace-on-conflict, adding a task whose taskId already exists overwrites
 * it.
 */
package com.alteza.common.module.localstore;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.alteza.common.app.AppManager;
import com.alteza.common.lib.upload.UploadTask;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.provider.GjjProvider;

public class UploadTaskDao {
	private UploadTaskDao() {
	}

	/******************
	 * Constant
	 ***************************/
	public static final String TABLE_NAME = "upload_task";
	public static final String COLUMN_TASK_ID = "taskId";
	public static final String COLUMN_SCENE = "scene";
	public static final String COLUMN_PROJECT_ID = "projectId";
	public static final String COLUMN_CONSTRUCT_ID = "constructId";
	public static final String COLUMN_CATEGORY_ID = "categoryId";
	public static final String COLUMN_DESC = "desc";
	public static final String COLUMN_CONTENT = "content";
	public static final String COLUMN_EXTEND1 = "extend1";
	public static final String COLUMN_EXTEND2 = "extend2";
	/**
	 * taskId is the sole primary key, and scene, projectId, constructId and categoryId are NOT
	 * NULL. The provider drops null values, so a null projectId makes the insert fail and
	 * addUploadTask return false. The column order fixes the indices that queryUploadTask reads.
	 */
	public static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_NAME + "(" + COLUMN_TASK_ID
			+ " long primary key, "
			+ COLUMN_SCENE + " int NOT NULL, " + COLUMN_PROJECT_ID + " text NOT NULL, " + COLUMN_CONSTRUCT_ID + " int NOT NULL, "
			+ COLUMN_CATEGORY_ID + " int NOT NULL, "
			+ COLUMN_DESC + " text," + COLUMN_CONTENT + " blob, " + COLUMN_EXTEND1 + " text, " + COLUMN_EXTEND2 + " text)";
	/**
	 * Evaluated at class load, so AppManager must already hold a Context. The URI uses the
	 * authority that GjjProvider matches against.
	 */
	public static final Uri CONTENT_URI = Uri.parse("content://" + GjjProvider.loadAuthority(AppManager.getInstance().getContext()) + "/" + TABLE_NAME);

	/**
	 * 添加一行数据
	 */
	public boolean addUploadTask(UploadTask ut) {
		try {
			ContentValues cv = new ContentValues();
			cv.put(COLUMN_TASK_ID, ut.taskId);
			cv.put(COLUMN_SCENE, ut.scene);
			cv.put(COLUMN_PROJECT_ID, ut.projectId);
			cv.put(COLUMN_CONSTRUCT_ID, ut.constructId);
			cv.put(COLUMN_CATEGORY_ID, ut.categoryId);
			cv.put(COLUMN_DESC, ut.desc);
			cv.put(COLUMN_CONTENT, ut.content);
			cv.put(COLUMN_EXTEND1, ut.extend1);
			cv.put(COLUMN_EXTEND2, ut.extend2);
			Uri result = AppManager.getInstance().getContext()
					.getContentResolver().insert(CONTENT_URI, cv);
			Logger.debug(
					"UploadTaskDAO# addUploadTask, taskId[%s], result:[%s]",
					ut.taskId, result);
			// True only when the provider returned a row Uri. A row with the same taskId is
			// replaced, not kept alongside.
			return result != null;
		} catch (Exception ex) {
			Logger.error(ex);
		}
		return false;
	}

	/**
	 * 根据场景scene和项目id projectId删除相关任务行
	 */
	public int deleteUploadTaskByScene(int scene, String projectId) {
		int result = -1;
		try {
			StringBuilder sb = CommonUtils.newSqlBuilder();
			sb.append(COLUMN_SCENE);
			sb.append("=");
			// scene is inlined as a quoted literal, while projectId is bound as an argument. Both
			// must match, so every task sharing that scene and project is deleted together.
			sb.append("'").append(scene).append("'");
			sb.append(" AND ");
			sb.append(COLUMN_PROJECT_ID);
			sb.append("=?");
			String selection = sb.toString();
			result = AppManager.getInstance().getContext().getContentResolver()
					.delete(CONTENT_URI, selection, new String[]{String.valueOf(projectId)});
			Logger.debug("UploadTaskDAO# deleteUploadTask result: %s", result);
		} catch (Exception ex) {
			Logger.error(ex);
		}
		return result;
	}

	/**
	 * 删除相关任务行根据任务id
	 */
	public int deleteUploadTask(long taskId) {
		// Returns -1 on error; otherwise the rows removed, which is 0 or 1 because taskId is the
		// primary key.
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
					"UploadTaskDAO# deleteUploadTask, taskId[%s], result:[%s]",
					taskId, result);
		} catch (Exception ex) {
			Logger.error(ex);
		}
		return result;
	}

	/**
	 * 根据场景scene和项目id projectId查询相关任务
	 */
	public UploadTask queryUploadTask(int scene, String projectId) {
		Cursor c = null;
		try {
			StringBuilder sb = CommonUtils.newSqlBuilder();
			sb.append(COLUMN_SCENE);
			sb.append("=");
			sb.append("'").append(scene).append("'");
			sb.append(" AND ");
			sb.append(COLUMN_PROJECT_ID);
			sb.append("=?");
			c = AppManager.getInstance().getContext().getContentResolver()
					.query(CONTENT_URI, null, sb.toString(), new String[]{String.valueOf(projectId)}, null);

			// Only the first matching row is read. If several tasks share scene and projectId, the
			// query has no ordering to decide which one is returned. Null is returned when nothing
			// matches or on error.
			if (c.moveToFirst()) {
				UploadTask ut = new UploadTask();
				// The projection is null, so these indices follow the column order of
				// CREATE_TABLE_SQL: 0 taskId through 8 extend2.
				ut.taskId = c.getLong(0);
				ut.scene = c.getInt(1);
				ut.projectId = c.getString(2);
				ut.constructId = c.getInt(3);
				ut.categoryId = c.getInt(4);
				ut.desc = c.getString(5);
				ut.content = c.getBlob(6);
				ut.extend1 = c.getString(7);
				ut.extend2 = c.getString(8);
				Logger.debug("UploadTaskDAO# queryUploadTask result: %s", ut);
				return ut;
			}
		} catch (Exception ex) {
			Logger.error(ex);
		} finally {
			if (c != null) {
				c.close();
			}
		}
		return null;
	}

	/**
	 * 删除所有任务行
	 */
	public int deleteAll() {
		int result = -1;
		try {
			// Clears upload_task only. upload_file rows are a separate table and are not touched
			// here.
			result = AppManager.getInstance().getContext().getContentResolver()
					.delete(CONTENT_URI, null, null);
			Logger.debug("UploadTaskDAO# deleteAll result[%s]", result);
		} catch (Exception ex) {
			Logger.error(ex);
		}
		return result;

	}
}
