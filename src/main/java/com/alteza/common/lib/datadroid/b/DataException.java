/*
 * Final exception for a failed request; RequestService catches it from an executor and replies
 * with the plain sendFailure result.
 */
package com.alteza.common.lib.datadroid.b;

/**
 * 自定义异常.
 *
 */
public final class DataException extends Exception {

	private static final long serialVersionUID = -6031863210486494461L;

	public DataException() {
		super();
	}

	public DataException(String message, Throwable throwable) {
		super(message, throwable);
	}

	public DataException(String message) {
		super(message);
	}

	public DataException(Throwable throwable) {
		super(throwable);
	}

}
