/*
 * Deprecated callback contract with start, stop and per-request result notifications.
 */
package com.alteza.common.lib.upload;

@Deprecated
public interface UploadCallback2 {

	public void onStart();
	public void onStop();
	
	public void onResult(UploadRequest uploadRQ, boolean success);
}
