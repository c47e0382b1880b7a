/*
 * Drives each queued upload request through compression, then an upload.Prepare exchange, then an
 * upload.Upload exchange, and leaves the network transport to subclasses through sendRequest. run
 * must execute off the UI thread; it holds a wake lock, records statistics per uploadId, and
 * reports each request through its callback's onFinish or onError. The first failed request, or a
 * lost network, sets destroyed, and the rest of the queue is then reported through onError with
 * the last header and error code. When the loop ends, run closes the SplitPackageParser socket,
 * stops statistics, releases the wake lock and calls exitApp on the AppManager instance.
 */
package com.alteza.common.lib.upload;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alteza.common.app.AppManager;
import com.alteza.common.lib.datadroid.b.DataException;
import com.alteza.common.lib.network.NetworkMonitor;
import com.alteza.common.lib.protocol.PacketCodec;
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
 * 上传任务分发处理,不能在UI线程运行
 */
@Deprecated
public abstract class UploadHandlerDispatcher implements Runnable {
    private static final String TAG = "Upload#" + UploadHandlerDispatcher.class.getSimpleName();
    private volatile boolean destroyed = false;

    // 取消(用户取消)
    public static final int ERROR_CANCEL = -1301;

    //压缩失败
    public static final int ERROR_COMPRESS = -1201;

    private PriorityBlockingQueue queue;

    public UploadHandlerDispatcher() {
        // DispatcherComparator makes poll return lower priority values first; capacity 10 is only
        // the starting size of this growable queue.
        queue = new PriorityBlockingQueue(10, new DispatcherComparator(this));
    }

    public void run() {
        Logger.debug("%s -----------------------------run---------------------------", TAG);
        AppManager.acquireWakeLock();
        NetResult result = null;
        Header header = null;
        int errCode = ErrorCode.ERROR_UNKNOWN.getCode();
        PriorityBlockingQueue q = this.queue;
        // destroyed is volatile, so a destroy from another thread is seen at the next check of
        // this condition.
        while (!destroyed && !q.isEmpty()) {

            // The network check comes before polling, so the current head and every request after
            // it are failed by the drain loop below with ERROR_NETWORK_UNAVAILABLE.
            if (!NetworkMonitor.getInstance().isNetworkAvailable()) {
                errCode = ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode();
                destroy();
                break;
            }

            Logger.debug("%s network[%s]", TAG, NetworkMonitor.getInstance().getNetworkType().getName());

            UploadRequest uploadTask = (UploadRequest) q.poll();

            long startTime = SystemClock.elapsedRealtime();

            UploadTaskStatistics.startUpload(uploadTask.uploadId);
            UploadTaskStatistics.recordCpuStart(uploadTask.uploadId);
            UploadTaskStatistics.recordMemoryStart(uploadTask.uploadId);
            Logger.debug("%s start upload [seq:%s,file:%s]", TAG, uploadTask.callbackId, uploadTask.fileUrl);
            int tryCount = 0;
            boolean uploadSuccess = false;
            try {
                // ret stays false for a request that is already cancelled. That skips the transfer
                // loop and makes the finally block report ERROR_CANCEL.
                boolean ret = false;
                // For a request that is not cancelled, prepareFile runs and fileCount records its
                // elapsed milliseconds narrowed to int. For example, a start at 5000 and a finish
                // at 5320 give 320, which is passed to setFileCount.
                if (!uploadTask.cancelled) {
                    // 压缩文件
                    ret = uploadTask.prepareFile();

                    //压缩消耗的时间
                    int fileCount = (int) (SystemClock.elapsedRealtime() - startTime);

                    Logger.debug("%s compress file [seq:%s,file:%s], result[%s]",
                            TAG, uploadTask.callbackId, uploadTask.fileUrl, ret);

                    // A failed prepareFile keeps ret false, so the transfer loop never runs and
                    // the request fails with ERROR_COMPRESS.
                    if (!ret) {
                        errCode = ERROR_COMPRESS;
                    }
                    // 消耗的压缩时间
                    UploadTaskStatistics.setFileCount(uploadTask.uploadId, fileCount);
                    UploadTaskStatistics.setProgress(uploadTask.uploadId, uploadTask.chunkSize);
                    // 总字节数
                    UploadTaskStatistics.setFileSize(uploadTask.uploadId, uploadTask.fileSize);
                    UploadTaskStatistics.setSpeed(uploadTask.uploadId, uploadTask.getCompressType(), uploadTask.getProgress());
                }

                // 文件预上传，判断失败重试(超过最大尝试次数则丢弃整个上传任务)
                do {
                    // The conditions short-circuit, so retryCount is decremented only when nothing
                    // else stops the loop. The postfix decrement compares the old value, so a
                    // retryCount of 2 allows two passes and is left at -1 after the third check.
                    if (destroyed || !ret || uploadTask.cancelled
                            || !(uploadTask.retryCount-- > 0)) { //没有重传机会
                        break;
                    }
                    Logger.debug("%s upload.Prepare [seq:%s,file:%s], tryCount[%s]",
                            TAG, uploadTask.callbackId, uploadTask.fileUrl, tryCount++);
                    UploadTaskStatistics.startSend(uploadTask.uploadId);
                    result = sendRequest(buildPrepareProtocol(uploadTask), uploadTask, true);

                    UploadTaskStatistics.finishSend(uploadTask.uploadId);

                    errCode = result.getCode();
                    header = result.getHeader();
                    Logger.debug("%s upload.Prepare [seq:%s,file:%s], result[%s]",
                            TAG, uploadTask.callbackId, uploadTask.fileUrl, result);
                    if (errCode != 0) {
                        // Inside do-while(true), continue goes to the condition and back to the
                        // top, so a transport error retries the prepare step while retries remain.
                        continue;
                    }
                    if (header == null) {
                        continue;
                    }
                    // i_code is the server's result carried in the header, separate from the
                    // transport code returned by result.getCode(). Only 0 and 102001 go on; any
                    // other value retries.
                    int code = result.getHeader().i_code.intValue();
                    // 预上传成功(文件存在旧直接返回)
                    if (code == 0 || code == 102001) {

                        PrepareRsp rsp = new Wire().parseFrom(result.getData(), PrepareRsp.class);

                        Logger.debug("%s upload.Prepare [seq:%s,file:%s], [%s]", TAG,
                                uploadTask.callbackId, uploadTask.fileUrl, rsp);

                        // 文件已存在直接返回绝对URL
                        if (code != 0) {
                            // Here code is 102001, so the server's str_exist_url becomes serverUrl
                            // and no upload step is sent. An empty URL leaves uploadSuccess false,
                            // and the request fails.
                            uploadTask.serverUrl = rsp.str_exist_url;
                            // 生成URL空直接丢弃
                            uploadSuccess = !TextUtils.isEmpty(rsp.str_exist_url);
                            break;
                        }
                        // The token goes into the upload header's extension, and ui_offset becomes
                        // startPos, which buildUploadProtocol subtracts from fileSize.
                        uploadTask.token = rsp.str_token;
                        uploadTask.startPos = rsp.ui_offset.intValue();
                        // 文件上传
                        Logger.debug("%s upload.Upload [seq:%s,file:%s], tryCount[%s]",
                                TAG, uploadTask.callbackId, uploadTask.fileUrl, tryCount);
                        UploadTaskStatistics.startReceive(uploadTask.uploadId);

                        // A failed upload continues the loop, which restarts from upload.Prepare,
                        // so each retry fetches a fresh token and offset.
                        result = sendRequest(buildUploadProtocol(uploadTask), uploadTask, false);

                        UploadTaskStatistics.finishReceive(uploadTask.uploadId);

                        errCode = result.getCode();
                        header = result.getHeader();
                        Logger.debug("%s upload.Upload [seq:%s,file:%s], result[%s]",
                                TAG, uploadTask.callbackId, uploadTask.fileUrl, result);
                        if (errCode != 0) {
                            continue;
                        }
                        if (header == null) {
                            continue;
                        }
                        code = result.getHeader().i_code.intValue();
                        if (code != 0 && code != 102001) {
                            continue;
                        }

                        UploadRsp rsp2 = new Wire().parseFrom(result.getData(), UploadRsp.class);
                        Logger.debug("%s upload.Upload [seq:%s,file:%s], [%s]",
                                TAG, uploadTask.callbackId, uploadTask.fileUrl, rsp2);

                        // 生成URL空直接丢弃
                        uploadSuccess = !TextUtils.isEmpty(rsp2.str_file_url);
                        // Both branches break, so an empty str_file_url is not retried even when
                        // retries remain.
                        if (uploadSuccess) {
                            Logger.debug("%s upload success..... [seq:%s,file:%s]",
                                    TAG, uploadTask.callbackId, uploadTask.fileUrl);

                            // 设置服务器上URL
                            uploadTask.serverUrl = rsp2.str_file_url;
                            break;
                        } else {
                            Logger.debug("%s upload fail, url is null. [seq:%s,file:%s]",
                                    TAG, uploadTask.callbackId, uploadTask.fileUrl);
                            break;
                        }
                    }
                }
                while (true);
            } catch (Exception e) {
                Logger.exception(e);
                Logger.error("%s upload process exception[%s]", TAG, e);
                // Any exception, including a failure to parse PrepareRsp or UploadRsp, ends this
                // request with ERROR_UNKNOWN unless the request was cancelled.
                errCode = ErrorCode.ERROR_UNKNOWN.getCode();
            } finally {
                // 记录上传结果
                UploadTaskStatistics.setRetryCount(uploadTask.uploadId, uploadSuccess ? 1 : 0);
                UploadTaskStatistics.finishUpload(uploadTask.uploadId);
                // setRetryCount above receives 1 on success and 0 on failure. A cancelled request
                // always reports ERROR_CANCEL, overriding any compression or network code. Every
                // failure also destroys the handler, so the requests still queued are failed
                // below.
                if (!uploadSuccess) {
                    if (uploadTask.cancelled) {
                        errCode = ERROR_CANCEL;
                    }
                    Logger.debug("%s upload fail. [seq:%s,file:%s], errCode[%s]",
                            TAG, uploadTask.callbackId, uploadTask.fileUrl, errCode);
                    notifyError(uploadTask, header, errCode);

                    // 上传失败中断所有队列中上传任务
                    destroy();
                } else {
                    notifyFinish(uploadTask, header);
                }
                // closeFile runs for every polled request, with its success flag, after the
                // callback has been notified.
                uploadTask.closeFile(uploadSuccess);
            }
        }

        // 通知未发送的任务都失败,清空队列
        while (!q.isEmpty()) {
            // Leftover requests share the last header and errCode, so they report the failure that
            // stopped the loop. When the queue simply emptied, this loop does nothing.
            notifyError((UploadRequest) q.poll(), header, errCode);
        }
        Logger.debug("%s -----------------------------stop---------------------------", TAG);
        // This teardown runs once per run call, whatever the outcome.
        SplitPackageParser.connect().closeSocket();
        SplitPackageParser.connect().releaseHandlers();
        UploadTaskStatistics.stop();
        AppManager.releaseWakeLock();
        AppManager.getInstance().exitApp();
    }

    /**
     * Subclasses send a packed request and return its NetResult. isPrepare is true for
     * upload.Prepare and false for upload.Upload. A null return would throw on getCode and be
     * caught as ERROR_UNKNOWN.
     */
    public abstract NetResult sendRequest(byte[] data, UploadRequest uploadTask, boolean isPrepare);

    private byte[] buildPrepareProtocol(UploadRequest uploadTask) throws DataException {
        // encode data
        PrepareReq req = buildPrepareRequest(uploadTask);
        byte[] data = req.toByteArray();

        // encode header
        int sequence = PacketCodec.nextSequence();
        // Each packet takes a new sequence from PacketCodec.nextSequence, which
        // OperationHelper.updateHeaderSeqId applies to the request's header together with the
        // command name.
        Header header = OperationHelper.updateHeaderSeqId(uploadTask.header, "upload.Prepare", sequence);
        byte[] packet = PacketCodec.pack(header.toByteArray(), data);

        Logger.debug("%s createPrepareProtocol [seq:%s,file:%s], header[%s]",
                TAG, uploadTask.callbackId, uploadTask.fileUrl, header);

        return packet;
    }

    private byte[] buildUploadProtocol(UploadRequest uploadTask) throws DataException {
        // encode header
        ExtHeaderUpload.Builder uploadBuilder = new ExtHeaderUpload.Builder();
        uploadBuilder.str_token = uploadTask.token;
        ExtendHeader.Builder extendBuilder = new ExtendHeader.Builder();
        extendBuilder.setExtension(Ext_upload_api.msg_ext_header_upload, uploadBuilder.build());

        int sequence = PacketCodec.nextSequence();
        Header header = OperationHelper.updateHeaderSeqId(uploadTask.header, "upload.Upload", sequence, extendBuilder.build());
        // The second argument is the count of bytes after the server's offset. For example, a
        // fileSize of 1000 and a startPos of 400 give 600.
        byte[] packet = PacketCodec.pack(header.toByteArray(), uploadTask.fileSize - uploadTask.startPos);

        Logger.debug("%s createUploadProtocol [seq:%s,file:%s], header[%s]",
                TAG, uploadTask.callbackId, uploadTask.fileUrl, header);
        return packet;
    }

    /**
     * bt_extend is set only when extend is non-null, and the local fileUrl is sent as the file
     * name.
     */
    private PrepareReq buildPrepareRequest(UploadRequest uploadTask) {
        PrepareReq.Builder builder = new PrepareReq.Builder();
        builder.ui_app_id = uploadTask.appId;
        builder.str_file_name = uploadTask.fileUrl;
        builder.ui_file_size = uploadTask.fileSize;
        builder.str_file_md5 = uploadTask.md5;
        if (uploadTask.extend != null) {
            builder.bt_extend = okio.ByteString.of(uploadTask.extend);
        }
        return builder.build();
    }

    private void notifyError(UploadRequest uploadRQ, Header header, int errCode) {
        if (uploadRQ.callback != null) {
            uploadRQ.callback.onError(uploadRQ, uploadRQ.uploadId, header, uploadRQ.fileUrl, errCode);
        }
    }

    private void notifyFinish(UploadRequest uploadRQ, Header header) {
        if (uploadRQ.callback != null) {
            uploadRQ.callback.onFinish(uploadRQ, uploadRQ.uploadId, header, uploadRQ.fileUrl, uploadRQ.serverUrl);
        }
    }

    private void notifyProgress(UploadRequest uploadRQ) {
        if (uploadRQ.callback != null) {
            uploadRQ.callback.onUploadProgress(uploadRQ, uploadRQ.uploadId, uploadRQ.fileUrl, uploadRQ.fileSize, uploadRQ.startPos);
        }
    }

    /**
     * This only sets the flag. The running loop sees it at its next check, including the retry
     * check inside the transfer loop.
     */
    public void destroy() {
        destroyed = true;
        Logger.debug("%s UploadHandlerDispatcher destroy", TAG);
    }

    /**
     * 提供添加处理方法
     *
     * @param uploadTask
     */
    public synchronized void addTask(UploadRequest uploadTask) {
        queue.add(uploadTask);
    }
}
