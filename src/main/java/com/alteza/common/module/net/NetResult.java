package com.alteza.common.module.net;

import gjj.common.Header;

/**
 * One reply from the server: its header and body bytes, with a result code (0 for a frame that
 * arrived, else a negative ErrorCode of the local failure, or the header's i_code once it is set).
 */
public class NetResult {

    private int code;
    private final Header header;
    private final byte[] data;

    public NetResult(Header header, byte[] data) {
        this(0, header, data);
    }

    public NetResult(int code, Header header, byte[] data) {
        this.code = code;
        this.header = header;
        this.data = data;
    }

    public Header getHeader() {
        return header;
    }

    public byte[] getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "NetResult{code=" + code + ", header=" + header + ", data=" + (data == null ? 0 : data.length) + "B}";
    }
}
