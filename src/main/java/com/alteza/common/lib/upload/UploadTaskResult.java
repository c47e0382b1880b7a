/*
 * Aggregates one upload task's per-file data in two concurrent maps keyed by file name. resultMap
 * holds UploadFileResult details, created on demand by ensureResult, and uploadStat holds a
 * STATUS_ code per file that the counting and completion queries scan. The setters go through
 * ensureResult, so writing any field for an unseen name creates its record, while null or empty
 * names are ignored.
 */
package com.alteza.common.lib.upload;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 上传任务结果, 包含了该任务下所有的文件上传统计数据
 */
public class UploadTaskResult implements Serializable {
    private static final long serialVersionUID = 1L;

    public long taskId;
    /**
     * Raw maps: values are cast on read, so each uploadStat value has to be an Integer and each
     * resultMap value an UploadFileResult.
     */
    public Map resultMap;
    public Map uploadStat;
    public boolean cancelled;

    public static final int STATUS_UPLOADING = 1;
    public static final int STATUS_SUCCESS = 2;
    public static final int STATUS_FAILED = 3;
    public static final int STATUS_CANCELED = 4;

    public UploadTaskResult() {
        resultMap = new ConcurrentHashMap<String, UploadFileResult>();
        uploadStat = new ConcurrentHashMap<String, Integer>();
    }

    public synchronized int getTaskCount() {
        return uploadStat.size();
    }

    public synchronized int getSuccessCount() {
        int count = 0;
        for (String name : (Set<String>) uploadStat.keySet()) {
            // The cast Integer is unboxed before ==, so values are compared, not references.
            if ((Integer) uploadStat.get(name) == STATUS_SUCCESS) {
                count++;
            }
        }
        return count;
    }

    public synchronized ArrayList<String> getFailedNames() {
        ArrayList<String> failed = new ArrayList<String>();

        for (String name : (Set<String>) uploadStat.keySet()) {
            if ((Integer) uploadStat.get(name) == STATUS_FAILED) {
                failed.add(name);
            }
        }

        return failed;

    }

    public synchronized boolean isAllFinished() {
        for (String name : (Set<String>) uploadStat.keySet()) {
            int status = (Integer) uploadStat.get(name);
            // Cancelled files count as unfinished, so a task with any cancelled file never reports
            // all finished; an empty map reports true.
            if (status == STATUS_UPLOADING || status == STATUS_CANCELED) {
                return false;
            }
        }

        return true;
    }

    public synchronized boolean isAllSuccess() {
        for (String name : (Set<String>) uploadStat.keySet()) {
            // An empty map also counts as all success.
            if ((Integer) uploadStat.get(name) != STATUS_SUCCESS) {
                return false;
            }
        }
        return true;
    }

    public int getStatus(String name) {
        Integer status = (Integer) uploadStat.get(name);
        // -1 marks a name with no recorded status, outside the STATUS_ range of 1 to 4.
        return status == null ? -1 : status;
    }

    public UploadFileResult getResult(String name) {
        // Creates an empty record for an unseen name; returns null only for a null or empty name.
        return ensureResult(name) ? (UploadFileResult) resultMap.get(name) : null;
    }

    /**
     * Returns false only for a null or empty name; otherwise the name has a record afterwards,
     * linked back to this task.
     */
    public boolean ensureResult(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }

        UploadFileResult result = (UploadFileResult) resultMap.get(name);
        if (result == null) {
            result = new UploadFileResult(this);
            resultMap.put(name, result);
        }

        return true;
    }

    public void setFileSize(String name, int size) {
        if (ensureResult(name)) {
            ((UploadFileResult) resultMap.get(name)).fileSize = size;
        }
    }

    public void setUploadedSize(String name, int uploaded) {
        if (ensureResult(name)) {
            ((UploadFileResult) resultMap.get(name)).uploadedSize = uploaded;
        }
    }

    public void setStatusCode(String name, int status) {
        if (ensureResult(name)) {
            ((UploadFileResult) resultMap.get(name)).statusCode = status;
        }
    }

    public void setErrorCode(String name, int error) {
        if (ensureResult(name)) {
            ((UploadFileResult) resultMap.get(name)).errorCode = error;
        }
    }

    public void setCancel(String name, boolean isCancel) {
        if (ensureResult(name)) {
            ((UploadFileResult) resultMap.get(name)).isCancel = isCancel;
        }
    }

    public boolean isCancelled(String name) {
        // Unlike getResult, this looks up without creating, so an unknown name reads as not
        // cancelled.
        UploadFileResult result = (UploadFileResult) resultMap.get(name);

        if (result != null) {
            return result.isCancel;
        }

        return false;
    }

    @Override
    public String toString() {
        return "UploadTaskResult [taskId=" + taskId + ", resultMap=" + resultMap + ", uploadStat=" + uploadStat + "]";
    }

}
