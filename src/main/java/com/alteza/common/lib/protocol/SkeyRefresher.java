/*
 * Refreshes the session key: sendRequest packs a header-only session.RefreshSkey request and
 * enqueues it with this object as the callback. onFinish accepts only the reply that matches its
 * own sequence id and command. Code 0 stores the returned skey and expiry in a copy of the user
 * info, while the listed session codes clear the user. Because the id is fixed at construction,
 * each instance serves one request.
 */
package com.alteza.common.lib.protocol;

import com.alteza.common.app.AppManager;
import com.alteza.common.lib.datadroid.b.DataException;
import com.alteza.common.lib.datadroid.c.a.RequestSender;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.NetResult;
import com.alteza.common.module.net.operation.OperationHelper;
import com.alteza.common.module.user.UserInfo;
import com.squareup.wire.Wire;

import gjj.common.Header;
import gjj.common.Signature;
import gjj.session.session_api.RefreshSkeyRsp;

import java.io.IOException;

public class SkeyRefresher implements ResponseCallback {

	private int sequenceId;

	public SkeyRefresher() {
		// Taken once, so the header and the onFinish match use the same id.
		sequenceId = PacketCodec.nextSequence();
	}

	public void sendRequest() {
		Logger.debug("RefreshSign#send request");
		byte[] refreshData = null;
		try {
			Header header = OperationHelper.buildHeader("session.RefreshSkey", sequenceId);

			// The packet has a header and no body.
			refreshData = PacketCodec.pack(header.toByteArray(), null);
			RequestSender.enqueue(AppManager.getInstance().getContext(),
					"session.RefreshSkey", refreshData, sequenceId, this, false, false, false, false);
		} catch (DataException e) {
			// A DataException from building, packing or sending is only logged, and nothing retries.
			Logger.debug(e);
		}
	}

	/**
	 * Errors and timeouts are not acted on, so the current skey stays.
	 */
	@Override
	public void onError(int callbackId, String errMsg, int errCode) {
	}

	@Override
	public void onFinish(int callbackId, NetResult netResult) {
		Logger.debug("RefreshSign#onFinish callbackId[%s]", callbackId);
		// Replies for other sequence ids, or with no result, are ignored.
		if (sequenceId == callbackId && netResult != null) {
			Header header = netResult.getHeader();
			if (header != null) {
				Logger.debug("RefreshSign#onFinish: cmd[%s], sequenceNum[%s], code[%s], errInfo[%s]", header.str_cmd,
						callbackId, header.i_code, header.str_msg);

				if ("session.RefreshSkey".equals(header.str_cmd)) {
					switch (header.i_code) {
					case 0:
						byte[] body = netResult.getData();
						// A success with no body changes nothing.
						if (body != null) {
							parseResult(body);
						}
						break;
					// session no longer valid
					case 200101:
					case 200102:
					case 208000:
					case 208001:
					case 208002:
					case 208003:
						AppManager.getUser().clear();
						break;
					// Any other code leaves the user as it is.
					default:

						break;
					}
				}

			}
		}

	}

	/**
	 * write new skey into user info
	 */
	protected void parseResult(byte[] body) {
		Wire sMessage = new Wire();
		try {
			RefreshSkeyRsp rsp = sMessage.parseFrom(body, RefreshSkeyRsp.class);
			Signature sign = rsp.msg_signature;
			// If there is no signature or no current user info, nothing is written.
			if (sign != null) {
				UserInfo userInfo = AppManager.getUser().getUserInfo();
				Logger.debug("RefreshSign#parseResultBody before refresh %s", userInfo);
				if (userInfo != null) {
					// a copy: the held object itself would equal the new value and not be stored
					userInfo = userInfo.copy();
					userInfo.expireTime = sign.ui_expire_time;
					userInfo.skey = sign.str_skey;
					// update user info
					AppManager.getUser().updateUserInfo(userInfo, false);
					Logger.debug("RefreshSign#parseResultBody after refresh %s", userInfo);
				}
			}

		} catch (IOException e) {
			// A malformed body is only logged, and the old skey stays.
			Logger.debug(e);
		}

	}

}
