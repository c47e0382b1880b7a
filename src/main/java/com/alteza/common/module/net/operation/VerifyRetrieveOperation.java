/*
 * Builds the protobuf body that checks a reset code from the Request's ui_type and token. It
 * parses the reply into a VerifyRetrieveRsp, which it stores in a Bundle under RSP_BODY.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.b.DataException;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.module.log.Logger;

import gjj.account.account_api.VerifyRetrieveReq;
import gjj.account.account_api.VerifyRetrieveRsp;


import java.io.IOException;

/**
 * Checks the code of a password reset; the reply carries the account's user info.
 */
public class VerifyRetrieveOperation extends BaseBizOperation {

	@Override
	protected byte[] getBody(Request request) {
		VerifyRetrieveReq.Builder body = new VerifyRetrieveReq.Builder();
		body.ui_type = request.getInt("ui_type");
		// Unlike the other reset requests, this body carries no id, only the token.
		body.str_token = request.getString("token");
		// The token stays out of the log; only ui_type is written.
		Logger.debug("Request# VerifyRetrieveOperation params, uiType[%s]", body.ui_type);
		return body.build().toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] bodyData) throws DataException {
		try {
			VerifyRetrieveRsp rsp = getParser().parseFrom(bodyData, VerifyRetrieveRsp.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable(GjjOperationFactory.RSP_BODY, rsp);
			return bundle;
		} catch (IOException e) {
			Logger.error(e);
			// A body that fails to parse is logged and rethrown as DataException carrying the
			// parse error's text.
			throw new DataException(String.format("VerifyRetrieveOperation rsp, parse result error. %s", e));
		}
	}
}
