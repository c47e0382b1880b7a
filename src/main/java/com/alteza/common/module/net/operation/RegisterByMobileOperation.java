/*
 * Sends a registration request built from the caller's sms, pwd, nickname and mobile extras. On
 * success it records a GalleryUserInfo with the mobile id type and the returned signature through
 * AppManager.getUser(). The returned bundle is empty, and a parse failure becomes a DataException.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import okio.ByteString;

import com.alteza.common.app.AppManager;
import com.alteza.common.lib.datadroid.b.DataException;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.user.GalleryUserInfo;

import gjj.account.account_api.IdType;
import gjj.account.account_api.RegisterByMobileReq;
import gjj.account.account_api.RegisterByMobileRsp;
import gjj.common.Signature;

import java.io.IOException;

public class RegisterByMobileOperation extends BaseBizOperation {

    @Override
    protected byte[] getBody(Request request) {
        RegisterByMobileReq.Builder builder = new RegisterByMobileReq.Builder();
        String sms = request.getString("sms");
        String pwd = request.getString("pwd");
        String nickname = request.getString("nickname");
        String mobile = request.getString("mobile");
        builder.str_token = sms;
        // Only the UTF-8 bytes of pwd go in the body, never the pwd string itself.
        builder.bt_password = ByteString.encodeUtf8(pwd);
        builder.str_nickname = nickname;
        builder.str_mobile = mobile;
        // The password is always masked; the other values are logged as given.
        Logger.info("Request# RegisterByMobileOperation params, sms[%s], pwd[%s], nickname[%s], "
                + "mobile[%s]", sms, "******", nickname, mobile);
        return builder.build().toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] data) throws DataException {
        Logger.info("Request# RegisterByMobileOperation parse result, body len [%s]", data.length);
        try {
            RegisterByMobileRsp logoutRsp = getParser().parseFrom(data,
                    RegisterByMobileRsp.class);
            Bundle bundle = new Bundle();
            // The mobile number comes from the original request, not from the reply.
            String requestId = mRequest.getString("mobile");
            Signature sign = logoutRsp.msg_signature;
            GalleryUserInfo userInfo = new GalleryUserInfo();
            userInfo.uid = logoutRsp.str_uid;
            userInfo.mobile = requestId;
            userInfo.idType = IdType.ID_TYPE_MOBILE.getValue();
            userInfo.signType = sign.ui_type;
            userInfo.sign = sign.bt_sign.toByteArray();
            userInfo.skey = sign.str_skey;
            userInfo.expireTime = sign.ui_expire_time;
            AppManager.getUser().updateUserInfo(userInfo, false);
            return bundle;
        } catch (IOException pe) {
            Logger.exception(pe);
            throw new DataException(
                    String.format("registerByMobile rsp, parse result error. %s", pe));
        }
    }

}
