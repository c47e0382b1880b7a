/*
 * Plain holder for one response; a null callback marks push data.
 */
package com.alteza.common.lib.protocol;

import com.alteza.common.module.net.NetResult;

public class ResponseEntry {

	public NetResult response;
	public int sequenceNum;
	public ResponseCallback callback;
	public long startTime;

}
