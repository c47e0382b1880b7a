/*
 * Reads one framed reply from the upload socket. After PacketCodec finds the magic number, two
 * 4-byte lengths give the head and body sizes, both parts are read, and PacketCodec unpacks them
 * into a NetResult whose code is copied from the header. A stream without the magic number yields
 * null, and any exception or out-of-memory error while parsing becomes a TcpException.
 */
package com.alteza.common.lib.upload;

import com.alteza.common.lib.protocol.PacketCodec;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.NetResult;
import com.alteza.common.module.net.protocol.ErrorCode;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class UploadResponseParser extends TcpUploadTransport {
    private static volatile UploadResponseParser instance = null;

    private static final String TAG = "Upload#" + UploadResponseParser.class.getSimpleName();

    /**
     * Double-checked locking; the volatile field keeps other threads from seeing a partly built
     * instance.
     */
    public static UploadResponseParser getInstance() {
        if (instance == null) {
            synchronized (UploadResponseParser.class) {
                if (instance == null) {
                    instance = new UploadResponseParser();
                }
            }
        }
        return instance;
    }

    private UploadResponseParser() {
    }

    @Override
    protected NetResult parseResponse(final InputStream inputStream) throws TcpException {
        NetResult netResult = null;
        try {
            if (PacketCodec.findMagicNumber(inputStream)) {
                // Reused for both length fields; each is decoded before the next read overwrites
                // it.
                byte[] head = new byte[4];

                PacketCodec.readFully(inputStream, head, 4);
                int headLen = CommonUtils.bytesToInt(head, 0);

                PacketCodec.readFully(inputStream, head, 4);
                int bodyLen = CommonUtils.bytesToInt(head, 0);

                Logger.debug("%s splitPackage headLen[%s], bodyLen[%s]", TAG, headLen, bodyLen);

                byte[] headData = null;
                // A length of zero or less leaves that part null for unpack.
                if (headLen > 0) {
                    headData = readBytes(inputStream, headLen);
                }

                byte[] bodyData = null;
                if (bodyLen > 0) {
                    bodyData = readBytes(inputStream, bodyLen);
                }

                netResult = PacketCodec.unpack(headData, bodyData);
                // A null result from unpack makes this call throw, and the catch below turns that
                // into a TcpException.
                if (netResult.getHeader() != null) {
                    netResult.setCode(netResult.getHeader().i_code.intValue());
                }
            }

            return netResult;
        } catch (Exception e) {
            Logger.logException(e);

            Logger.error("%s splitPackage exception[%s]", TAG, e);
        } catch (OutOfMemoryError e) {
            Logger.logException(e);

            Logger.error("%s splitPackage out of memory error[%s]", TAG, e);
        }

        // Reached only after a catch, since a successful parse returns inside the try.
        throw new TcpException(ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode());
    }

    /**
     * Reads exactly len bytes in chunks of at most 24576, looping over short reads; for len 50000
     * the reads ask for up to 24576, 24576 and then 848 bytes. If the stream ends first,
     * EOFException is thrown.
     */
    private static byte[] readBytes(InputStream inputStream, int len) throws IOException {
        byte[] chunk = new byte[Math.min(len, UploadClient.CHUNK_SIZE)];
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunk.length);
        int remaining = len;
        while (remaining > 0) {
            int read = inputStream.read(chunk, 0, Math.min(chunk.length, remaining));
            if (read < 0) {
                throw new EOFException();
            }
            out.write(chunk, 0, read);
            remaining -= read;
        }
        return out.toByteArray();
    }

}
