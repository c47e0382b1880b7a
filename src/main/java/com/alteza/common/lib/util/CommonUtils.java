package com.alteza.common.lib.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;

import java.io.Closeable;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

public class CommonUtils {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * One StringBuilder per thread, emptied on each get: finish with it (toString) before the
     * next get on the same thread.
     */
    private static final ThreadLocal<StringBuilder> BUILDER = new ThreadLocal<StringBuilder>() {
        @Override
        protected StringBuilder initialValue() {
            return new StringBuilder(256);
        }
    };

    public static StringBuilder obtainStringBuilder() {
        StringBuilder builder = BUILDER.get();
        builder.setLength(0);
        return builder;
    }

    public static StringBuilder getStringBuilder() {
        return obtainStringBuilder();
    }

    public static StringBuilder newStringBuilder() {
        return obtainStringBuilder();
    }

    public static StringBuilder newSqlBuilder() {
        return obtainStringBuilder();
    }

    /**
     * 1023 gives "1023B", 1536 gives "1.50KB", then MB and GB.
     */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }

    public static String formatDate(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * A time as yyyyMMddHHmmss, for file names.
     */
    public static String formatTime(long time) {
        return formatDate(time, "yyyyMMddHHmmss");
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, float dip) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) (dip * metrics.density + 0.5f);
    }

    /**
     * The value rounded to two decimals, as text.
     */
    public static String roundFloat(float value) {
        return String.format(Locale.US, "%.2f", value);
    }

    /**
     * The three UTF-8 conversions declare the exception that their callers catch.
     */
    public static byte[] stringToBytes(String s) throws UnsupportedEncodingException {
        return s.getBytes(UTF_8);
    }

    public static String bytesToString(byte[] bytes) throws UnsupportedEncodingException {
        return new String(bytes, UTF_8);
    }

    public static byte[] toBytes(String s) throws UnsupportedEncodingException {
        return stringToBytes(s);
    }

    /**
     * Four bytes, big-endian (network order), as the frame lengths are sent.
     */
    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    public static int bytesToInt(byte[] bytes, int offset) {
        return (bytes[offset] & 0xff) << 24 | (bytes[offset + 1] & 0xff) << 16
                | (bytes[offset + 2] & 0xff) << 8 | (bytes[offset + 3] & 0xff);
    }

    public static boolean isEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                // nothing to do
            }
        }
    }

    /**
     * Doubles each single quote, so the text can stand inside a quoted SQL literal.
     */
    public static String escapeSql(String s) {
        return s == null ? null : s.replace("'", "''");
    }

    /**
     * A key as it is stored and matched in a quoted SQL literal.
     */
    public static String encodeKey(String key) {
        return escapeSql(key);
    }

    /**
     * The key as encodeKey was given it.
     */
    public static String decodeKey(String stored) {
        return stored == null ? null : stored.replace("''", "'");
    }

    public static void callPhone(Context context, String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
