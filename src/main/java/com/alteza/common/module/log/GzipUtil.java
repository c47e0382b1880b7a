/*
 * Gzip helpers: two methods compress and decompress byte arrays in memory, and two stream a file
 * into or out of a gzip file through a fixed-size buffer. Each method opens its streams inside try
 * and closes them in finally, so errors from opening, reading, writing or closing reach the caller
 * as IOException.
 */
package com.alteza.common.module.log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtil {

    /**
     * 解压缩
     */
    public static byte[] decompress(byte[] originalBytes) throws IOException {
        GZIPInputStream zIn = null;
        ByteArrayOutputStream out = null;

        try {
            // The GZIPInputStream constructor reads the gzip header at once, so input that is not
            // gzip throws here.
            zIn = new GZIPInputStream(new ByteArrayInputStream(originalBytes));

            // 缓冲区
            out = new ByteArrayOutputStream(originalBytes.length);
            byte[] buffer = new byte[2048];
            int offset = -1;
            // Each read gives up to 2048 bytes and -1 once the gzip data ends.
            while ((offset = zIn.read(buffer)) != -1) {
                out.write(buffer, 0, offset);
            }
            return out.toByteArray();
        } finally {
            if (out != null) {
                out.flush();
                out.close();
            }
            if (zIn != null) {
                zIn.close();
            }
        }
    }

    /**
     * 压缩数据
     */
    public static byte[] compress(byte[] originalBytes) throws IOException {
        GZIPOutputStream gzip = null;
        ByteArrayOutputStream byteOut = null;

        try {
            // 初始化输出流，大小为原始数据的长度
            byteOut = new ByteArrayOutputStream(originalBytes.length);
            // gzip压缩
            gzip = new GZIPOutputStream(byteOut);
            // 压缩写入
            gzip.write(originalBytes, 0, originalBytes.length);
            // 压缩结束
            gzip.finish();
            // 强制刷新缓存
            gzip.flush();
            // finish has already written the remaining deflate output and the gzip trailer into
            // byteOut, so the array taken next is a complete gzip stream.
            byteOut.flush();
            // 获取压缩后的byte数组
            byte[] gzipData = byteOut.toByteArray();

            return gzipData;

        } finally {
            // After finish, close adds no bytes; it only releases the deflater.
            if (gzip != null) {
                gzip.close();
            }
            if (byteOut != null) {
                byteOut.close();
            }
        }
    }

    /**
     * 压缩文件
     *
     * @param srcFilePath  源文件绝对路径
     * @param destFilePath gz文件绝对路径
     */
    public static void compressFile(String srcFilePath, String destFilePath)
            throws IOException {

        FileInputStream in = null;
        FileOutputStream out = null;
        GZIPOutputStream gzip = null;

        try {
            in = new FileInputStream(srcFilePath);
            out = new FileOutputStream(destFilePath);// 建立gzip压缩文件输出流
            gzip = new GZIPOutputStream(out);
            // Copies in 1024-byte chunks; the output file is complete only after gzip.close in
            // finally writes the trailer.
            byte[] buffer = new byte[1024];
            int offset = -1;
            while ((offset = in.read(buffer)) != -1) {
                // 将指定byte数组中从偏移量off开始的len个字节写入此输出流
                gzip.write(buffer, 0, offset);
            }
        } finally {
            // Closing gzip finishes the stream and also closes out, so the later out.close has
            // nothing left to do.
            if (gzip != null) {
                gzip.close();
            }
            if (out != null) {
                out.close();
            }
            if (in != null) {
                in.close();
            }
        }

    }

    /**
     * gz文件解压
     *
     * @param srcFilePath       gz文件绝对路径
     * @param destinationFolder 解压后文件路径
     */
    public static void decompressFile(String srcFilePath, String destinationFolder)
            throws IOException {

        FileInputStream in = null;
        GZIPInputStream gzin = null;
        FileOutputStream out = null;

        try {
            in = new FileInputStream(srcFilePath);
            gzin = new GZIPInputStream(in);// 建立gzip解压文件流
            // destinationFolder is opened as a file, so it must be the full path of the output
            // file, not a directory.
            out = new FileOutputStream(destinationFolder);// 建立解压文件输出流
            byte[] buff = new byte[1024];
            int offset = -1;
            while ((offset = gzin.read(buff, 0, buff.length)) != -1) {
                // 将指定byte数组中从偏移量off开始的len个字节写入此输出流
                out.write(buff, 0, offset);
            }
        } finally {
            // Each stream is closed in finally, so a failed read still releases the files.
            if (out != null) {
                out.close();
            }
            if (gzin != null) {
                gzin.close();
            }
            if (in != null) {
                in.close();
            }
        }
    }
}
