/*
 * Sends framed requests to the upload server over pooled TCP sockets and leaves reply decoding to
 * a subclass's parseResponse. sendRequest takes a connection from a static pool that every
 * instance shares and marks it busy. It then writes the request, optionally streams file bytes
 * from the UploadRequest, and reads the reply. On a TcpException the connection's socket is closed
 * and nulled, so the next acquire reconnects that same pool entry instead of adding one.
 * createSocket tries up to five connects and rotates the server address after each failure.
 */
package com.alteza.common.lib.upload;

import android.os.SystemClock;

import com.alteza.common.lib.network.NetworkMonitor;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.config.UploadSettings;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.NetResult;
import com.alteza.common.module.net.ServerAddressProvider;
import com.alteza.common.module.net.protocol.ErrorCode;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.LinkedBlockingQueue;

public abstract class TcpUploadTransport {

	private static final String TAG = "Upload#" + TcpUploadTransport.class.getSimpleName();

	private static final int DEFAULT_CHANNEL_COUNT = 1;
	private static final int MAX_CONNECT_RETRY = 5;
	private static final int SOCKET_TIMEOUT = 20 * 1000;

	private static final LinkedBlockingQueue<UploadConnection> channelPool = new LinkedBlockingQueue<UploadConnection>();

	public TcpUploadTransport() {
	}

	public NetResult sendRequest(byte[] req, UploadRequest uploadReq, int seq, boolean needSendFileContent) throws TcpException {

		long start = SystemClock.elapsedRealtime();
		UploadConnection connection;
		// The channel is marked busy under the pool's lock, so no other thread takes it as idle.
		synchronized (channelPool) {
			connection = acquireChannel();
			// Here connected means "in use", not socket state. It is cleared only after a
			// successful send.
			connection.connected = true;
		}

		if (uploadReq != null) {
			// Records how long acquiring the channel took, which includes any connect attempts.
			UploadTaskStatistics.setReportType(uploadReq.uploadId, (int) (SystemClock.elapsedRealtime() - start));
		}

		try {
			NetResult result = doSend(req, uploadReq, connection, seq, needSendFileContent);
			connection.connected = false;

			return result;

		} catch (TcpException e) {
			// This clears the busy flag and drops the socket, so acquireChannel reconnects this
			// entry later. The exception is then rethrown to the caller.
			invalidateChannel(connection);
			throw e;
		}
	}

	/**
	 * uploadReq must be non-null here, because it is used for logging and for reading the file
	 * bytes.
	 */
	protected NetResult doSend(byte[] req, UploadRequest uploadReq, UploadConnection connection, int seq, boolean needSendFileContent)
			throws TcpException {

		long sendLen = 0;
		OutputStream os = null;
		// One buffer per send, reused for each file chunk: uploads run on several threads at once.
		byte[] buffer = new byte[1024];

		try {
			sendLen = req.length;
			Logger.debug("%s start send req body, len[%s], [seq:%s,file:%s]", TAG, sendLen, seq, uploadReq.uploadId);

			os = connection.socket.getOutputStream();
			os.write(req);
			os.flush();

			Logger.debug("%s end send req body, len[%s], [seq:%s,file:%s]", TAG, sendLen, seq, uploadReq.uploadId);

			if (needSendFileContent) {
				int pos = uploadReq.startPos;
				Logger.debug("%s start send file byte, file len[%s], pos[%s], [seq:%s,file:%s]", TAG, uploadReq.fileSize, pos, seq,
						uploadReq.uploadId);

				int readLen = 0;
				// Streams from uploadReq.startPos until readChunk returns 0 or less, flushing each
				// chunk. For a 2500-byte file from offset 0, this writes 1024, 1024, then 452
				// bytes.
				while ((readLen = uploadReq.readChunk(buffer, pos)) > 0) {
					pos += readLen;
					sendLen += readLen;
					os.write(buffer, 0, readLen);
					os.flush();
				}
			}
			Logger.debug("%s send complete... total len[%s], [seq:%s,file:%s]", TAG, sendLen, seq, uploadReq.uploadId);

		} catch (Exception e) {
			Logger.logException(e);
			Logger.error("%s send exception, [seq:%s,file:%s], error[%s]", TAG, seq, uploadReq.uploadId, e.toString());
			// Any failure while writing, including one thrown by readChunk, is reported as
			// ERROR_SEND_REQUEST_FAIL.
			throw new TcpException(ErrorCode.ERROR_SEND_REQUEST_FAIL.getCode(), e.getMessage());
		}

		Logger.debug("%s start receive rsp....... [seq:%s,file:%s]", TAG, seq, uploadReq.uploadId);
		try {
			NetResult result = parseResponse(connection.socket.getInputStream());
			// A null parse result becomes ERROR_PARSE_RESPONSE_FAIL. An IOException while reading,
			// such as the 20 s read timeout, becomes ERROR_REQUEST_TIME_OUT.
			if (result == null) {
				throw new TcpException(ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode());
			}

			Logger.debug("%s receive rsp success [seq:%s,file:%s]", TAG, seq, uploadReq.uploadId);

			return result;
		} catch (IOException e) {
			Logger.logException(e);
			Logger.error("%s receive exception[%s], [seq:%s,file:%s]", TAG, e.toString(), seq, uploadReq.uploadId);
			throw new TcpException(ErrorCode.ERROR_REQUEST_TIME_OUT.getCode(), e.getMessage());
		}
	}

	protected abstract NetResult parseResponse(InputStream input) throws TcpException;

	/**
	 * Runs under channelPool's lock when called from sendRequest. It returns the first entry whose
	 * socket was dropped, after reconnecting it, or else the first idle entry. Otherwise it
	 * connects a new entry and adds it to the pool. If connecting fails, the TcpException
	 * propagates and nothing is added.
	 */
	protected synchronized UploadConnection acquireChannel() throws TcpException {
		UploadConnection con = null;

		for (UploadConnection item : channelPool) {
			con = item;

			if (con.socket == null) {
				con.socket = createSocket();
				con.connected = false;
				Logger.debug("%s find tcp channel, socket is null %s", TAG, con.toString());

				return con;
			}

			if (con.connected == false) {
				Logger.debug("%s find idle tcp channel %s", TAG, con.toString());
				return con;
			}
		}

		Logger.debug("%s need new tcp channel", TAG);
		con = new UploadConnection(this);
		con.socket = createSocket();
		con.connected = false;

		channelPool.add(con);

		return con;
	}

	/**
	 * The entry stays in the pool; only its socket is closed and cleared.
	 */
	protected void invalidateChannel(UploadConnection con) {
		Logger.debug("%s Invalid tcp channel ", TAG, con);

		if (con != null) {
			try {
				con.connected = false;
				if (con.socket != null) {
					con.socket.close();
				}
				con.socket = null;
			} catch (Exception ex) {
				Logger.logException(ex);
			}
		}
	}

	/**
	 * Covers the whole static pool, including connections that are currently busy.
	 */
	public void invalidateAllChannels() {
		Logger.debug("%s Invalid all tcp channel size %s ", TAG, channelPool.size());

		for (UploadConnection con : channelPool) {
			invalidateChannel(con);
		}
	}

	private Socket createSocket() throws TcpException {
		Logger.debug("%s new socket.....", TAG);

		Socket socket = null;
		int numRetry = MAX_CONNECT_RETRY;

		// Each failed attempt closes the half-open socket and rotates the server address, so the
		// five attempts may go to different servers. After the fifth failure,
		// ERROR_CONNECTION_FAIL is thrown.
		while (numRetry-- > 0) {
			try {
				String ip = ServerAddressProvider.getUploadServerIp();
				int port = ServerAddressProvider.getUploadServerPort();
				Logger.debug("%s connect to [%s:%s] retry[%s], network[%s]", TAG, ip, port, MAX_CONNECT_RETRY - numRetry,
						NetworkMonitor.getInstance().getNetworkType());

				InetSocketAddress addr = new InetSocketAddress(ip, port);
				socket = new Socket();
				socket.setTcpNoDelay(true);
				socket.setKeepAlive(true);
				int timeout = UploadSettings.getTimeout();

				// The connect timeout comes from UploadSettings, while later reads time out after
				// SOCKET_TIMEOUT (20 s).
				socket.connect(addr, timeout);
				socket.setSoTimeout(SOCKET_TIMEOUT);

				return socket;
			} catch (Exception e) {
				CommonUtils.closeQuietly(socket);
				ServerAddressProvider.rotateUploadServerIp();
				Logger.error("%s connect exception[%s] ", TAG, e);
			}
		}

		throw new TcpException(ErrorCode.ERROR_CONNECTION_FAIL.getCode());
	}
}
