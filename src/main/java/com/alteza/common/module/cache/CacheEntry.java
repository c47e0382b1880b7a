/*
 * Holds one cached value with its absolute expiry (epoch seconds) and the tier it came from. It
 * gives DataCache a size estimate for LRU accounting and a byte form for database storage. Only
 * String and byte[] values get a nonzero size or a byte form.
 */
package com.alteza.common.module.cache;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;

import java.io.UnsupportedEncodingException;

/**
 * 缓存的数据对象
 *
 */
public class CacheEntry {

    /**
     * 数据过期时间，单位：秒
     */
    public long expireTime;
    /**
     * 缓存类型，详见 {@link CacheEntry#TYPE_MEMORY} <br>
     * {@link CacheEntry#TYPE_DATABASE}
     */
    public int type = -1;

    /**
     * 缓存的数据值
     */
    public Object value;

    /**
     * 运行时内存
     */
    public static final int TYPE_MEMORY = 0;

    /**
     * 数据库中
     */
    public static final int TYPE_DATABASE = 1;

    /**
     * This constructor leaves type at -1, meaning no tier has been set yet.
     */
    public CacheEntry(Object value, long expireTime) {
        this.value = value;
        this.expireTime = expireTime;
    }

    public CacheEntry(Object value, long expireTime, int type) {
        super();
        this.value = value;
        this.expireTime = expireTime;
        this.type = type;
    }

    /**
     * Strings count two bytes per char, so "abc" gives 6; byte arrays count their length. Any
     * other value, or null, counts 0 and so takes no room against the LRU limit.
     */
    public int estimateSize() {
        int result = 0;
        if (value != null) {
            if (value instanceof String) {
                result = ((String) value).length() * 2;
            } else if (value instanceof byte[]) {
                result = ((byte[]) value).length;
            }
        }
        return result;
    }

    /**
     * Byte arrays are returned as they are, not copied. Strings are encoded; if encoding fails,
     * the error is logged and null is returned, as it is for other value types.
     */
    public byte[] toBytes() {
        byte[] result = null;
        if (value != null) {
            if (value instanceof byte[]) {
                result = (byte[]) value;
            } else if (value instanceof String) {
                try {
                    result = CommonUtils.stringToBytes((String) value);
                } catch (UnsupportedEncodingException e) {
                    Logger.error(e);
                }
            }
        }
        return result;
    }

    @Override
    public String toString() {
        return "CacheEntry [value=" + value + ", expireTime=" + expireTime + ", type=" + type + "]";
    }

}
