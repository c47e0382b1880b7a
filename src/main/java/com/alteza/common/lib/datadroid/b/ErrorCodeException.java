/*
 * Exception carrying an integer error code and an optional detail string; RequestService's
 * sendFailure and sendFailureWithError copy the code into the result Bundle.
 */
package com.alteza.common.lib.datadroid.b;

/**
 * 自定义异常，处理错误码
 *
 */
public final class ErrorCodeException extends Exception {

	private static final long serialVersionUID = 4658308128254827562L;

	/**
	 * Stays -1 unless a constructor taking a code or a detail sets it.
	 */
	private int errorCode = -1;
	private String detail;

	public ErrorCodeException() {
		super();
	}

	public ErrorCodeException(String message) {
		super(message);
	}

	public ErrorCodeException(String message, int errorCode) {
		super(message);
		this.errorCode = errorCode;
	}

	public ErrorCodeException(String message, String detail) {
		super(message);
		this.detail = detail;
		// Passing a detail also sets the code to 301; the other constructors leave detail null.
		this.errorCode = 301;
	}

	public ErrorCodeException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public ErrorCodeException(Throwable throwable) {
		super(throwable);
	}

	public ErrorCodeException(Throwable throwable, int errorCode) {
		super(throwable);
		this.errorCode = errorCode;
	}

	public String getDetail() {
		return detail;
	}

	/**
	 * @return the errorCode
	 */
	public int getErrorCode() {
		return errorCode;
	}
}
