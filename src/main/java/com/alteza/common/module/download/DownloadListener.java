/*
 * Callbacks for one download's progress, failure and success. Failure codes are negative for local
 * errors or an HTTP status.
 */
package com.alteza.common.module.download;

/**
 * @description 监听器
 * @file DownloadListener.java
 */
public interface DownloadListener {
	int ERROR_CANCELLED = -1;
	int ERROR_NETWORK = -2;
	int ERROR_IO = -3;

	int HTTP_NOT_FOUND = 404;
	int HTTP_SERVER_ERROR = 500;
	int HTTP_BAD_GATEWAY = 502;

	void onProgress(long downloadSize, long totalSize);

	void onFailure(String url, int errorCode);
	
	void onSuccess(String url, String path);
}
