/*
 * Builds the protobuf body of a password-reset request from the Request's ui_type and id. It turns
 * the reply bytes into an ApplyRetrieveRsp, which it stores in a Bundle under RSP_BODY.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.b.DataException;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.module.log.Logger;

import gjj.account.account_api.ApplyRetrieveReq;
import gjj.account.account_api.ApplyRetrieveRsp;


import java.io.IOException;

/**
 * Asks for a password reset: the server sends a code to the account's mobile number or email.
 */
public class ApplyRetrieveOperation extends BaseBizOperation {

	@Override
	protected byte[] getBody(Request request) {
		ApplyRetrieveReq.Builder body = new ApplyRetrieveReq.Builder();
		body.ui_type = request.getInt("ui_type");
		body.str_id = request.getString("id");
		// Only ui_type is logged; the id is left out of the log line.
		Logger.debug("Request# ApplyRetrieveOperation params, uiType[%s]", body.ui_type);
		return body.build().toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] bodyData) throws DataException {
		try {
			ApplyRetrieveRsp rsp = getParser().parseFrom(bodyData, ApplyRetrieveRsp.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable(GjjOperationFactory.RSP_BODY, rsp);
			return bundle;
		} catch (IOException e) {
			Logger.error(e);
			// A body that fails to parse is logged and then reported as DataException, the one
			// checked exception this method declares.
			throw new DataException(String.format("ApplyRetrieveOperation rsp, parse result error. %s", e));
		}
	}
}
