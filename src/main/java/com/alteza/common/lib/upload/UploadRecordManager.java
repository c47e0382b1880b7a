/*
 * Process-wide singleton that wraps the UploadFileDao obtained from DaoFactory. It saves single
 * records or lists and loads records by task id, passing each call straight to the DAO.
 */
package com.alteza.common.lib.upload;

import com.alteza.common.module.localstore.DaoFactory;
import com.alteza.common.module.localstore.UploadFileDao;

import java.util.ArrayList;

public class UploadRecordManager {

    private final UploadFileDao dao;

    /**
     * volatile lets the double-checked lock in getInstance publish a fully constructed instance to
     * other threads.
     */
    private static volatile UploadRecordManager instance = null;

    private UploadRecordManager() {
        dao = (UploadFileDao) DaoFactory.getDao(UploadFileDao.class);
    }

    public static UploadRecordManager getInstance() {
        if (instance == null) {
            synchronized (UploadRecordManager.class) {
                if (instance == null) {
                    instance = new UploadRecordManager();
                }
            }
        }

        return instance;
    }

    /**
     * A null record returns false without calling the DAO.
     */
    public boolean save(final UploadFileRecord record) {
        if (record == null) {
            return false;
        }

        return dao.addUploadFile(record);
    }

    /**
     * A null list returns false; an empty list still goes to the DAO.
     */
    public boolean saveAll(final ArrayList list) {
        if (list == null) {
            return false;
        }

        return dao.addUploadFileList(list);
    }

    public ArrayList findByTaskId(long taskId) {
        return dao.queryUploadFile(taskId);
    }

    public int delete(final UploadFileRecord record) {
        return dao.updateUploadFile(record);
    }
}
