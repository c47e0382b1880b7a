/*
 * Runs on its own thread, taking UploadRequest objects from a priority queue and uploading each in
 * two steps. First it sends an upload.Prepare packet; when the server answers code 0, it sends an
 * upload.Upload packet carrying the returned token. Subclasses send each packet through
 * sendRequest and return the NetResult. Code 102001 on prepare takes the response's str_exist_url
 * instead of uploading. A failed request fires its error callback and destroys the handler; every
 * request still queued is then failed with the last error code before the listener receives
 * onStop.
 */
package com.alteza.common.lib.upload;

import android.text.TextUtils;

import com.alteza.common.lib.datadroid.b.DataException;
import com.alteza.common.lib.network.NetworkMonitor;
import com.alteza.common.lib.protocol.PacketCodec;
import com.alteza.common.module.config.UploadSettings;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.NetResult;
import com.alteza.common.module.net.operation.OperationHelper;
import com.alteza.common.module.net.protocol.ErrorCode;
import com.squareup.wire.Wire;

import gjj.common.ExtendHeader;
import gjj.common.Header;
import gjj.upload.upload_api.ExtHeaderUpload;
import gjj.upload.upload_api.Ext_upload_api;
import gjj.upload.upload_api.PrepareReq;
import gjj.upload.upload_api.PrepareRsp;
import gjj.upload.upload_api.UploadRsp;

import java.util.concurrent.PriorityBlockingQueue;

/**
 * 包括Protocol的上传基类
 *
 */
@Deprecated
public abstract class UploadHandler implements Runnable {
    private final static String TAG = "Upload#" + UploadHandler.class.getSimpleName();

    /**
     * Volatile because destroy may be called from other threads while run reads the flag at the
     * top of each loop and each retry.
     */
    private volatile boolean destroyed = false;
    /**
     * Set to false when run starts and back to true when it returns, so isRunning reports true
     * whenever run is not executing.
     */
    private boolean running = true;
    /**
     * Thread-safe queue ordered by TaskComparator with an initial capacity of 10; enqueue adds to
     * it and run takes from it.
     */
    private PriorityBlockingQueue<UploadRequest> taskQueue = new PriorityBlockingQueue<UploadRequest>(10, new TaskComparator(this));

    /**
     * prepare is true for the upload.Prepare packet and false for the upload.Upload packet of the
     * same request.
     */
    public abstract NetResult sendRequest(byte[] packet, UploadRequest request, boolean prepare);

    private UploadCallback2 listener;

    @Override
    public void run() {
        UploadTaskStatistics.start();
        running = false;
        UploadRequest request = null;
        boolean success = true;
        Header header = null;
        int errCode = 0, tryCount;
        byte[] data, packet;
        NetResult result;
        PrepareRsp prepareRsp;
        UploadRsp uploadRsp;
        // Starts as unknown so that requests flushed before any send still get a code.
        errCode = ErrorCode.ERROR_UNKNOWN.getCode();
        while (!destroyed) {
            // Checked before every take. With no network the handler destroys itself, and the
            // queued requests are failed with ERROR_NETWORK_UNAVAILABLE.
            if (!NetworkMonitor.getInstance().isConnected()) {
                destroy();
                errCode = ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode();
                break;
            }
            Logger.debug("%s network[%s]", TAG, NetworkMonitor.getInstance().getNetworkInfo().getDescription());
            request = null;
            success = false;
            try {
                tryCount = 0;
                // Blocks until a request is queued. destroy alone does not wake it; only a new
                // request or a thread interrupt does.
                request = taskQueue.take();
                // retryCount is post-decremented on the request itself, so a count of 3 allows
                // three attempts and they are used up for good. tryCount only counts attempts for
                // statistics.
                while (!destroyed && !request.cancelled && request.retryCount-- > 0) {
                    Logger.debug("%s upload.Prepare [seq:%s,file:%s], tryCount[%s]", TAG, request.callbackId, request.fileUrl, tryCount);
                    UploadTaskStatistics.setRequestCount(request.uploadId, tryCount);
                    tryCount++;
                    UploadTaskStatistics.startSend(request.uploadId);
                    packet = createPrepareProtocol(request);
                    result = sendRequest(packet, request, true);
                    UploadTaskStatistics.finishSend(request.uploadId);
                    errCode = result.getCode();
                    header = result.getHeader();
                    Logger.debug("%s upload.Prepare [seq:%s,file:%s], result[%s]", TAG, request.callbackId, request.fileUrl, result);
                    // A missing header means no server answer, so the loop waits the retry
                    // interval and tries again. A header with any code other than 0 or 102001 ends
                    // the attempts as a failure.
                    if (header == null) {
                        Thread.sleep(UploadSettings.getRetryInterval());
                    } else {
                        int resultCode = result.getHeader().i_code;
                        if ((resultCode == 0 || resultCode == 102001)) {
                            prepareRsp = new Wire().parseFrom(result.getData(), PrepareRsp.class);
                            Logger.debug("%s upload.Prepare [seq:%s,file:%s], [%s]", TAG, request.callbackId, request.fileUrl, prepareRsp);
                            if (resultCode == 0) {
                                request.token = prepareRsp.str_token;
                                // The server's offset becomes startPos, which createUploadProtocol
                                // subtracts from fileSize to size the upload.
                                request.startPos = prepareRsp.ui_offset;
                                UploadTaskStatistics.setMessage(request.uploadId, request.token);
                                Logger.debug("%s upload.Upload [seq:%s,file:%s], tryCount[%s]", TAG, request.callbackId, request.fileUrl, tryCount);
                                UploadTaskStatistics.startReceive(request.uploadId);
                                data = createUploadProtocol(request);
                                result = sendRequest(data, request, false);
                                UploadTaskStatistics.finishReceive(request.uploadId);
                                errCode = result.getCode();
                                header = result.getHeader();
                                Logger.debug("%s upload.Upload [seq:%s,file:%s], result[%s]", TAG, request.callbackId, request.fileUrl, result);
                                if (header == null) {
                                    Thread.sleep(UploadSettings.getRetryInterval());
                                } else {
                                    resultCode = result.getHeader().i_code;
                                    if (resultCode == 0 || resultCode == 102001) {
                                        uploadRsp = new Wire().parseFrom(result.getData(), UploadRsp.class);
                                        Logger.debug("%s upload.Upload [seq:%s,file:%s], [%s]", TAG, request.callbackId, request.fileUrl, uploadRsp);
                                        // Even a 0 or 102001 reply fails unless it carries a
                                        // non-empty file URL; either way the retry loop stops
                                        // here.
                                        success = !TextUtils.isEmpty(uploadRsp.str_file_url);
                                        if (success) {
                                            Logger.debug("%s upload success..... [seq:%s,file:%s]", TAG, request.callbackId, request.fileUrl);
                                            request.serverUrl = uploadRsp.str_file_url;
                                        } else {
                                            Logger.debug("%s upload fail, url is null. [seq:%s,file:%s]", TAG, request.callbackId, request.fileUrl);
                                        }
                                        break;
                                    } else //服务器返回错误
                                        break;
                                }
                            } else {
                                // Code 102001 skips the upload step and takes str_exist_url as the
                                // result; an empty value counts as failure.
                                request.serverUrl = prepareRsp.str_exist_url;
                                success = !TextUtils.isEmpty(prepareRsp.str_exist_url);
                                break;
                            }
                        } else //服务器返回错误
                            break;
                    }

                }
            } catch (Exception e) {
                // Any exception, including a parse failure or an interrupted sleep, ends this
                // request with ERROR_UNKNOWN while success is still false.
                Logger.debugException(e);
                Logger.error("%s upload process exception[%s]", TAG, e);
                errCode = ErrorCode.ERROR_UNKNOWN.getCode();
            } finally {
                // request is null only when take threw. Otherwise every request gets exactly one
                // success or error callback, then closeFile and the listener result.
                if (null != request) {
                    if (!success) {
                        if (request.cancelled) {
                            // Cancelled requests always report ERROR_CANCELLED, overriding the last
                            // server code.
                            errCode = UploadRequest.ERROR_CANCELLED;
                        }
                        Logger.debug("%s upload fail. [seq:%s,file:%s], errCode[%s]", TAG, request.callbackId, request.fileUrl, errCode);
                        notifyError(request, header, errCode);
                        // One failed request stops the handler: the outer loop exits and the rest
                        // of the queue is failed below.
                        destroy();
                    } else {
                        notifySuccess(request, header);
                    }
                    request.closeFile(success);
                    if (null != listener) listener.onResult(request, success);
                }
            }
        }
        // Flushed requests get the header and error code left by the last processed request, or a
        // null header if nothing was sent.
        while (!taskQueue.isEmpty()) {
            request = taskQueue.poll();
            notifyError(request, header, errCode);
            if (null != listener) listener.onResult(request, false);
        }
        running = true;
        Logger.debug("%s -----------------------------stop---------------------------", TAG);
        if (null != listener) listener.onStop();
    }

    private byte[] createPrepareProtocol(UploadRequest request) throws DataException {
        byte[] data = createPrepareReq(request).toByteArray();
        // Each attempt gets a fresh sequence number from PacketCodec under the method name
        // upload.Prepare.
        Header header = OperationHelper.updateHeaderSeqId(request.header, "upload.Prepare", PacketCodec.nextSequence());
        byte[] packet = PacketCodec.pack(header.toByteArray(), data);
        Logger.debug("%s createPrepareProtocol [seq:%s,file:%s], header[%s]", TAG, request.callbackId, request.fileUrl, header);
        return packet;
    }

    private byte[] createUploadProtocol(UploadRequest request) throws DataException {
        ExtHeaderUpload.Builder builder = new ExtHeaderUpload.Builder();
        builder.str_token = request.token;
        ExtendHeader.Builder exBuilder = new ExtendHeader.Builder();
        exBuilder.setExtension(Ext_upload_api.msg_ext_header_upload, builder.build());
        // The token from the prepare response travels in an ExtHeaderUpload extension of the
        // header.
        Header header = OperationHelper.updateHeaderSeqId(request.header, "upload.Upload", PacketCodec.nextSequence(), exBuilder.build());
        // Alongside the header only a byte count is packed: for a 1000-byte file and offset 400
        // the count is 600.
        byte[] packet = PacketCodec.pack(header.toByteArray(), request.fileSize - request.startPos);
        Logger.debug("%s createUploadProtocol [seq:%s,file:%s], header[%s]", TAG, request.callbackId, request.fileUrl, header);
        return packet;
    }

    /**
     * Builds the same fields as FileUploadTask.buildPrepareReq and gives the file name a .jpg
     * suffix before it is sent.
     */
    private PrepareReq createPrepareReq(UploadRequest request) {
        PrepareReq.Builder builder = new PrepareReq.Builder();
        builder.ui_app_id = request.appId;
        builder.str_file_name = withJpgSuffix(request.fileUrl);
        builder.ui_file_size = request.fileSize;
        builder.str_file_md5 = request.md5;
        if (null != request.extend)
            builder.bt_extend = okio.ByteString.of(request.extend);
        return builder.build();
    }

    private void notifyError(UploadRequest request, Header header, int errorCode) {
        // The retry-count statistic is set to 0 on error and 1 on success, and both paths finish
        // the upload record.
        UploadTaskStatistics.setRetryCount(request.uploadId, 0);
        UploadTaskStatistics.finishUpload(request.uploadId);
        if (null != request.callback)
            request.callback.onError(request, request.uploadId, header, request.fileUrl, errorCode);
    }

    private void notifySuccess(UploadRequest request, Header header) {
        UploadTaskStatistics.setRetryCount(request.uploadId, 1);
        UploadTaskStatistics.finishUpload(request.uploadId);
        if (null != request.callback) {
            request.callback.onFinish(request, request.uploadId, header, request.fileUrl, request.serverUrl);
        }
    }

    private void reportProgress(UploadRequest request) {
        if (null != request.callback)
            request.callback.onUploadProgress(request, request.uploadId, request.fileUrl, request.fileSize, request.startPos);
    }

    public UploadHandler() {
    }

    protected int queueSize() {
        return taskQueue.size();
    }

    public void setListener(UploadCallback2 listener) {
        this.listener = listener;
    }

    /**
     * 文件上传的时候使用jpg类型文件
     */
    private String withJpgSuffix(String fileName) {
        // For example, "a.b.png" becomes "a.b.jpg" and a name with no dot after its last slash is
        // unchanged. A null name throws NullPointerException.
        if (!fileName.endsWith(".jpg")) {
            int dotIndex = fileName.lastIndexOf(".");
            if (dotIndex != -1 && dotIndex > fileName.lastIndexOf("/")) {
                fileName = fileName.substring(0, dotIndex) + ".jpg";
            }
        }
        return fileName;
    }

    /**
     * Only raises the flag. run notices it at its next loop or retry check, and a send already in
     * progress finishes first.
     */
    public void destroy() {
        destroyed = true;
        Logger.info("%s UploadHandlerOfSend destroy", "Upload#");
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Adds the request to the queue and wakes a run that is blocked in take.
     */
    public synchronized void enqueue(UploadRequest request) {
        taskQueue.add(request);
    }
}
