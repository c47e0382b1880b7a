/*
 * Handles each received frame by parsing its header into a NetResult. Frames with the command
 * "access.SendOnlineNotice" go to PushDispatcher, and every other frame is queued as a
 * ResponseEntry on the connection's response handler, carrying the pending request's callback when
 * its sequence matches one. It also keeps connection.failureCount up to date: a frame whose header
 * cannot be parsed increments it, and a parsed frame with a sequence resets it to 0.
 */
package com.alteza.common.lib.protocol;

import android.os.SystemClock;

import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.NetResult;
import com.alteza.common.module.push.PushDispatcher;
import com.squareup.wire.Wire;

import gjj.common.Header;

/**
 * Description: 服务器返回的消息数据处理
 */

class ResponseReceiver extends ByteResponseHandler {


    final ProtocolConnection connection;

    ResponseReceiver(ProtocolConnection connection) {
        this.connection = connection;
    }

    @Override
    public void onResult(byte[] head, byte[] body) {

        // Taken before parsing so both logged durations share one start: wait time against the
        // request's startTime, and handling time against the entry's startTime.
        long receiveTime = SystemClock.elapsedRealtime();
        //cp代表client protobuf消息
        NetResult cpProtobuf = null;

        if (head != null) {
            try {

                Header header = new Wire().parseFrom(head, Header.class);
                cpProtobuf = new NetResult(header, body);

            } catch (Exception e) {
                Logger.error(e);
            }
        }

        // A failed parse or a null header counts as a receive failure and returns before the count
        // is reset.
        if (cpProtobuf == null || cpProtobuf.getHeader() == null) {
            // 数据无效，累计接收失败次数
            connection.failureCount++;
            return;
        }

        String cmd = cpProtobuf.getHeader().str_cmd;
        Integer seq = PacketCodec.getSequenceNum(cpProtobuf);
        // A frame with no non-zero sequence is dropped without counting a failure or resetting the
        // count.
        if (seq == null) {
            Logger.info("Request# RevMsgRunnable sequenceNum is null, cmd=%s", cmd);
            return;
        }

        if ("access.SendOnlineNotice".equals(cmd)) {
            // 下发的推送消息
            Logger.info("Request# receive push");
            //消息分发
            PushDispatcher.dispatch(cpProtobuf);


        } else {
            // 非下发的推送消息，查找对应的请求
            PendingRequest pendingRequest = connection.requestManager.getPendingRequest(seq);
            ResponseEntry responseEntity = new ResponseEntry();
            responseEntity.response = cpProtobuf;
            responseEntity.sequenceNum = seq;
            // A response with no matching pending request is still queued, just with no callback.
            if (pendingRequest != null) {
                Logger.info("%s request [cmd:%s,seq:%s] wait response time-consuming [%sms]"
                        , "RequestTime#", cmd, seq, receiveTime - pendingRequest.startTime);
                pendingRequest.responded = true;
                responseEntity.callback = pendingRequest.callback;
            }
            responseEntity.startTime = SystemClock.elapsedRealtime();
            Logger.info("%s request [cmd:%s,seq:%s] receive succeed time-consuming [%sms]"
                    , "RequestTime#", cmd, seq, responseEntity.startTime - receiveTime);
            connection.requestManager.responseHandler.enqueue(responseEntity);
        }

        // 接收成功，重置失败次数
        connection.failureCount = 0;

    }


}
