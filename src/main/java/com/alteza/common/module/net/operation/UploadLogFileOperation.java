/*
 * Uploads one log file. execute packs the request's time, file list and file URL into an
 * AddAppLogFileIndexReq, wraps it in a LogFileUploadRequest and submits it to LogFileUploadManager
 * with this object as the callback. onFinish or onError then deletes the file's "-gzip" companion,
 * sends success or failure, and calls releaseSystemRes. That releases the wake lock
 * UploadOperation took before execute. Progress callbacks and cancel do nothing.
 */
package com.alteza.common.module.net.operation;

import android.content.Context;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alteza.common.lib.datadroid.e.RequestExecutor;
import com.alteza.common.lib.datadroid.e.RequestService;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.lib.upload.LogFileUploadManager;
import com.alteza.common.lib.upload.LogFileUploadRequest;
import com.alteza.common.lib.upload.UploadCallback;
import com.alteza.common.lib.upload.UploadRequest;
import com.alteza.common.module.log.LogFileManager;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.monitor.monitor_api.AddAppLogFileIndexReq;

import java.util.ArrayList;

/**
 * 日志上传的上传类型
 *
 */
public class UploadLogFileOperation implements RequestExecutor,
        UploadCallback {

    private ResultReceiver mReceiver;
    private Request mRequest;

    @Override
    public void onFinish(UploadRequest request, int retryTimes,
                         Header rspHeader, String fileUrl, String serverAddress) {
        Logger.debug("UploadLogFileOperation onFinish" + serverAddress);

        // The "-gzip" companion of the uploaded file is deleted on success and on failure alike.
        LogFileManager.deleteFile(fileUrl + "-gzip");
        RequestService.sendSuccess(mRequest, mReceiver, (Bundle) null);
        // 释放CPU唤醒锁
        UploadOperation.releaseSystemRes();

    }

    @Override
    public void onError(UploadRequest request, int retryTimes,
                        Header rspHeader, String fileUrl, int errorCode) {
        Logger.debug("UploadLogFileOperation onError");
        LogFileManager.deleteFile(fileUrl + "-gzip");
        RequestService.sendFailure(mRequest, mReceiver);
        // 释放CPU唤醒锁
        UploadOperation.releaseSystemRes();

    }

    @Override
    public void onReady(UploadRequest request, int retryTimes, String fileUrl,
                        int fileSize) {
    }

    @Override
    public void onUploadProgress(UploadRequest request, int retryTimes,
                                 String fileUrl, int fileSize, int progress) {
    }

    @Override
    public void execute(Context context, Request request, ResultReceiver receiver) {

        mRequest = request;
        mReceiver = receiver;

        Header commonheader = getHeader(request);

        LogFileUploadRequest uploadRequest = new LogFileUploadRequest();
        uploadRequest.appId = request.getInt(UploadOperation.UPLOAD_APP_ID);
        uploadRequest.fileUrl = request
                .getString(UploadOperation.UPLOAD_FILE_URL);
        String fileTime = request.getString(UploadOperation.UPLOAD_FILE_TIME);
        ArrayList fileUrls = (ArrayList) request.getSerializable(UploadOperation.UPLOAD_FILE_NAME_LIST);
        AddAppLogFileIndexReq.Builder builder = new AddAppLogFileIndexReq.Builder();
        // The list read from the request goes into the index request as it is.
        builder.rpt_msg_file_info = fileUrls;
        builder.str_time = fileTime;
        builder.str_file_url = uploadRequest.fileUrl;
        byte[] extendData = builder.build().toByteArray();

        uploadRequest.callback = this;

        // With no file URL both flags are false, but the request is still submitted, carrying only
        // the index data in extend.
        if (TextUtils.isEmpty(uploadRequest.fileUrl)) {
            uploadRequest.needFilePrepare = false;
            uploadRequest.needUpload = false;
        } else {
            uploadRequest.needFilePrepare = true;
            uploadRequest.needUpload = true;
        }

        uploadRequest.callbackId = request.getRequestId();
        uploadRequest.extend = extendData;
        uploadRequest.header = commonheader;
        // Creation timestamp, used as the request's priority.
        uploadRequest.priority = SystemClock.elapsedRealtime();

        Logger.info("upload log fileRequest %s " + uploadRequest);

        // 添加到上传队列中
        LogFileUploadManager.getInstance().submit(uploadRequest);

    }

    /**
     * Empty, so a cancel neither stops the submitted request nor sends any result.
     */
    @Override
    public void cancel(Context context, Request request) {

    }

    protected Header getHeader(Request request) {
        return OperationHelper.buildHeader(request.getHeaderInfo(),
                request.getRequestId());
    }

}
