/*
 * Per-file upload record held in UploadTaskResult.resultMap, created there on first use with a
 * back reference to its task.
 */
package com.alteza.common.lib.upload;

import java.io.Serializable;

public class UploadFileResult implements Serializable {
    private static final long serialVersionUID = 1L;

    public String uploadingFileUrl;

    public int fileSize;
    public int uploadedSize;

    public int statusCode;
    public int errorCode;

    public String fileName;

    public boolean isCancel;

    final UploadTaskResult taskResult;

    public UploadFileResult(UploadTaskResult taskResult) {
        this.taskResult = taskResult;
        this.isCancel = false;
    }

    @Override
    public String toString() {
        return "UploadFileResult [uploadingFileUrl=" + uploadingFileUrl + ", fileSize=" + fileSize + ", uploadedSize="
                + uploadedSize + ", statusCode=" + statusCode + ", errorCode=" + errorCode + ", isCancel=" + isCancel
                + "]";
    }

}
