/*
 * Fetches the signed-in user's profile and returns the decoded reply under "rsp.body". As a side
 * effect it refreshes the locally cached user info with the server's fields. It also saves the
 * user's first aid to preferences.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.app.AppManager;
import com.alteza.common.lib.datadroid.b.DataException;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.user.GalleryUserInfo;

import gjj.account.account_api.GetUserInfoReq;
import gjj.account.account_api.GetUserInfoRsp;
import gjj.account.account_api.UserInfo;

import java.io.IOException;

public class GetUserInfoOperation extends BaseBizOperation {

	@Override
	protected byte[] getBody(Request request) {
		GetUserInfoReq.Builder body = new GetUserInfoReq.Builder();
        return body.build().toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] bodyData) throws DataException{
		try {
			GetUserInfoRsp rsp = (GetUserInfoRsp) getParser().parseFrom(bodyData,
					GetUserInfoRsp.class);
			
            // The bundle is filled before the cache update, so callers get the reply whether or
            // not the cache is updated.
            Bundle bundle = new Bundle();
            bundle.putSerializable("rsp.body", rsp);

            /********************** 更新用户数据缓存 *************************/
			if (rsp != null) {
				GalleryUserInfo originalInfo = ((GalleryUserInfo) AppManager.getUser().getUserInfo()).copyTyped();
				UserInfo remoteInfo = rsp.msg_user_info;
				// The cache is updated only when the cached uid matches the uid in the reply, so a
				// reply for a different account never overwrites the stored profile.
				if (originalInfo != null && originalInfo.uid != null 
					&& remoteInfo != null && originalInfo.uid.equals(remoteInfo.str_uid)){
					originalInfo.avatarId = remoteInfo.ui_avatar_id;
					originalInfo.bindMobile = remoteInfo.str_bind_mobile;
					// The raw reply bytes are kept alongside the parsed fields.
					originalInfo.userInfoRsp = bodyData;
					originalInfo.mobile = remoteInfo.str_mobile;
					originalInfo.email = remoteInfo.str_email;
					originalInfo.nickName = remoteInfo.str_nickname;
					
					// Only the first aid in the list is stored, and only when the list is
					// non-empty.
					if (remoteInfo.rpt_str_aid != null && remoteInfo.rpt_str_aid.size() > 0) {
					    Logger.debug("Request# GetUserInfoOperation find aid [%s]", remoteInfo.rpt_str_aid.get(0));
                        AppManager
                                .getInstance()
                                .getPreferences()
                                .edit()
                                .putString("pref_key_aid",
                                        (String) remoteInfo.rpt_str_aid.get(0)).commit();
                    }
					
					// The edited copy is written back through AppManager.getUser(), which makes
					// the changes visible to the rest of the app.
					AppManager.getUser().updateUserInfo(originalInfo, true);
				}
			}
			Logger.debug("Request# GetUserInfoOperation parse result, body len [%s], body [%s]", bodyData.length, rsp);
			return bundle;
		} catch (IOException e) {
			Logger.error(e);
			throw new DataException(String.format("GetUserInfoOperation rsp, parse result error. %s", e));
		}
	}

}
