/*
 * Plain record of one key/value entry tied to an upload task id, saved and loaded through
 * UploadRecordManager.
 */
package com.alteza.common.lib.upload;

/**
 * 上传文件记录
 *
 */
public class UploadFileRecord {

    /**
     * 上传任务ID
     */
    public long taskId;

    /**
     * 记录键
     */
    public String key;

    /**
     * 记录值
     */
    public String value;

    public UploadFileRecord() {

    }

    /**
     * 构造UploadFileRecord
     */
    public UploadFileRecord(long taskId, String key) {
        this.taskId = taskId;
        this.key = key;
    }

    @Override
    public String toString() {
        return "UploadFileRecord [taskId=" + taskId + ", key=" + key + ", value=" + value + "]";
    }

}
