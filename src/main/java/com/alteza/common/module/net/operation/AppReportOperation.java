/*
 * Sends a monitoring report built by the caller and decodes the server's reply. The reply is
 * returned under "rsp.body" without further handling.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.b.DataException;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.monitor.monitor_api.AppReportReq;
import gjj.monitor.monitor_api.AppReportRsp;

import java.io.IOException;

public class AppReportOperation extends GjjOperation {
	
	@Override
	protected byte[] getBody(Request request) {
		// The caller must put the report message under "reportData"; if it is absent, the body is
		// null.
		AppReportReq body = (AppReportReq)request.getSerializable("reportData");
		return body != null ? body.toByteArray():null;
	}

	@Override
	protected Bundle parseResultBody(byte[] bodyData) throws DataException{
	    Logger.debug("Request# AppReportOperation parse result, body len [%s]", bodyData.length);
		try {
			AppReportRsp rsp = (AppReportRsp) getParser().parseFrom(bodyData,
					AppReportRsp.class);
	        Bundle bundle = new Bundle();
	        // "rsp.body" is the same result key used by the other operations in this package.
	        bundle.putSerializable("rsp.body", rsp);
	        return bundle;
		} catch (IOException e) {
			Logger.error(e);
			throw new DataException(String.format("AppReportOperation rsp, parse result error. %s", e));
		}
	}

	@Override
	protected void bizHandler(Header header, Object data) {
	}

}
