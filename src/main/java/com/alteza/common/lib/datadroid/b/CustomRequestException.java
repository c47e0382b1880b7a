/*
 * Abstract base for request errors that get a custom failure: RequestService catches subclasses
 * from an executor, asks buildErrorBundle for extra data and replies through sendCustomFailure.
 */
package com.alteza.common.lib.datadroid.b;

/**
 * 自定义异常的抽象父类
 * 
 * 
 */
public abstract class CustomRequestException extends Exception {
    private static final long serialVersionUID = 4658308128254827562L;

    public CustomRequestException() {
        super();
    }

    public CustomRequestException(String message, Throwable throwable) {
        super(message, throwable);
    }

    public CustomRequestException(String message) {
        super(message);
    }

    public CustomRequestException(Throwable throwable) {
        super(throwable);
    }
}
