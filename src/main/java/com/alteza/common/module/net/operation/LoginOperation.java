/*
 * Sends a login request built from the caller's ui_type, id and pwd extras, and on success turns
 * the reply into a GalleryUserInfo stored through AppManager.getUser(). The returned bundle is
 * empty, so GjjOperation passes a null body onward. A parse failure becomes a DataException, which
 * onFinish turns into a failure for the receiver.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import okio.ByteString;

import com.alteza.common.app.AppManager;
import com.alteza.common.lib.datadroid.b.DataException;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.user.GalleryUserInfo;

import gjj.account.account_api.IdType;
import gjj.account.account_api.LoginReq;
import gjj.account.account_api.LoginRsp;
import gjj.common.Signature;

import java.io.IOException;

public class LoginOperation extends BaseBizOperation {

    @Override
    protected byte[] getBody(Request request) {
        LoginReq.Builder builder = new LoginReq.Builder();

        // Read from the request's extras, the same values parseResultBody reads again through
        // mRequest.
        int uiType = request.getInt("ui_type");
        String id = request.getString("id");
        String pwd = request.getString("pwd");
        builder.ui_type = uiType;
        builder.str_id = id;
        // Only the UTF-8 bytes of pwd go in the body, never the pwd string itself.
        builder.bt_password = ByteString.encodeUtf8(pwd);

        LoginReq req = builder.build();

        // Logging is skipped entirely when the logger is disabled; the password is always replaced
        // by asterisks.
        if (Logger.isEnabled()) {
            Logger.info("Request# LoginOperation params, uiType[%s], id[%s], pwd[%s]", uiType, id,
                    "******");
            Logger.info("Request# LoginOperation body len %s", req.toByteArray().length);
        }
        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] data) throws DataException {
        Logger.info("Request# LoginOperation parse result, body len [%s]", data.length);
        try {
            LoginRsp loginRsp = getParser().parseFrom(data, LoginRsp.class);
            Bundle bundle = new Bundle();
            int requestUiType = mRequest.getInt("ui_type");
            String requestId = mRequest.getString("id");
            Signature sign = loginRsp.msg_signature;

            GalleryUserInfo userInfo = new GalleryUserInfo();
            userInfo.uid = loginRsp.str_uid;
            // The login id is stored as email or mobile according to the request's ui_type; any
            // other type leaves both fields unset.
            if (IdType.ID_TYPE_EMAIL.getValue() == requestUiType) {
                userInfo.email = requestId;
            } else if (IdType.ID_TYPE_MOBILE.getValue() == requestUiType) {
                userInfo.mobile = requestId;
            }
            userInfo.idType = requestUiType;
            userInfo.signType = sign.ui_type;
            if (sign != null && sign.bt_sign != null)
                userInfo.sign = sign.bt_sign.toByteArray();
            else
                userInfo.sign = null;
            userInfo.skey = sign.str_skey;
            userInfo.expireTime = sign.ui_expire_time;

            // Role ids are joined with a trailing comma, so [3, 5] gives "3,5," and an empty list
            // gives an empty string; privilege groups are joined the same way.
            StringBuilder sb = CommonUtils.obtainStringBuilder();
            for (Integer roleId : loginRsp.rpt_ui_role_id) {
                sb.append(roleId).append(",");
            }
            userInfo.roleId = sb.toString();
            sb = CommonUtils.obtainStringBuilder();
            for (Integer group : loginRsp.rpt_ui_privilege_group) {
                sb.append(group).append(",");
            }
            userInfo.group = sb.toString();
            AppManager.getUser().updateUserInfo(userInfo, false);
            return bundle;
        } catch (IOException pe) {
            Logger.exception(pe);
            throw new DataException(String.format("login rsp, parse result error. %s", pe));
        }
    }

}
