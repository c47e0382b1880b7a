package com.alteza.common.lib.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CommonUtilsTest {

    /**
     * Frame lengths go out as four big-endian bytes and are read back at an offset; a length with
     * the top bit of each byte set must not pick up the sign of a byte.
     */
    @Test
    public void frameLengthRoundTrip() {
        assertArrayEquals(new byte[]{1, 2, 3, 4}, CommonUtils.intToBytes(0x01020304));
        byte[] frame = new byte[6];
        System.arraycopy(CommonUtils.intToBytes(0x80FF80FF), 0, frame, 2, 4);
        assertEquals(0x80FF80FF, CommonUtils.bytesToInt(frame, 2));
    }

    @Test
    public void utf8RoundTrip() throws Exception {
        String text = "相册 album";
        byte[] bytes = CommonUtils.stringToBytes(text);
        assertEquals(12, bytes.length);
        assertArrayEquals(bytes, CommonUtils.toBytes(text));
        assertEquals(text, CommonUtils.bytesToString(bytes));
    }
}
