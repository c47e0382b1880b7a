/*
 * Handles a notice packet pushed from the server. dispatch parses the body as a
 * SendOnlineNoticeReq, posts any Notice it contains on the event bus and picks a result code and
 * message. sendResponse then builds a response header that copies the request's command and
 * sequence number, marks it as a response, packs it with an empty SendOnlineNoticeRsp and queues
 * it through the request sender.
 */
package com.alteza.common.module.push;

import com.alteza.common.app.AppManager;
import com.alteza.common.lib.bus.BusManager;
import com.alteza.common.lib.datadroid.b.DataException;
import com.alteza.common.lib.datadroid.c.a.RequestSender;
import com.alteza.common.lib.protocol.PacketCodec;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.NetResult;
import com.alteza.common.module.net.operation.OperationHelper;
import com.squareup.wire.Wire;

import gjj.access.access_api.SendOnlineNoticeReq;
import gjj.access.access_api.SendOnlineNoticeRsp;
import gjj.common.Header;
import gjj.common.HeaderType;
import gjj.push.push_comm_api.Notice;

public class PushDispatcher {

    /**
     * Returns true only when the body parsed without error; a null result or header returns false
     * and sends no reply.
     */
    public static boolean dispatch(NetResult netResult) {
        boolean result = false;
        if (netResult != null && null != netResult.getHeader()) {
            Header header = netResult.getHeader();
            Logger.log("PushDispatcher dispatch header %s", PacketCodec.describeHeader(header));
            int code = header.i_code;
            String msg = "";
            try
            {
                if(netResult.getData() != null)
                {
                    SendOnlineNoticeReq pb = new Wire().parseFrom(netResult.getData(), SendOnlineNoticeReq.class);
                    Notice msg_notice =pb.msg_notice;
                    Logger.log("PushDispatcher dispatch: header[%s], notify[%s]", PacketCodec.describeHeader(header),
                            msg_notice);

                    if(msg_notice != null)
                    {
                        BusManager.getInstance().sendEvent(msg_notice, true, false);
                    }
                    // Success is set even when the parsed request holds no notice, so an empty
                    // notice is still acknowledged with code 0.
                    code = 0;
                    msg = "操作成功";

                }
                else
                {
                    // Result codes are 0 for success, 1 for a missing body and 2 for a parse
                    // failure; callers see only whether the code was 0.
                    code = 1;
                    msg = "invalid package";
                }

            }
            catch (Exception ex) {
                Logger.logException(ex);
                code = 2;
                msg = "parse package failed";
            }finally {
                // exactly one response is sent back, whatever the outcome
                sendResponse(header, code, msg);
            }
            result = code == 0;
        }

        return result;
    }

    private static void sendResponse(Header header, int result, String str_failed_reason) {
        try {

            // The reply reuses the incoming command and sequence number, and the code, message and
            // response type are then set on a builder copy.
            Header rspHeader = OperationHelper.buildHeader(header.str_cmd, header.ui_seq.intValue());
            final Header.Builder b2 = new Header.Builder(rspHeader);
            b2.i_code = result;
            b2.str_msg = str_failed_reason;
            b2.ui_header_type = HeaderType.HEADER_TYPE_RSP.getValue();
            rspHeader = b2.build();
            SendOnlineNoticeRsp pb = new SendOnlineNoticeRsp.Builder().build();
            byte[] buf = PacketCodec.pack(rspHeader.toByteArray(), pb.toByteArray());
            RequestSender.enqueue(AppManager.getInstance().getContext(), header.str_cmd, buf,0, null,false, false, false, false);


        } catch (DataException e) {
            // Only DataException is caught and logged here, so dispatch's return value does not
            // show whether the reply was queued.
            Logger.logException(e);
        }
    }
}
