/*
 * Requests a registration token for a mobile number and returns the decoded reply under
 * "rsp.body". The number is read from the request's "mobile" extra. It inherits the empty-command
 * check from BaseBizOperation.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.b.DataException;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.module.log.Logger;

import gjj.account.account_api.GetMobileRegisterTokenReq;
import gjj.account.account_api.GetMobileRegisterTokenRsp;

import java.io.IOException;

/**
 * 获取手机注册token
 *
 */
public class GetMobileRegisterTokenOperation extends BaseBizOperation {
	
	@Override
	protected byte[] getBody(Request request) {
		GetMobileRegisterTokenReq.Builder body = new GetMobileRegisterTokenReq.Builder();
        // If the caller did not set "mobile", getString yields null and the field is sent unset.
        body.str_mobile = request.getString("mobile");
        Logger.debug("Request# GetMobileRegisterTokenReq params, mobile[%s]", body.str_mobile);
        return body.build().toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] bodyData) throws DataException{
		// Only the body length is logged here; the decoded reply is not.
		Logger.debug("Request# GetMobileRegisterTokenReq parse result, body len [%s]", bodyData.length);
		try {
			GetMobileRegisterTokenRsp rsp = (GetMobileRegisterTokenRsp) getParser().parseFrom(bodyData,
					GetMobileRegisterTokenRsp.class);
	        Bundle bundle = new Bundle();
	        bundle.putSerializable("rsp.body", rsp);
	        return bundle;
		} catch (IOException e) {
			Logger.error(e);
			// The IOException's text is kept in the DataException message so parse failures can be
			// traced in logs.
			throw new DataException(String.format("GetMobileRegisterToken rsp, parse result error. %s", e));
		}
	}
}
