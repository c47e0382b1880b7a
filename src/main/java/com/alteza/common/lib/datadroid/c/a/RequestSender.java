/*
 * Turns a request body and callback into a PendingRequest and adds it to the shared RequestQueue
 * singleton, returning a key for the queued task; cancelRequest reaches the same singleton by
 * request id. All members are static and the constructor is private, so the class is never
 * instantiated.
 */
package com.alteza.common.lib.datadroid.c.a;

import android.content.Context;
import android.os.SystemClock;

import com.alteza.common.lib.protocol.PendingRequest;
import com.alteza.common.lib.protocol.RequestQueue;
import com.alteza.common.lib.protocol.ResponseCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

/**
 * 请求队列.
 *
 */
public final class RequestSender {
	private static final String TAG = RequestSender.class.getSimpleName();

	private static final String CHARSET_NAME = "UTF-8";

	/**
	 * 私有构造方法
	 */
	private RequestSender() {

	}

	// 加入请求队列
	public static long enqueue(Context ctx, String url, byte[] body, int requestId, ResponseCallback resCb,
			boolean zipped, boolean retryable, boolean cacheable, boolean isEncrypt) {
		byte[] content = body;

		PendingRequest task = new PendingRequest();
		task.setBody(content);
		task.sequenceNum = requestId;
		task.url = url;
		task.callback = resCb;
		// startTime is SystemClock.elapsedRealtime in milliseconds and also becomes the key, so
		// two requests built in the same millisecond get the same key.
		task.startTime = SystemClock.elapsedRealtime();
		task.key = task.startTime;

		RequestQueue queue = RequestQueue.getInstance();
		queue.add(task);

		// This key is what NetworkConnection.send returns to its caller.
		return task.key;
	}

	public static void cancelRequest(int requestId) {
		RequestQueue queue = RequestQueue.getInstance();
		// Cancelling goes by the integer request id, not by the long key enqueue returned.
		queue.cancel(requestId);
	}

	/**
	 * 压缩数据
	 * 
	 * @param data
	 * @return
	 * @throws IOException
	 */
	private static byte[] gzip(byte[] data) throws IOException {
		// Closing the GZIP stream writes its trailer, so the array is read only after close.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		GZIPOutputStream gzos = new GZIPOutputStream(baos);
		gzos.write(data);
		gzos.flush();
		gzos.close();
		return baos.toByteArray();
	}
}
