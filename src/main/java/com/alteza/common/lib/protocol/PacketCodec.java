/*
 * Frames protocol messages for the stream and reads them back. pack writes the magic, the header
 * length, the body length, the header bytes and then the body bytes. Readers call findMagicNumber
 * to reach the start of the next frame, read exact lengths with readFully, and pass the parts to
 * unpack, which parses the header with Wire into a NetResult. It also hands out request sequence
 * numbers from one shared atomic counter and formats headers for logs.
 */
package com.alteza.common.lib.protocol;

import com.alteza.common.lib.datadroid.b.DataException;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.NetResult;
import com.squareup.wire.Wire;

import gjj.common.Header;
import gjj.common.HeaderType;
import gjj.common.StrStrPair;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Description: 协议报文的打包和解包
 */

public class PacketCodec {

    /**
     * 协议魔数
     */
    private static final String magic = "$GJJ";

    /**
     * 存放包头长度所占的字节数
     */
    private static final int HEADER_LENGTH_SIZE = 4;

    /**
     * 存放包体长度所占的字节数
     */
    private static final int BODY_LENGTH_SIZE = 4;


    /**
     * 魔数数据，用于校验协议的正确性
     */
    private static byte[] magicBytes = null;


    /**
     * 魔数的长度
     */
    private final static int magicLength;

    /**
     * getAndIncrement returns 1, 2, 3 and so on without repeats across threads until the int
     * wraps. Starting at 1 keeps 0 free, which getSequenceNum treats as a missing sequence.
     */
    private static AtomicInteger sequence = new AtomicInteger(1);

    static {
        try {
            // If conversion fails, magicBytes stays null, and packProtocol and findMagicNumber
            // then refuse to pack or search.
            magicBytes = CommonUtils.toBytes(magic);
        } catch (UnsupportedEncodingException e) {
            Logger.error(e);
        }
        // packProtocol copies this many bytes from magicBytes into every frame.
        magicLength = magic.length();
    }

    /**
     * 将协议的头部和包体转化为二机制数据，并以指定的格式进行打包返回
     *
     * @param header 头部
     * @param body   包体
     * @return 按照协议标准打包后的数据
     * @throws DataException 打包过程中发生了异常
     */
    public static byte[] pack(byte[] header, byte[] body) throws DataException {
        // -1 tells packProtocol to write the real body length, or 0 for a null body.
        return packProtocol(header, body, -1);
    }

    /**
     * 将协议的头部和包体转化为二机制数据，并以指定的格式进行打包返回。
     *
     * @param header         头部
     * @param bodyLengthSpec 制定包体的的长度。主要用于多个进程之间进行数据传输时，<br>只传输包体(body为null)，
     *                       但是包头和包体的格式由于需要一致
     * @return 按照协议标准打包后的数据
     * @throws DataException 打包过程中发生了异常
     */
    public static byte[] pack(byte[] header, int bodyLengthSpec) throws DataException {

        // Only the header is written, but the body-length field holds bodyLengthSpec. Example: a
        // 20-byte header with spec 100 gives a 32-byte array (4 + 4 + 4 + 20) whose body-length
        // field says 100.
        return packProtocol(header, null, bodyLengthSpec);
    }

    /**
     * 将协议的头部和包体转化为二机制数据，并以指定的格式进行打包返回。
     *
     * @param header         头部
     * @param body           包体
     * @param bodyLengthSpec 制定包体的的长度。主要用于多个进程之间进行数据传输时，<br>只传输包体(body为null)，
     *                       但是包头和包体的格式由于需要一致
     * @return 按照协议标准打包后的数据
     * @throws DataException 打包过程中发生了异常
     */
    private static byte[] packProtocol(byte[] header, byte[] body,
                                       int bodyLengthSpec) throws DataException {

        // A header is required, because both the length field and the copy below read it.
        if (header == null) {
            throw new DataException();
        }

        if (magicBytes == null) {
            throw new DataException();
        }

        // Example: a 10-byte header and a 6-byte body give 4 + 4 + 4 + 10 + 6 = 28 bytes.
        int headerLength = header.length;
        int bodyLength = 0;
        if (body != null) {
            bodyLength = body.length;
        }

        Logger.debug("Request# packProtocol headerLen: %s, bodyLen: %s", headerLength, bodyLength);

        try {
            // MAGIC_NUM_LENGTH + HEADER_LENGTH_SIZE + BODY_LENGTH_SIZE + headerLength + bodyLength
            byte[] dataOutArray = new byte[magicLength + HEADER_LENGTH_SIZE + BODY_LENGTH_SIZE + headerLength + bodyLength];
            int pos = 0;
            // 拷贝魔数
            System.arraycopy(magicBytes, 0, dataOutArray, pos, magicLength);
            pos += magicLength;
            // 拷贝包头长度
            System.arraycopy(CommonUtils.intToBytes(headerLength),
                    0, dataOutArray, pos, HEADER_LENGTH_SIZE);
            pos += HEADER_LENGTH_SIZE;
            // 拷贝包体长度
            if (bodyLengthSpec < 0) {
                bodyLengthSpec = bodyLength;
            }
            // Both length fields are encoded by the same CommonUtils.intToBytes call, so a reader
            // must decode them with the matching order.
            System.arraycopy(CommonUtils.intToBytes(bodyLengthSpec),
                    0, dataOutArray, pos, BODY_LENGTH_SIZE);
            pos += BODY_LENGTH_SIZE;
            // 拷贝包头数据
            System.arraycopy(header, 0, dataOutArray, pos, headerLength);
            pos += headerLength;
            // 拷贝包体数据
            if (body != null) {
                System.arraycopy(body, 0, dataOutArray, pos, bodyLength);
            }

            return dataOutArray;
        } catch (Exception e) {
            // Any runtime failure while filling the array is logged and reaches callers as the
            // same DataException used for bad input.
            Logger.error(e);
            throw new DataException();
        }
    }

    /**
     * @param header 头部
     * @param body   包体
     * @return 解析后的数据
     */
    public static NetResult unpack(byte[] header, byte[] body) {

        // The result stays null when the header bytes do not parse as a Header. The body is passed
        // on without being parsed.
        NetResult cpProtobuf = null;
        try {

            Header headerProtobuf = new Wire().parseFrom(header, Header.class);
            cpProtobuf = new NetResult(headerProtobuf, body);

        } catch (IOException e) {
            Logger.error(e);
        }

        return cpProtobuf;
    }

    public static String describeHeader(Header header) {

        StringBuilder builder = CommonUtils.getStringBuilder();
        if (header != null) {
            // A missing header type is printed as 0 and compared as 0 below.
            final int headerType = header.ui_header_type != null ? header.ui_header_type : 0;
            builder.append("Header{")
                    .append("ui_header_type=").append(headerType)
                    .append(", str_cmd=").append(header.str_cmd)
                    .append(", ui_seq=").append(header.ui_seq)
                    .append(", str_tid=").append(header.str_tid);
            // Request headers add the mid, uid, aid and client version fields, response headers
            // add the code and messages, and other types print only the common fields.
            if (headerType == HeaderType.HEADER_TYPE_REQ.getValue()) {
                builder.append(", ui_mid=").append(header.ui_mid)
                        .append(", str_uid=").append(header.str_uid)
                        .append(", str_aid=").append(header.str_aid);
                if (header.msg_client_info != null && header.msg_client_info.msg_version != null) {
                    builder.append(", ui_build_version=").append(header.msg_client_info.msg_version.ui_build_version);
                }
                if (header.msg_client_info != null && header.msg_client_info.msg_version != null) {
                    builder.append(", msg_version=").append(header.msg_client_info.msg_version.ui_major_version).append('.')
                            .append(header.msg_client_info.msg_version.ui_minor_version).append('.')
                            .append(header.msg_client_info.msg_version.ui_revision_version);
                }
                if (header.msg_client_info != null && header.msg_client_info.rpt_msg_device_info != null) {
                    List<StrStrPair> list = header.msg_client_info.rpt_msg_device_info;
                    for (StrStrPair kv : list) {
                        builder.append(", ").append(kv.str_key).append('=').append(kv.str_value);
                    }
                }
            } else if (headerType == HeaderType.HEADER_TYPE_RSP.getValue()) {
                builder.append(", i_code=").append(header.i_code)
                        .append(", str_msg=").append(header.str_msg)
                        .append(", str_prompt=").append(header.str_prompt);
            }
            builder.append('}');
        }
        return builder.toString();

    }

    /**
     * 获取数据的序号。
     *
     * @param responseData 数据
     * @return 数据序号
     */
    public static Integer getSequenceNum(NetResult responseData) {

        // Returns either a non-zero sequence or null. Null covers a missing result, a missing
        // header, a missing ui_seq and a ui_seq of 0.
        if (responseData == null || responseData.getHeader() == null) {
            return null;
        }
        Integer sequence = responseData.getHeader().ui_seq;
        if (sequence != null && sequence != 0) {
            return sequence;
        }
        return null;
    }

    /**
     * Keeps reading into buf until exactly length bytes are filled, so a short read just loops. A
     * read of 0 bytes adds nothing and tries again. If the stream ends first, it throws
     * IOException. With length 0, the first read asks for 0 bytes and the method returns.
     */
    public static void readFully(InputStream in, byte[] buf, int length) throws IOException {
        final int size = length;
        int pos = 0;
        int read;
        while ((read = in.read(buf, pos, size - pos)) != -1) {
            if (read > 0) {
                pos += read;
            }
            if (pos >= size) {
                return;
            }
        }
        if (size != pos) {
            throw new IOException();
        }
    }

    public static int nextSequence() {

        return sequence.getAndIncrement();
    }

    /**
     * Slides a four-byte window along the stream until it matches the magic, consuming every byte
     * up to and including the magic, and returns false at end of stream. Example: for the bytes
     * "xy$GJJ", the windows "xy$G" and "y$GJ" fail and "$GJJ" matches after 6 reads.
     */
    public static boolean findMagicNumber(InputStream in) throws IOException {

        if (magicBytes != null) {
            int readByte;
            byte[] magicBuff = new byte[4];

            // Fills the first window; a stream shorter than four bytes ends the search with false.
            for (int i = 0; i < 4; i++) {
                if ((readByte = in.read()) != -1) {
                    magicBuff[i] = (byte) readByte;
                } else {
                    return false;
                }
            }

            while (true) {
                if (magicBytes[0] == magicBuff[0] && magicBytes[1] == magicBuff[1]
                        && magicBytes[2] == magicBuff[2] && magicBytes[3] == magicBuff[3]) {

                    Logger.info("Request# splitPackage readNextPackage find MAGIC_NUM");
                    return true;
                }

                if ((readByte = in.read()) != -1) {
                    // Shifts the window left by one byte, dropping the oldest byte, so a magic
                    // that starts at any offset is still found.
                    magicBuff[0] = magicBuff[1];
                    magicBuff[1] = magicBuff[2];
                    magicBuff[2] = magicBuff[3];
                    magicBuff[3] = (byte) readByte;
                } else {
                    return false;
                }

            }
        } else {
            Logger.warn("Request# findNextMagicNum sMagicNumBytes is null");
            return false;
        }
    }


}
