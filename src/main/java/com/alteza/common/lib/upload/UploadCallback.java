/*
 * Receives events from an UploadRequest. Progress arrives as file bytes are read. Then, when a
 * callback is set, run calls exactly one of onError or onFinish, and onFinish carries the server
 * URL.
 */
package com.alteza.common.lib.upload;

import gjj.common.Header;

public interface UploadCallback {
	void onReady(UploadRequest request, int uploadId, String fileUri, int fileSize);

	void onError(UploadRequest request, int uploadId, Header header, String fileUri, int errCode);

	void onFinish(UploadRequest request, int uploadId, Header header, String fileUri, String url);

	void onUploadProgress(UploadRequest request, int upoadId, String fileUri, int totalSize, int uploadedSize);
}
