/*
 * Sends one upload request over the owning UploadClient's socket and returns the parsed reply or a
 * result carrying an error code. It first makes sure the link is up, reconnecting up to five times
 * with 500 ms pauses. It then writes the packed request bytes and, for an upload rather than a
 * prepare, streams the file from its start position through the client's shared buffer. failCount
 * carries consecutive failures across calls and forces a reconnect once it reaches three.
 */
package com.alteza.common.lib.upload;

import android.os.SystemClock;

import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.NetResult;
import com.alteza.common.module.net.protocol.ErrorCode;

import java.io.InputStream;
import java.io.OutputStream;

class UploadSender extends UploadHandler {
    /**
     * Consecutive send or receive failures; only a parsed reply resets it, so once it reaches
     * three every call forces a reconnect until one succeeds.
     */
    private int failCount = 0;
    final UploadClient owner;

    UploadSender(UploadClient client) {
        super();
        owner = client;
    }

    @Override
    public NetResult sendRequest(byte[] pb, UploadRequest request, boolean isPrepare) {
        final String cmd = isPrepare ? "upload.Prepare" : "upload.Upload";

        Logger.debug("%s trySendMsg mIsConnected[%s], cmd[%s]", UploadClient.TAG, owner.connected, cmd);

        long startTime = SystemClock.elapsedRealtime();

        // 如果发送数据失败3次,说明当前的链条socket被挂了, 尝试一次重连
        if (failCount >= 3) {
            owner.connected = false;
        }

        int i = 0;
        // i counts only the reconnects this thread started; while another connect is in progress,
        // the loop just sleeps and checks again.
        while (!owner.connected) {
            Logger.debug("%s trySendMsg mIsConnecting[%s]", UploadClient.TAG, owner.connecting);

            if (!owner.connecting) {
                Logger.debug("%s trySendMsg try connect, tryConnectCount[%s]", UploadClient.TAG, i);

                owner.reconnect();

                // Time since this call began, stored in the upload's connectDuration statistic.
                int duration = (int) (SystemClock.elapsedRealtime() - startTime);
                UploadTaskStatistics.setReportType(request.uploadId, duration);
                i++;
            }

            // Once i reaches 5, the handlers are released and a connection failure is returned
            // instead of sleeping again.
            if (i < 5) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    Logger.logException(e);
                    // Restores the interrupt flag so the caller can still see the interruption.
                    Thread.currentThread().interrupt();
                    return new NetResult(ErrorCode.ERROR_CONNECTION_FAIL.getCode(), null, null);
                }
            } else {
                Logger.debug("%s trySendMsg connect fail...", UploadClient.TAG);

                owner.releaseHandlers();
                return new NetResult(ErrorCode.ERROR_CONNECTION_FAIL.getCode(), null, null);
            }
        }

        int errorCode = ErrorCode.ERROR_SEND_REQUEST_FAIL.getCode();

        try {
            long uploadLen = pb.length;
            OutputStream outputStream;

            Logger.debug("%s start send data, pb len[%s]", UploadClient.TAG, uploadLen);

            outputStream = owner.socket.getOutputStream();
            outputStream.write(pb);
            outputStream.flush();

            Logger.debug("%s end send data, pb len[%s]", UploadClient.TAG, uploadLen);

            if (!isPrepare) {
                Logger.debug("%s start send file byte, total len[%s]", UploadClient.TAG, request.fileSize);

                int length;
                int position = request.startPos;
                // position advances by what each read returned, so the next read continues where
                // the last one stopped; the loop ends when readChunk returns 0 or less, and
                // uploadLen ends as request bytes plus file bytes sent, for the log.
                while ((length = request.readChunk(owner.buffer, position)) > 0) {
                    uploadLen += length;
                    position += length;
                    outputStream.write(owner.buffer, 0, length);
                    outputStream.flush();
                }

                Logger.debug("%s end send upload byte, pb len[%s]", UploadClient.TAG, uploadLen);
            }

        } catch (Exception e) {
            // A send failure returns the send-failure code without reading a response.
            failCount++;
            Logger.logException(e);
            Logger.error("%s [seq:%s] send exception[%s]", UploadClient.TAG, request.callbackId, e.toString());
            return new NetResult(errorCode, null, null);
        }

        // 接收回包数据
        Logger.debug("%s start receive rsp.......", UploadClient.TAG);
        try {
            // From here on, a failure reports a timeout rather than a send failure.
            errorCode = ErrorCode.ERROR_REQUEST_TIME_OUT.getCode();

            InputStream inputStream = owner.socket.getInputStream();

            NetResult rsp = owner.parseResponse(inputStream);
            if (rsp != null) {
                failCount = 0;

                Logger.debug("%s receive rsp success", UploadClient.TAG, rsp);
                return rsp;
            } else {
                // A null reply counts as a failure, just like an exception.
                failCount++;

                Logger.debug("%s receive rsp fail", UploadClient.TAG);
            }

        } catch (Exception ex) {
            Logger.logException(ex);
            Logger.error("%s receive rsp fail exception[%s]", UploadClient.TAG, ex.toString());
            failCount++;
        }

        return new NetResult(errorCode, null, null);
    }
}
