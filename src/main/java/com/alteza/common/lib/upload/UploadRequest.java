/*
 * Runs one file upload as a two-step exchange with the upload server, retried up to retryCount
 * times. Each attempt sends an upload.Prepare packet built from the subclass's PrepareReq. Reply
 * code 0 yields a token and a resume offset, while 102001 yields an existing URL and skips the
 * transfer. Otherwise an upload.Upload packet carrying the token is sent, followed by the file
 * bytes from startPos read through readChunk. The outcome goes to the callback once, and closeFile
 * follows whenever the network was available.
 */
package com.alteza.common.lib.upload;

import com.alteza.common.lib.datadroid.b.DataException;
import com.alteza.common.lib.network.NetworkMonitor;
import com.alteza.common.lib.protocol.PacketCodec;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.NetResult;
import com.alteza.common.module.net.operation.OperationHelper;
import com.alteza.common.module.net.protocol.ErrorCode;
import com.squareup.wire.Wire;

import gjj.common.ExtendHeader;
import gjj.common.Header;
import gjj.upload.upload_api.ExtHeaderUpload;
import gjj.upload.upload_api.Ext_upload_api;
import gjj.upload.upload_api.PrepareReq;
import gjj.upload.upload_api.PrepareRsp;
import gjj.upload.upload_api.UploadRsp;

import java.io.IOException;
import java.util.Arrays;
import java.util.UUID;

public abstract class UploadRequest implements Runnable {

	private static final String TAG = "Upload#" + UploadRequest.class.getSimpleName();

	public static final int ERROR_PREPARE_FILE = -1201;
	public static final int ERROR_INVALID_FILE = -1202;
	public static final int ERROR_CANCELLED = -1203;

	/**
	 * Used as the key for UploadTaskStatistics and in callbacks. It comes from a random UUID's
	 * hash, so it can be negative.
	 */
	public final int uploadId = UUID.randomUUID().hashCode(); // task id

	public int appId;
	public String fileUrl; // 本地full路径
	public int fileSize; // 文件大小，单位字节
	public int chunkSize;
	public int startPos;
	public String md5; // 文件md5
	public String token;
	public boolean cancelled;
	public UploadCallback callback; // 回调函数
	public long priority;
	/**
	 * run decrements this value, so the default of 1 means a single attempt. After run it is 0 or
	 * less, and running the same instance again makes no attempt.
	 */
	public int retryCount = 1;
	public int callbackId;
	public int compressType;
	public Header header;
	/**
	 * When needFilePrepare is false, prepareFile is skipped, so fileSize and md5 must already be
	 * set. needUpload is cleared when the server reports that the file exists.
	 */
	public boolean needFilePrepare = true;
	public boolean needUpload = true;

	public String serverUrl;
	public byte[] extend;

	public void run() {
		Logger.debug("%s start upload file [url:%s,file:%s], isCancel[%s], [reqNum:%s] network[%s]", TAG, fileUrl, uploadId, cancelled, callbackId,
				NetworkMonitor.getInstance().getNetworkType());

		boolean isSuccess = false;
		if (NetworkMonitor.getInstance().isNetworkAvailable()) {
			int errCode = ErrorCode.ERROR_UNKNOWN.getCode();

			int seq = 0;
			int tryCount = 0;
			Header rspHeader = null;
			// cancelled is checked before each attempt and between Prepare and Upload. A cancel
			// that arrives during a send takes effect only after the send returns.
			while (!cancelled && retryCount-- > 0) {
				seq = PacketCodec.nextSequence();

				try {
					// prepareFile runs again on every retry while needFilePrepare is set.
					if (needFilePrepare && !prepareFile()) {
						errCode = ERROR_PREPARE_FILE;
						break;
					}

					tryCount++;
					Logger.debug("%s upload.Prepare [seq:%s,file:%s], tryCount[%s]", TAG, seq, uploadId, tryCount);
					UploadTaskStatistics.setRequestCount(uploadId, tryCount);
					UploadTaskStatistics.startSend(uploadId);
					byte[] protocol = buildPrepareProtocol(seq);
					// The false argument sends the Prepare packet without any file bytes.
					NetResult result = UploadResponseParser.getInstance().sendRequest(protocol, this, seq, false);
					UploadTaskStatistics.finishSend(uploadId);

					rspHeader = result.getHeader();
					Logger.debug("%s upload.Prepare [seq:%s,file:%s], rsp header[%s]", TAG, seq, uploadId, rspHeader);
					if (rspHeader != null) {
						errCode = rspHeader.i_code;
					} else {
						errCode = ErrorCode.ERROR_UNKNOWN.getCode();
						// A reply without a header counts as a failed attempt and is retried like
						// a transport error.
						throw new TcpException(errCode);
					}

					// Any code other than 0 or 102001 ends the loop without a retry, and errCode
					// keeps the server's code.
					if (!handlePrepareRsp(result, seq)) {
						break;
					}

					// handlePrepareRsp sets this false on code 102001, and by then serverUrl
					// already points at the existing file.
					if (!needUpload) {
						isSuccess = true;
						break;
					}

					if (cancelled) {
						errCode = ERROR_CANCELLED;
						break;
					}

					// The Upload step uses a fresh sequence number, separate from Prepare's.
					seq = PacketCodec.nextSequence();
					Logger.debug("%s upload.Upload [seq:%s,file:%s], tryCount[%s]", TAG, seq, uploadId, tryCount);
					UploadTaskStatistics.startReceive(uploadId);
					protocol = buildUploadProtocol(seq);
					result = UploadResponseParser.getInstance().sendRequest(protocol, this, seq, true);
					UploadTaskStatistics.finishReceive(uploadId);

					rspHeader = result.getHeader();
					Logger.debug("%s upload.Upload [seq:%s,file:%s], rsp header[%s]", TAG, seq, uploadId, rspHeader);
					if (rspHeader != null) {
						errCode = rspHeader.i_code;
					} else {
						errCode = ErrorCode.ERROR_UNKNOWN.getCode();
						throw new TcpException(errCode);
					}

					// The loop ends after one Upload reply whatever its code; only exceptions lead
					// to another attempt.
					isSuccess = handleUploadRsp(result, seq);
					break;

				} catch (TcpException e) {
					// A TcpException keeps its code for the final error. Other exceptions leave
					// errCode as it was after the last step.
					errCode = e.getCode();
					Logger.logException(e);
					Logger.debug("%s upload fail..... [seq:%s,file:%s] exception[%s]", TAG, seq, uploadId, e);
				} catch (Exception e1) {
					Logger.logException(e1);
					Logger.debug("%s upload fail..... [seq:%s,file:%s] exception[%s]", TAG, seq, uploadId, e1);
				}
			}

			if (!isSuccess) {
				// Cancellation overrides any other error code here.
				errCode = cancelled ? ERROR_CANCELLED : errCode;
				notifyError(rspHeader, errCode);
			} else {
				notifyFinish(rspHeader);
			}

			// This is reached only when the network was available. If the network is down, neither
			// prepareFile nor closeFile runs.
			closeFile(isSuccess);
		} else {
			int errCode = ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode();
			notifyError(null, errCode);
		}
	}

	/**
	 * Returns false only for codes other than 0 and 102001. If a successful reply has an empty
	 * body, token and startPos keep their earlier values.
	 */
	protected boolean handlePrepareRsp(NetResult result, int seq) throws IOException {
		boolean ret = true;
		int code = result.getHeader().i_code;
		// 102001: the file already exists on the server
		if (code == 0 || code == 102001) {
			if (result.getData() != null && result.getData().length > 0) {
				Wire wire = new Wire();
				PrepareRsp rsp = wire.parseFrom(result.getData(), PrepareRsp.class);
				Logger.debug("%s upload.Prepare [seq:%s,file:%s], rsp body[%s]", TAG, seq, uploadId, rsp);
				if (code == 0) {
					token = rsp.str_token;
					startPos = rsp.ui_offset;
					UploadTaskStatistics.setMessage(uploadId, token);
				} else {
					serverUrl = rsp.str_exist_url;
					needUpload = false;
				}
			}

		} else {
			ret = false;
		}

		return ret;
	}

	/**
	 * Code 102001 also counts as success here. serverUrl is taken from the body when one is
	 * present; otherwise it keeps its earlier value.
	 */
	protected boolean handleUploadRsp(NetResult result, int seq) throws IOException {
		boolean ret = true;
		int code = result.getHeader().i_code;
		if (code != 0 && code != 102001) {
			Logger.debug("%s upload fail..... [seq:%s,file:%s]", TAG, seq, uploadId);
			ret = false;
		} else {
			if (result.getData() != null && result.getData().length > 0) {
				Wire wire = new Wire();
				UploadRsp rsp = wire.parseFrom(result.getData(), UploadRsp.class);

				serverUrl = rsp.str_file_url;
				Logger.debug("%s upload.Upload [seq:%s,file:%s], rsp body[%s]", TAG, seq, uploadId, rsp);
				Logger.debug("%s upload success..... [seq:%s,file:%s]", TAG, seq, uploadId);
			}
		}

		return ret;
	}

	protected void notifyError(Header header, int errCode) {
		Logger.debug("%s upload fail. [seq:%s,file:%s], errCode[%s]", TAG, callbackId, uploadId, errCode);
		if (callback != null) {
			callback.onError(this, uploadId, header, fileUrl, errCode);
		}
	}

	protected void notifyFinish(Header header) {
		if (callback != null) {
			callback.onFinish(this, uploadId, header, fileUrl, serverUrl);
		}
	}

	/**
	 * Pairs the header prepared for "upload.Prepare" and seq with the encoded PrepareReq.
	 * this.header must be set before run is called.
	 */
	protected byte[] buildPrepareProtocol(int seq) throws DataException {
		PrepareReq req = buildPrepareReq();

		Header header = this.header;
		header = OperationHelper.updateHeaderSeqId(header, "upload.Prepare", seq);

		byte[] protocol = PacketCodec.pack(header.toByteArray(), req.toByteArray());
		Logger.debug("%s createPrepareProtocol [seq:%s,file:%s], header[%s]", TAG, header.ui_seq, uploadId, PacketCodec.describeHeader(header));

		return protocol;
	}

	/**
	 * Puts the Prepare token into an ExtHeaderUpload extension of the header, so handlePrepareRsp
	 * must already have set token.
	 */
	protected byte[] buildUploadProtocol(int seq) throws DataException {
		ExtHeaderUpload.Builder builder = new ExtHeaderUpload.Builder();
		builder.str_token = token;
		ExtendHeader.Builder eb = new ExtendHeader.Builder();
		eb.setExtension(Ext_upload_api.msg_ext_header_upload, builder.build());

		Header header = this.header;
		header = OperationHelper.updateHeaderSeqId(header, "upload.Upload", seq, eb.build());

		// the file content itself is streamed after this packet
		int bodyLength = fileSize - startPos;
		// With fileSize 10000 and startPos 4096, bodyLength is 5904, which matches the bytes
		// doSend then streams from offset 4096.
		byte[] protocol = PacketCodec.pack(header.toByteArray(), bodyLength);
		Logger.debug("%s createUploadProtocol [seq:%s,file:%s], header[%s], ext[%s]", TAG, header.ui_seq, uploadId, PacketCodec.describeHeader(header),
				builder);
		return protocol;
	}

	/**
	 * Must read bytes from pos into buffer and return the count, or 0 or less when done. doSend
	 * keeps calling it, advancing pos by each result.
	 */
	protected abstract int readChunk(byte[] buffer, int pos) throws IOException;

	protected abstract void closeFile(boolean isSuccess);

	protected abstract boolean prepareFile();

	protected abstract PrepareReq buildPrepareReq();

	protected abstract float getProgress();

	protected abstract int getCompressType();

	@Override
	public String toString() {
		return "UploadRequest [appId=" + appId + ", fileUrl=" + fileUrl + ", fileSize=" + fileSize + ", startPos=" + startPos + ", md5=" + md5
				+ ", token=" + token + ", callback=" + callback + ", priority=" + priority + ", isCancel=" + cancelled + ", retryCount="
				+ retryCount + ", callbackId=" + callbackId + ", compressType=" + compressType + ", header=" + header + ", serverUrl=" + serverUrl
				+ ", extend=" + Arrays.toString(extend) + "]";
	}
}
