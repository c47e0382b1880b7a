/*
 * Computes MD5 sums of a file, a stream or a byte array. Each path feeds MessageDigest and passes
 * the 16-byte digest to toHex, and any exception, a read error or a missing MD5 algorithm alike,
 * becomes null.
 */
package com.alteza.common.lib.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * MD5 sums as 32 lower-case hex digits; null when the data can't be read.
 */
public class FileUtils {

    public static String getFileMd5(File file) {
        try {
            // A file that cannot be opened lands in the catch below; once it is opened, getMd5
            // owns the stream and closes it.
            return getMd5(new FileInputStream(file));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads the stream to its end and closes it.
     */
    public static String getMd5(InputStream in) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                // Only the n bytes of each read go to the digest, because the last chunk may fill
                // only part of the buffer.
                digest.update(buffer, 0, n);
            }
            return toHex(digest.digest());
        } catch (Exception e) {
            return null;
        } finally {
            CommonUtils.closeQuietly(in);
        }
    }

    public static String computeMd5(byte[] data) {
        try {
            return toHex(MessageDigest.getInstance("MD5").digest(data));
        } catch (Exception e) {
            return null;
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder b = new StringBuilder(bytes.length * 2);
        for (byte x : bytes) {
            // The & 0xf drops sign extension: byte 0xff shifts to -1, which masks to 15, so it
            // prints "ff"; 0x0a prints "0a".
            b.append(Character.forDigit((x >> 4) & 0xf, 16)).append(Character.forDigit(x & 0xf, 16));
        }
        return b.toString();
    }
}
