/*
 * Builds the protobuf body that sets a new password from the Request's ui_type, token, id and
 * newPsw. It parses the reply into a RetrievePasswordRsp, which it stores in a Bundle under
 * RSP_BODY.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.b.DataException;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.module.log.Logger;

import gjj.account.account_api.RetrievePasswordReq;
import gjj.account.account_api.RetrievePasswordRsp;

import okio.ByteString;

import java.io.IOException;

/**
 * Sets the new password of an account, with the code of its password reset.
 */
public class RetrievePasswordOperation extends BaseBizOperation {

	@Override
	protected byte[] getBody(Request request) {
		RetrievePasswordReq.Builder body = new RetrievePasswordReq.Builder();
		body.ui_type = request.getInt("ui_type");
		body.str_token = request.getString("token");
		body.str_id = request.getString("id");
		byte[] password = request.getByteArray("newPsw");
		// A missing newPsw leaves bt_password null; otherwise the raw bytes are wrapped as an okio
		// ByteString.
		body.bt_password = password == null ? null : ByteString.of(password);
		// Only ui_type is logged; the token, the id and the password bytes stay out of the log.
		Logger.debug("Request# RetrievePasswordOperation params, uiType[%s]", body.ui_type);
		return body.build().toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] bodyData) throws DataException {
		try {
			RetrievePasswordRsp rsp = getParser().parseFrom(bodyData, RetrievePasswordRsp.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable(GjjOperationFactory.RSP_BODY, rsp);
			return bundle;
		} catch (IOException e) {
			Logger.error(e);
			// A body that fails to parse is logged and rethrown as DataException carrying the
			// parse error's text.
			throw new DataException(String.format("RetrievePasswordOperation rsp, parse result error. %s", e));
		}
	}
}
