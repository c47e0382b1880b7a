/*
 * Sends one prepare or upload request over the owner's socket and reads its reply. It first makes
 * sure a connection exists, reconnecting through the owner with 500 ms pauses and giving up after
 * five attempts. It then writes the encoded request and, for uploads, streams the file in
 * buffer-sized chunks starting at startPos. Finally it passes the input stream to
 * owner.readResponse. failureCount persists across calls: each send or receive failure adds one, a
 * good response resets it to zero, and three in a row force a reconnect on the next call.
 */
package com.alteza.common.lib.upload;

import android.os.SystemClock;

import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.NetResult;
import com.alteza.common.module.net.protocol.ErrorCode;

import java.io.InputStream;
import java.io.OutputStream;

class SocketUploadSender extends UploadHandlerDispatcher {
    final BaseUploadClient owner;

    private int failureCount = 0;

    SocketUploadSender(final BaseUploadClient owner) {
        super();
        this.owner = owner;
    }

    @Override
    public NetResult sendRequest(byte[] reqData, UploadRequest uploadRequest, boolean prepare) {
        String cmd = prepare ? "upload.Prepare" : "upload.Upload";
        Logger.debug("%s trySendMsg mIsConnected[%s], cmd[%s]", BaseUploadClient.TAG, owner.connected, cmd);
        int code;
        NetResult resp = null;
        // cal time for report
        long startConnect = SystemClock.elapsedRealtime();
        int tryConnectCount = 0;

        //如果IO操作连续3次失败，则重新连接
        if (failureCount >= 3) {
            owner.connected = false;
        }

        while (true) {
            if (owner.connected) {
                // 连接成功，进入发送阶段
                break;
            }

            // 连接失败，则等待重连完成，最多尝试5次
            Logger.debug("%s trySendMsg mIsConnecting[%s]", BaseUploadClient.TAG, owner.connecting);
            // tryConnectCount grows only when this thread starts a connect; while another thread
            // is connecting, each pass just sleeps and polls again.
            if (!owner.connecting) {
                Logger.debug("%s trySendMsg try connect, tryConnectCount[%s]", BaseUploadClient.TAG, tryConnectCount);
                owner.reconnect();
                long endConnect = SystemClock.elapsedRealtime();
                long connectDuration = endConnect - startConnect;
                // The duration counts from the start of this call, so it includes earlier attempts
                // and sleeps; it is stored against uploadId for reporting.
                UploadTaskStatistics.setReportType(uploadRequest.uploadId, (int) connectDuration);

                tryConnectCount++;
            }

            // Trace: each pass without a connection starts a connect, then sleeps 500 ms while
            // fewer than five attempts have run. Once tryConnectCount reaches 5, the call gives up
            // with a connection-fail result.
            if (tryConnectCount < 5) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    Logger.debug(e);
                    // Restores the interrupt flag, so code further up the thread can still see the
                    // interruption.
                    Thread.currentThread().interrupt();
                    return new NetResult(ErrorCode.ERROR_CONNECTION_FAIL.getCode(), null, null);
                }
            } else {
                Logger.debug("%s trySendMsg connect fail...", BaseUploadClient.TAG);
                // destroy the dispatcher here
                owner.destroyDispatcher();
                return new NetResult(ErrorCode.ERROR_CONNECTION_FAIL.getCode(), null, null);
            }
        }

        code = ErrorCode.ERROR_SEND_REQUEST_FAIL.getCode();
        try {
            long pbLen = reqData.length;
            Logger.debug("%s start send data, pb len[%s]", BaseUploadClient.TAG, pbLen);
            OutputStream output = owner.socket.getOutputStream();

            // 1.send req
            output.write(reqData);
            output.flush();
            Logger.debug("%s end send data, pb len[%s]", BaseUploadClient.TAG, pbLen);

            // 2.send req file
            if (!prepare) {
                Logger.debug("%s start send file byte, total len[%s]", BaseUploadClient.TAG, uploadRequest.fileSize);
                int position = uploadRequest.startPos;
                while (true) {
                    // readChunk returning -1 or 0 ends the loop, and position advances by the
                    // bytes read. E.g. from startPos 0 with a 1024-byte buffer, the offsets are 0,
                    // 1024, 2048 and so on.
                    int readLen = uploadRequest.readChunk(owner.buffer, position);
                    if (readLen <= 0) {
                        break;
                    }

                    // pbLen ends as the request length plus the file bytes sent, and is used only
                    // in the log line below.
                    pbLen = pbLen + readLen;
                    position += readLen;
                    output.write(owner.buffer, 0, readLen);
                    output.flush();
                }

                Logger.debug("%s end send upload byte, pb len[%s]", BaseUploadClient.TAG, pbLen);
            }
        } catch (Exception x) {
            // A send failure is counted and returns the send-failure code without reading a
            // response.
            failureCount += 1;
            Logger.debug(x);
            Logger.error("%s [seq:%s] send exception[%s]", BaseUploadClient.TAG, uploadRequest.callbackId, x.toString());
            return new NetResult(code, null, null);
        }

        Logger.debug("%s start receive rsp.......", BaseUploadClient.TAG);
        try {
            // Any missing or failed response is reported with this timeout code.
            code = ErrorCode.ERROR_REQUEST_TIME_OUT.getCode();
            InputStream in = owner.socket.getInputStream();
            // readResponse blocks until a reply arrives or the socket's read timeout throws, which
            // lands in the catch below.
            resp = owner.readResponse(in);
            if (resp != null) {
                // 重置失败计数，并返回结果
                failureCount = 0;
                Logger.debug("%s receive rsp success", BaseUploadClient.TAG, resp);
            } else {
                failureCount += 1;
                Logger.debug("%s receive rsp fail", BaseUploadClient.TAG);
                resp = new NetResult(code, null, null);
            }
        } catch (Exception x) {
            Logger.debug(x);
            Logger.error("%s receive rsp fail exception[%s]", BaseUploadClient.TAG, x.toString());
            failureCount += 1;
            resp = new NetResult(code, null, null);
        }

        return resp;
    }
}
