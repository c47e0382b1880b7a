/*
 * Client-side network and protocol failure codes, each paired with a short English description.
 * All codes are negative, from -100 to -106.
 */
package com.alteza.common.module.net.protocol;

public enum ErrorCode {
	// 未知错误
	ERROR_UNKNOWN("unknown", -100),
	// 网络不可用
	ERROR_NETWORK_UNAVAILABLE("network unavailable", -101),
	// 网络连接失败
	ERROR_CONNECTION_FAIL("connection fail", -102),
	// 发送请求失败
	ERROR_SEND_REQUEST_FAIL("send request fail", -103),
	// 请求超时
	ERROR_REQUEST_TIME_OUT("request time out", -104),
	// 打包请求参数出错
	ERROR_PACK_REQUEST_FAIL("pack request error", -105),
	// 解包请求参数出错
	ERROR_PARSE_RESPONSE_FAIL("parse response error", -106);
	
	/**
	 * The field initializers are overwritten by the constructor for every constant.
	 */
	private String description = "";
	
	private int code = 0;
	
	private ErrorCode(String description, int code) {
		this.description = description;
		this.code = code;
	}
	
	public String getDescription() {
		return description;
	}
	
	public int getCode() {
		return code;
	}
}
