/*
 * Sends an empty LogoutReq and parses the LogoutRsp into a bundle under RSP_BODY. bizHandler does
 * nothing, so the result reaches the caller only through the receiver. Unlike the login and
 * register operations it extends GjjOperation directly.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.b.DataException;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.session.session_api.LogoutReq;
import gjj.session.session_api.LogoutRsp;

import java.io.IOException;

public class LogoutOperation extends GjjOperation {

    @Override
    protected byte[] getBody(Request request) {

        LogoutReq.Builder builder = new LogoutReq.Builder();
        LogoutReq req = builder.build();

        return req.toByteArray();
    }

    @Override
    protected void bizHandler(Header header, Object rspBody) {

    }

    @Override
    protected Bundle parseResultBody(byte[] data) throws DataException {
        Logger.info("Request# LogoutOperation parse result, body len [%s]", data.length);
        try {
            LogoutRsp logoutRsp = getParser().parseFrom(data, LogoutRsp.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable(GjjOperationFactory.RSP_BODY, logoutRsp);
            return bundle;
        } catch (IOException pe) {
            Logger.exception(pe);
            throw new DataException(String.format("LogoutOperation rsp, parse result error. %s", pe));
        }
    }

}
