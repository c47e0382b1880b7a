/*
 * Base class for one network request: the constructor fixes the context and URL, chained setters
 * record flags and a body, and send hands all of them to RequestSender.enqueue with the caller's
 * ResponseCallback. cancel passes the same requestId field that send handed over as the sequence
 * number, so the id has to be set before send and kept unchanged to cancel that request.
 */
package com.alteza.common.lib.datadroid.d;

import android.content.Context;

import com.alteza.common.lib.datadroid.c.a.RequestSender;
import com.alteza.common.lib.protocol.ResponseCallback;
import com.alteza.common.module.log.Logger;

public abstract class NetworkConnection {
	private static final String TAG = NetworkConnection.class.getSimpleName();

	protected final Context context;
	protected final String url;
	protected int requestId;
	protected byte[] body = null;
	protected boolean gzipped = false;
	protected boolean cacheable = false;
	// 是否加密
	protected boolean secure = false;
	protected boolean retryable = false;

	public NetworkConnection(Context ctx, String url) {
		// A null URL is logged and rejected here, so every instance has a URL.
		if (url == null) {
			Logger.error("%sNetworkConnection.NetworkConnection - request URL cannot be null.",
					"DataDroid#");
			throw new NullPointerException("Request URL has not been set.");
		}
		this.context = ctx;
		this.url = url;
	}

	/**
	 * The flag setters return this for chaining, e.g. conn.setGzipped(true).setRetryable(true);
	 * setBody and setRequestId return nothing and cannot be chained.
	 */
	public NetworkConnection setGzipped(boolean gzipped) {
		this.gzipped = gzipped;
		return this;
	}

	public NetworkConnection setCacheable(boolean cacheable) {
		this.cacheable = cacheable;
		return this;
	}

	// 设置加密
	public NetworkConnection setSecure(boolean secure) {
		this.secure = secure;
		return this;
	}

	public NetworkConnection setRetryable(boolean retryable) {
		this.retryable = retryable;
		return this;
	}

	public byte[] getBody() {
		return body;
	}

	public void setBody(byte[] body) {
		this.body = body;
	}

	public int getRequestId() {
		return requestId;
	}

	public void setRequestId(int requestId) {
		this.requestId = requestId;
	}

	/**
	 * Puts this request into the request queue.
	 * 
	 * @param cb
	 *            A ResponseCallback is needed to receive the response.
	 * @return the key of the queued request
	 */
	public long send(ResponseCallback cb) {
		// Field values are read at this call, so setters used afterwards do not change the request
		// already queued.
		return RequestSender.enqueue(context, url, body, requestId, cb, gzipped, retryable, cacheable, secure);
	}

	// 取消该网络任务
	public void cancel() {
		RequestSender.cancelRequest(requestId);
	}
}
