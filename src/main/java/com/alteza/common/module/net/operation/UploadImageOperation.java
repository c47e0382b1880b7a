/*
 * Runs one photo upload task for a request. execute validates the request, saves a task and one
 * record per file, and hands one FileUploadTask per file to UploadManager, with this object as the
 * callback for every file. The manager then calls onReady, onUploadProgress and onFinish or
 * onError per file. Each callback updates the shared UploadTaskResult and forwards progress to the
 * ResultReceiver. Once isAllFinished holds, the last callback sends one success or failure for the
 * whole request and calls UploadOperation.releaseSystemRes. The first onError cancels every file
 * of the task.
 */
package com.alteza.common.module.net.operation;

import android.content.Context;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;

import com.alteza.common.app.AppManager;
import com.alteza.common.event.EventOfUploadImage;
import com.alteza.common.lib.bus.BusManager;
import com.alteza.common.lib.datadroid.b.ErrorCodeException;
import com.alteza.common.lib.datadroid.e.RequestExecutor;
import com.alteza.common.lib.datadroid.e.RequestService;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.lib.upload.FileUploadStatistics;
import com.alteza.common.lib.upload.FileUploadTask;
import com.alteza.common.lib.upload.UploadCallback;
import com.alteza.common.lib.upload.UploadFileRecord;
import com.alteza.common.lib.upload.UploadFileResult;
import com.alteza.common.lib.upload.UploadManager;
import com.alteza.common.lib.upload.UploadRecordManager;
import com.alteza.common.lib.upload.UploadRequest;
import com.alteza.common.lib.upload.UploadTask;
import com.alteza.common.lib.upload.UploadTaskResult;
import com.alteza.common.lib.upload.UploadTaskStatistics;
import com.alteza.common.lib.upload.UploadTaskStore;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.config.UploadSettings;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.ServerAddressProvider;
import com.alteza.common.module.process.PhotoUploadListener;
import com.alteza.common.module.process.ReportManager;

import gjj.common.Header;
import gjj.construct.construct_api.AddScenePhotoReq;
import gjj.upload.upload_api.UploadAppId;

import in.srain.cube.image.a_2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 图片上传
 *
 */
public class UploadImageOperation implements RequestExecutor, UploadCallback {

    private static final String TAG_UPLOAD = "Upload#" + UploadImageOperation.class.getSimpleName();

    /**
     * 上传的结果，包括上传状态统计，以及上传完成后的服务端返回数据
     */
    public static final String UPLOAD_RESULT = "uploadResult";
    /**
     * 本次进度回调对应的文件地址
     */
    public static final String UPLOAD_RESULT_FILE_URL = "uploadResultFileUrl";
    /**
     * 测试上传存储的上传的统计数据
     */
    public static final String UPLOAD_TEST_STAT = "uploadTestData";
    /**
     * 上传时间，测试上传存储
     */
    public static final String UPLOAD_TEST_TIME = "uploadTestTime";
    /**
     * 上传中的文件大小
     */
    public static final String FILE_SIZE = "fileSize";
    /**
     * 已上传文件大小
     */
    public static final String UPLOAD_SIZE = "uploadSize";

    /**
     * Receiver of the current execute; every progress, success and failure message for this task
     * is sent through it together with mRequest.
     */
    private ResultReceiver mReceiver = null;
    protected Request mRequest = null;
    /**
     * After execute, holds every FileUploadTask of this task, with the queued ones first and then
     * those started at once, so cancel can flag them all.
     */
    private List requestList = null;
    private int mAppId;
    /**
     * Task saved in UploadTaskStore under the request id. It is deleted when the task succeeds or
     * ends cancelled; otherwise it stays in the store.
     */
    private UploadTask uploadTask;
    /**
     * Per-file state shared by all callbacks and sent whole in every result bundle. uploadStat
     * maps each file URL to the code written at each step: 1 when queued, 4 on progress, 2 on
     * finish and 3 on error.
     */
    private UploadTaskResult uploadResult;
    /**
     * Notified once per finished or failed file; execute always sets it to ReportManager before
     * anything else.
     */
    private PhotoUploadListener uploadListener;

    /**
     * Static, so it is created on the first execute in the process and shared by all instances;
     * saveUploadBitmap writes into its cache directory.
     */
    private static a_2 imageDiskCacheProvider;

    /**
     * Read from the request's "isUploadTest" flag. It is copied into each file's skipUpload, and
     * it adds the statistics list and elapsed time to the final bundle.
     */
    private boolean isUploadTest = false;

    @Override
    public void execute(Context context, Request request, ResultReceiver receiver) {
        /*
        * 设置监听器
        * */
        setUploadListener(ReportManager.getInstance());

        if (imageDiskCacheProvider == null) {
            imageDiskCacheProvider = in.srain.cube.image.e.c(AppManager.getInstance().getContext())
                    .i();
            imageDiskCacheProvider.a();
        }

        mReceiver = receiver;
        mRequest = request;
        @SuppressWarnings("unchecked")
        ArrayList uploadList = (ArrayList) mRequest
                .getSerializable(UploadOperation.UPLOAD_FILE_URL_LIST);
        int appId = mRequest.getInt(UploadOperation.UPLOAD_APP_ID);
        String description = mRequest.getString(UploadOperation.UPLOAD_DESCRIPTION);
        String projectID = mRequest.getString(UploadOperation.UPLOAD_PROJECT_ID);
        int constructID = mRequest.getInt(UploadOperation.UPLOAD_CONSTRUCT_ID);
        int categoryID = mRequest.getInt(UploadOperation.UPLOAD_CATEGORY_ID);
        long historyTaskId = mRequest.getLong(UploadOperation.UPLOAD_HISTORY_TASK_ID);
        /*上传测试界面的标识*/
        isUploadTest = mRequest.getBoolean("isUploadTest");

        Logger.debug("%s Request params,historyTaskId[%s], projectId[%s], constructId[%s], categoryId[%s], description[%s]",
                TAG_UPLOAD, historyTaskId, projectID, constructID, categoryID, description);

        // A request with no files, an empty project id or appId 0 fails here with a null bundle.
        // This happens before the wake lock, the statistics, the saved task or any queued file,
        // yet releaseSystemRes is still called.
        if (uploadList == null || uploadList.size() == 0
                || TextUtils.isEmpty(projectID) || appId == 0) {
            RequestService.sendCustomFailure(mRequest, mReceiver, null);
            UploadOperation.releaseSystemRes();
            return;
        }
        // 锁定CPU唤醒状态
        AppManager.acquireWakeLock();
        UploadTaskStatistics.start();
        // Built once and shared by every file of the task.
        Header commomheader = getHeader(request);
        uploadResult = new UploadTaskResult();
        AddScenePhotoReq.Builder build = new AddScenePhotoReq.Builder();
        build.str_project_id(projectID);
        build.str_description(description);
        build.ui_node_cate_id(constructID);
        build.ui_category_id(categoryID);
        // The project, description, construct and category ids are serialized once. Each file
        // carries these bytes as extend, and the task stores them as content except in the
        // just-upload-photo scene.
        byte[] extendData = build.build().toByteArray();
        uploadTask = new UploadTask();
        // 如果传入的taskId不为-1，则认为是从本地历史记录中恢复之前未完成的任务
        if (historyTaskId != -1) {
            // 清除该任务
            UploadTaskStore.getInstance().deleteTask(historyTaskId);
        }

        // taskId使用上传请求的callbackId
        uploadTask.callbackId = request.getRequestId();
        // taskId and callbackId both equal the request id, so the saved task, file records and
        // result share one key. A restored history task is deleted above and saved again under
        // this new id.
        uploadTask.taskId = request.getRequestId();
        uploadTask.scene = appId;
        uploadTask.projectId = projectID;
        uploadTask.constructId = constructID;
        uploadTask.categoryId = categoryID;

        // 随手拍不带额外content字段
        if (appId == UploadAppId.E_UPLOAD_APP_JUST_UPLOAD_PHOTO.getValue()) {
            uploadTask.content = null;
            // 其他场景带上额外content字段
        } else {
            uploadTask.content = extendData;
        }

        // 描述信息
        uploadTask.desc = description;
        // 保存任务信息
        UploadTaskStore.getInstance().saveTask(uploadTask);

        uploadResult.taskId = uploadTask.taskId;

        // One UploadFileRecord per URL is saved before any upload starts. onFinish deletes the
        // record of each file that completes, so the records left behind belong to files that did
        // not finish.
        ArrayList tmpList = new ArrayList();
        Iterator iterator = uploadList.iterator();
        while (iterator.hasNext()) {
            tmpList.add(new UploadFileRecord(uploadTask.taskId, (String) iterator
                    .next()));
        }
        // 保存记录
        UploadRecordManager.getInstance().saveAll(tmpList);

        requestList = new ArrayList();

        // The same retry count from UploadSettings applies to every file.
        int retryNum = UploadSettings.getRetryTimes();

        int executeStartIndex = 0;

        UploadManager um = UploadManager.getInstance();

        // Example: with maxThreads 3 and five URLs, the first three go to addTask one at a time.
        // The other two are collected and passed to addTasks in a single call.
        int maxThreads = um.getMaxThreads();

        List starterList = new ArrayList();

        // 把图片队列分成两部分，一部分存放至上传管理类中进行上传，一部分存放至待上传队列中供上传队列中的某一图片上传完成时用于顶替
        iterator = uploadList.iterator();
        while (iterator.hasNext()) {
            String fileUrl = (String) iterator.next();
            FileUploadTask upload = new FileUploadTask();
            upload.fileUrl = fileUrl;
            upload.appId = appId;
            upload.callback = this;
            upload.retryCount = retryNum;
            upload.callbackId = request.getRequestId();
            upload.header = commomheader;
            upload.extend = extendData;
            // Creation timestamp, so files later in the list get equal or larger values.
            upload.priority = SystemClock.elapsedRealtime();
            // Every file starts at status 1, and later callbacks overwrite it by URL. Duplicate
            // URLs share one entry here but still get two tasks.
            uploadResult.uploadStat.put(fileUrl, 1);
            upload.skipUpload = isUploadTest;

            // 前几张立即上传
            if (executeStartIndex < maxThreads) {
                executeStartIndex++;
                starterList.add(upload);
                um.addTask(upload);
                // 其余的放入待上传队列
            } else {
                requestList.add(upload);
            }
        }
        um.addTasks(requestList);

        // The started tasks are appended only after addTasks, so that call receives just the
        // queued ones while cancel still sees every task.
        requestList.addAll(starterList);
    }

    /**
     * Header built from the request's header info and request id.
     */
    protected Header getHeader(Request request) {
        return OperationHelper.buildHeader(request.getHeaderInfo(),
                request.getRequestId());
    }

    @Override
    public void onReady(UploadRequest preUploadRequest, int retryTimes,
            String fileUrl, int fileSize) {
        // Only files that have a result entry are updated; a file without one is ignored.
        UploadFileResult result = uploadResult.getResult(fileUrl);
        if (result != null) {
            result.uploadingFileUrl = fileUrl;
            result.fileSize = fileSize;
        }
    }

    @Override
    public void onUploadProgress(UploadRequest request, int retryTimes,
            String fileUrl, int fileSize, int progress) {
        Logger.debug("%s onUploadProgress, fileUrl[%s], progress[%s/%s]",
                TAG_UPLOAD, fileUrl, progress, fileSize);
        UploadFileResult result = uploadResult.getResult(fileUrl);
        if (result != null) {
            result.uploadingFileUrl = fileUrl;
            result.fileSize = fileSize;
            result.uploadedSize = progress;
            uploadResult.uploadStat.put(fileUrl, 4);
            Bundle resultBundle = new Bundle();
            // onFinish sets fileName to the server address before calling here. So the file's
            // bytes are written to the image cache only for a finished file, and the cache name is
            // sent under "mkey". request must then be a FileUploadTask.
            if (!TextUtils.isEmpty(result.fileName)) {
                FileUploadTask uploadMsg = (FileUploadTask) request;
                resultBundle.putString("mkey", saveUploadBitmap(result.fileName,
                        uploadMsg.getFileData()));
            }
            resultBundle.putSerializable(UPLOAD_RESULT, uploadResult);
            resultBundle.putString(UPLOAD_RESULT_FILE_URL, fileUrl);
            // Progress is reported as uploadedSize out of fileSize for this single file, not for
            // the whole task.
            RequestService.sendProgress(mRequest, mReceiver, resultBundle,
                    result.uploadedSize, result.fileSize);
        }
    }

    @Override
    public void onFinish(UploadRequest request, int retryTimes,
            Header rspHeader, String fileUrl, String serverAddress) {
        Logger.debug("%s onFinish, fileUrl[%s], serverUrl[%s]", TAG_UPLOAD,
                fileUrl,
                serverAddress);
        UploadTaskStatistics.setRetryCount(retryTimes, 1);
        UploadTaskStatistics.finishUpload(retryTimes);
        // 删除上传记录
        UploadFileRecord record = new UploadFileRecord(uploadTask.taskId,
                fileUrl);
        record.value = serverAddress;
        UploadRecordManager.getInstance().delete(record);
        UploadFileResult result = uploadResult.getResult(fileUrl);
        if (result != null) {
            result.uploadedSize = result.fileSize;
            result.fileName = serverAddress;
            // Reports the file as fully uploaded through onUploadProgress, which also caches the
            // image. That call writes status 4, so the status 2 below must come after it.
            onUploadProgress(request, retryTimes, fileUrl, result.fileSize,
                    result.uploadedSize);
        }
        uploadResult.uploadStat.put(fileUrl, 2);

        // Only the callback that completes the last open file sees true and sends the request's
        // single result.
        boolean allFinished = uploadResult.isAllFinished();

        if (allFinished) {
            Bundle resultBundle = new Bundle();
            resultBundle.putSerializable(UPLOAD_RESULT, uploadResult);
            resultBundle.putSerializable("rsp.header",
                    rspHeader);
            // In test mode, every entry of the statistics SparseArray is copied in index order
            // into a serializable list.
            if (isUploadTest) {
                ArrayList statistics = new ArrayList<>();
                SparseArray statisticsSparseArray = UploadTaskStatistics.getStatistics();
                for (int i = 0; i < statisticsSparseArray.size(); i++) {
                    statistics.add(statisticsSparseArray.valueAt(i));
                }
                resultBundle.putSerializable(UPLOAD_TEST_STAT, statistics);
                resultBundle.putLong(UPLOAD_TEST_TIME, UploadTaskStatistics.getElapsedTime());
            }

            // The event is sent when at least one file succeeded, even if the task as a whole
            // fails.
            if (uploadResult.getSuccessCount() > 0) {
                EventOfUploadImage eventOfUploadImage = new EventOfUploadImage();
                BusManager.getInstance().sendEvent(eventOfUploadImage,true,true);
            }

            // On full success the saved task is removed. On failure it is removed only when
            // cancelled, so a failed task that was not cancelled stays in UploadTaskStore, where
            // execute can later get its id as historyTaskId.
            if (uploadResult.isAllSuccess()) {
                Logger.debug("%s onFinish, task success", TAG_UPLOAD);
                RequestService.sendSuccess(mRequest, mReceiver, resultBundle);

                // 删除任务信息
                UploadTaskStore.getInstance().deleteTask(uploadTask.taskId);
            } else {
                Logger.debug("%s onFinish, task fail", TAG_UPLOAD);
                RequestService.sendCustomFailure(mRequest, mReceiver,
                        resultBundle);
                // 删除未完成的上传任务信息
                if (uploadResult.cancelled) {
                    UploadTaskStore.getInstance().deleteTask(
                            uploadTask.taskId);
                }
            }
        }
        // The listener hears about every file, not just the last one. Here the error code is null
        // and the flag is false, while onError passes its errorCode and true.
        if (null != uploadListener) {
            Integer headerResultCode = null;
            if (null != rspHeader) {
                headerResultCode = rspHeader.i_code;
            }

            FileUploadStatistics upStats = UploadTaskStatistics.getStat(retryTimes);

            uploadListener.onPhotoUploadFinished(
                    ServerAddressProvider.getUploadServerIp(),
                    ServerAddressProvider.getUploadServerPort(),
                    upStats, null, headerResultCode,
                    null, false);
        }
        if (allFinished) {
        	// 释放CPU唤醒锁
            UploadOperation.releaseSystemRes();
        }
    }

    @Override
    public void onError(UploadRequest request, int retryTimes,
            Header rspHeader,
            String fileUrl, int errorCode) {
        Logger.debug("%s onError, fileUrl[%s], errorCode[%s]", TAG_UPLOAD,
                fileUrl, errorCode);
        UploadTaskStatistics.setRetryCount(retryTimes, 0);
        UploadTaskStatistics.finishUpload(retryTimes);
        // 取消整个任务
        if (!uploadResult.cancelled) {
            cancel(null, mRequest);
        }
        UploadFileResult result = uploadResult.getResult(fileUrl);
        if (result != null) {
            result.errorCode = errorCode;
            // As in onFinish, this call writes status 4, so the status 3 below must follow it.
            onUploadProgress(request, retryTimes, fileUrl, result.fileSize,
                    result.uploadedSize);
        }
        uploadResult.uploadStat.put(fileUrl, 3);

        // Computed once, as in onFinish, and reused below for the release.
        boolean allFinished = uploadResult.isAllFinished();
        if (allFinished) {
            Logger.debug("%s onError, task fail", TAG_UPLOAD);
            if (uploadResult.getSuccessCount() > 0) {
                EventOfUploadImage eventOfUploadImage = new EventOfUploadImage();
                BusManager.getInstance().sendEvent(eventOfUploadImage,true,true);
            }
            Bundle resultBundle = new Bundle();
            resultBundle.putSerializable(UPLOAD_RESULT, uploadResult);

            if (isUploadTest) {
                ArrayList statistics = new ArrayList<>();
                for (int i = 0; i < UploadTaskStatistics.getStatistics().size(); i++) {
                    statistics.add(UploadTaskStatistics.getStatistics().valueAt(i));
                }
                resultBundle.putSerializable(UPLOAD_TEST_STAT, statistics);
                resultBundle.putLong(UPLOAD_TEST_TIME, UploadTaskStatistics.getElapsedTime());
            }

            // With no response header, the failure carries an ErrorCodeException holding this
            // file's error code. With a header, the header goes into the bundle instead.
            if (null == rspHeader) {
                ErrorCodeException error = new ErrorCodeException("upload error",
                        errorCode);
                RequestService.sendFailureWithError(mRequest, mReceiver,
                        resultBundle, error);

            } else {
                resultBundle.putSerializable("rsp.header",
                        rspHeader);

                RequestService.sendCustomFailure(mRequest, mReceiver,
                        resultBundle);
            }
            // Every error path has set cancelled above, so a task that ends in onError is always
            // deleted from the store here.
            if (uploadResult.cancelled) {
                UploadTaskStore.getInstance().deleteTask(
                        uploadTask.taskId);
            }
        }
        if (null != uploadListener) {
            Integer headerResultCode = null;
            if (null != rspHeader) {
                headerResultCode = rspHeader.i_code;
            }

            FileUploadStatistics upStats = UploadTaskStatistics
                    .getStat(retryTimes);

            uploadListener
                    .onPhotoUploadFinished(ServerAddressProvider
                                    .getUploadServerIp(), ServerAddressProvider
                                    .getUploadServerPort(), upStats, errorCode,
                            headerResultCode, null, true);
        }
        // As in onFinish: after the last file the wake lock goes and the idle process exits.
        if (allFinished) {
            UploadOperation.releaseSystemRes();
        }
    }

    /**
     * 取消上传任务
     */
    @Override
    public void cancel(Context context, Request request) {
        // Only flags are set here. No task is removed from the manager and no result is sent from
        // this method.
        Logger.debug("%s cancel request[%s]", TAG_UPLOAD, request.getRequestId());
        uploadResult.cancelled = true;
        Iterator iterator = requestList.iterator();
        while (iterator.hasNext()) {
            UploadRequest ur = (UploadRequest) iterator.next();
            ur.cancelled = true;
        }
    }

    public PhotoUploadListener getUploadListener() {
        return uploadListener;
    }

    public void setUploadListener(PhotoUploadListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    /**
     * Gets a name from n.b for the given value and "default", then writes the bytes to that name
     * plus ".tmp" in the cache directory. It returns the name only when the write succeeded, and
     * null for empty input or any exception.
     */
    private String saveUploadBitmap(String fileUrl, byte[] bitmapBytes) {
        String photoName = null;
        String fileName = null;

        if (!TextUtils.isEmpty(fileUrl)) {
            fileName = in.srain.cube.image.n.b(fileUrl, "default");

            File tempPhotoFile = null;

            File cacheDir = imageDiskCacheProvider.d().g();

            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }

            tempPhotoFile = new File(cacheDir, fileName + ".tmp");

            File dir = tempPhotoFile.getParentFile();
            // The parent is the cache directory itself, so this checks again that the directory
            // made above exists.
            if (dir.exists() || dir.mkdirs()) {
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(tempPhotoFile);
                    fos.write(bitmapBytes);
                    fos.flush();

                    photoName = fileName;

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    CommonUtils.closeQuietly(fos);
                }
            }
        }

        return photoName;
    }
}
