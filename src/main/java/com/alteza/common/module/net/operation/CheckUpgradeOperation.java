/*
 * Asks the server whether an upgrade is available and passes the decoded reply back to the caller
 * under "rsp.body". The request's extras are not read.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.b.DataException;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.config.config_api.CheckUpgradeReq;
import gjj.config.config_api.CheckUpgradeRsp;

import java.io.IOException;

public class CheckUpgradeOperation extends GjjOperation {
	
	@Override
	protected byte[] getBody(Request request) {
		// The request is sent with no fields set; the server answers from the common header alone.
		CheckUpgradeReq.Builder body = new CheckUpgradeReq.Builder();
        return body.build().toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] bodyData) throws DataException{
		try {
			CheckUpgradeRsp rsp = (CheckUpgradeRsp) getParser().parseFrom(bodyData,
					CheckUpgradeRsp.class);
	        Bundle bundle = new Bundle();
	        bundle.putSerializable("rsp.body", rsp);
	        return bundle;
		} catch (IOException e) {
			// A parse failure is logged and then turned into a DataException, so the caller sees a
			// failed request rather than an empty bundle.
			Logger.error(e);
			throw new DataException(String.format("CheckUpgradeOperation rsp, parse result error. %s", e));
		}
	}

	@Override
	protected void bizHandler(Header header, Object data) {
	}

}
