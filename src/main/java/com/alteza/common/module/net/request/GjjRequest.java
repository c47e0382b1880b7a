/*
 * Network connection for a single service path that also keeps the originating Request and an
 * integer state. Sending goes straight to NetworkConnection.
 */
package com.alteza.common.module.net.request;

import android.content.Context;

import com.alteza.common.lib.datadroid.d.NetworkConnection;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.lib.protocol.ResponseCallback;

/**
 * Base GJJ request.
 */
public class GjjRequest extends NetworkConnection {

	public static final String STATUS_KEY = "status";
	/**
	 * Starts at 0, the same value as STATE_SUCCESS in ProtocolConstants.
	 */
	protected int state = 0;
	
    private Request request = null;

    public GjjRequest(Context context, String service, Request request) {
        super(context, service);
        this.request = request;
    }

    @Override
    public long send(ResponseCallback responseCallback) {
        return super.send(responseCallback);
    }

}
