/*
 * Singleton front over two DAOs, one for tasks and one for the files of each task. getTask loads a
 * task by scene and project, then attaches its file list from UploadRecordManager by taskId.
 * deleteTask and clearAll remove file rows before task rows.
 */
package com.alteza.common.lib.upload;

import com.alteza.common.module.localstore.DaoFactory;
import com.alteza.common.module.localstore.UploadFileDao;
import com.alteza.common.module.localstore.UploadTaskDao;

public class UploadTaskStore {

	private static volatile UploadTaskStore instance = null;
	private final UploadTaskDao taskDao;
	private final UploadFileDao fileDao;

	private UploadTaskStore() {
		taskDao = (UploadTaskDao) DaoFactory.getDao(UploadTaskDao.class);
		fileDao = (UploadFileDao) DaoFactory.getDao(UploadFileDao.class);
	}

	public static UploadTaskStore getInstance() {
		if (instance == null) {
			synchronized (UploadTaskStore.class) {
				if (instance == null) {
					instance = new UploadTaskStore();
				}
			}
		}
		return instance;
	}

	// save upload task
	public boolean saveTask(final UploadTask task) {
		// A null task is rejected without touching storage.
		if (task == null) {
			return false;
		}

		return taskDao.addUploadTask(task);
	}

	public UploadTask getTask(int scene, String projectId) {
		UploadTask task = taskDao.queryUploadTask(scene, projectId);

		if (task != null) {
			task.fileUrlList = UploadRecordManager.getInstance().findByTaskId(task.taskId);
		}

		return task;
	}

	public int deleteTask(long taskId) {
		// The return value is the task DAO's result; the count of removed file rows is discarded.
		fileDao.deleteUploadTaskItems(taskId);
		return taskDao.deleteUploadTask(taskId);
	}

	public void clearAll() {
		fileDao.deleteAll();
		taskDao.deleteAll();
	}
}
