/*
 * Checked exception that carries an int status code and an optional text message.
 */
package com.alteza.common.lib.upload;

/**
 * <pre>
 *  tcp异常自定义异常类
 *
 * </pre>
 *
 */
public class TcpException extends Exception {

    private static final long SERIAL_VERSION_UID = 1L;

    /**
     * 状态码
     */
    private int code;

    /**
     * 自定义描述
     */
    private String message;

    public TcpException(int code, String msg) {
        this.code = code;
        this.message = msg;
    }

    /**
     * Leaves message null, which toString prints as msg=null.
     */
    public TcpException(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "TcpException [code=" + code + ", msg=" + message + "]";
    }
}
