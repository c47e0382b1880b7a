/*
 * Builds a heartbeat request with a sequence number from PacketCodec's shared counter, packs its
 * session.Heartbeat header with no body, and queues it through RequestSender with itself as the
 * callback. Both callbacks only log, so a heartbeat that succeeds or fails changes no state here.
 */
package com.alteza.common.lib.protocol;

import com.alteza.common.app.AppManager;
import com.alteza.common.lib.datadroid.b.DataException;
import com.alteza.common.lib.datadroid.c.a.RequestSender;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.NetResult;
import com.alteza.common.module.net.operation.OperationHelper;

import gjj.common.Header;

/**
 * <p>客户端自定义心跳：发送心跳包并监听服务端回调</p>
 *
 */
public class HeartBeatSender implements ResponseCallback {


    public void sendHeartBeat() {
        Logger.debug("Request# send CustomHeartBeat ");
        int sequenceNum = PacketCodec.nextSequence();

        try {

            Header header = OperationHelper.buildHeader("session.Heartbeat", sequenceNum); // heart-beat header
            // A null body makes the packet's body-length field 0.
            byte[] data = PacketCodec.pack(header.toByteArray(), null);
            RequestSender.enqueue(AppManager.getInstance().getContext(), "session.Heartbeat", data, sequenceNum, this, false, false, false, false);

        } catch (DataException e) {
            Logger.error(e);
        }
    }



    @Override
    public void onFinish(int sequence, NetResult responseData) {
        Logger.debug("Request# send CustomHeartBeat onFinish");
    }

    @Override
    public void onError(int sequence, String errorMessage, int state) {
        Logger.debug("Request# send CustomHeartBeat onError");
    }
}
