/*
 * Entry executor for uploads. It picks a concrete executor by the request's appId, runs it and
 * keeps it so cancel can be passed on. Three photo scenes go to UploadImageOperation, and the log
 * scene goes to UploadLogFileOperation after the wake lock is taken. Any other appId does nothing
 * and sends no response. releaseSystemRes is the shared last step that each executor calls when
 * its work is done.
 */
package com.alteza.common.module.net.operation;

import android.content.Context;
import android.os.ResultReceiver;

import com.alteza.common.app.AppManager;
import com.alteza.common.lib.task.AsyncTasks;
import com.alteza.common.lib.datadroid.b.DataException;
import com.alteza.common.lib.datadroid.e.RequestExecutor;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.lib.upload.LogFileUploadManager;
import com.alteza.common.lib.upload.UploadManager;
import com.alteza.common.lib.upload.UploadResponseParser;
import com.alteza.common.module.log.Logger;

import gjj.upload.upload_api.UploadAppId;

/**
 * 文件上传Operation
 *
 */
public class UploadOperation implements RequestExecutor {

    private static final String TAG_UPLOAD = "Upload#"
            + UploadOperation.class.getSimpleName();
    /**
     * 上传的appId
     *
     * @see gjj.upload.upload_api.UploadAppId
     */
    public static final String UPLOAD_APP_ID = "appId";
    /**
     * 本地恢复的图片上传任务的ID
     */
    public static final String UPLOAD_HISTORY_TASK_ID = "historyTaskId";
    /**
     * 图片描述信息
     */
    public static final String UPLOAD_DESCRIPTION = "description";
    /**
     * 上传项目的ID
     */
    public static final String UPLOAD_PROJECT_ID = "project_id";
    /**
     * 构件ID
     */
    public static final String UPLOAD_CONSTRUCT_ID = "construct_id";
    /**
     * 标签ID
     */
    public static final String UPLOAD_CATEGORY_ID = "category_id";

    /**
     * 上传的文件地址，非list用于日志上传
     */
    public static final String UPLOAD_FILE_URL = "fileUrl";

    /**
     * Time string that UploadLogFileOperation puts into the log index request.
     */
    public static final String UPLOAD_FILE_TIME = "fileTime";

    /**
     * List that UploadLogFileOperation stores as the file info of the log index request.
     */
    public static final String UPLOAD_FILE_NAME_LIST = "fileNameList";

    /**
     * 待上传文件列表
     */
    public static final String UPLOAD_FILE_URL_LIST = "fileUrlList";

    /**
     * Executor chosen by the last execute; it stays null before that, so an earlier cancel does
     * nothing.
     */
    private RequestExecutor realOperation;

    @Override
    public void execute(Context context, Request request, ResultReceiver receiver)
            throws DataException {
        Logger.debug("%s execute request[%s]", TAG_UPLOAD, request.getRequestId());

        int appId = request.getInt(UPLOAD_APP_ID);
        if (appId == UploadAppId.E_UPLOAD_APP_CONSTRUCT_PHOTO.getValue()
                || appId == UploadAppId.E_UPLOAD_APP_JUST_UPLOAD_PHOTO
                .getValue()
                || appId == UploadAppId.E_UPLOAD_APP_CONSTRUCT_PHOTO_SUPERVISOR
                .getValue()) {
            realOperation = new UploadImageOperation();
            realOperation.execute(context, request, receiver);
            // 日志上传
        } else if (appId == UploadAppId.E_UPLOAD_APP_LOG.getValue()) {
            // Log uploads take the wake lock here, while UploadImageOperation takes it itself and
            // only after its checks pass.
            AppManager.acquireWakeLock(); //锁定CPU唤醒状态
            realOperation = new UploadLogFileOperation();
            realOperation.execute(context, request, receiver);
        }

    }

    @Override
    public void cancel(Context context, Request request) {
        Logger.debug("%s cancel request[%s]", TAG_UPLOAD, request.getRequestId());
        if (realOperation != null) {
            realOperation.cancel(context, request);
        }

    }

    /**
     * 任务结束后，释放唤醒锁等系统资源
     */
    public static void releaseSystemRes() {
        // Idleness of both managers is checked when the delayed task runs, not when this is
        // called. If either manager still has work, nothing happens. When both are idle, the wake
        // lock is released, all response channels are invalidated and the app exits.
        AsyncTasks.runDelayed(300, new Runnable() {
            @Override
            public void run() {
                // 所有上传任务完成后，释放CPU唤醒锁
                if (UploadManager.getInstance().isIdle() && LogFileUploadManager.getInstance().isIdle()) {
                    AppManager.releaseWakeLock();
                    UploadResponseParser.getInstance().invalidateAllChannels();
                    AppManager.getInstance().exitApp();
                }
            }
        });
    }
}
