/*
 * Two-tier key/value cache: an LRU memory cache in front of a database table reached through
 * CacheDao. Writes always go to memory, and to the database only on request; reads check memory
 * first, then fall back to the database and promote hits into memory. Expiry is an absolute time
 * in epoch seconds, checked when an entry is read. A bus listener registered in the constructor
 * clears both tiers when asked.
 */
package com.alteza.common.module.cache;

import android.support.v4.util.LruCache;

import com.alteza.common.lib.bus.BusManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.localstore.CacheDao;
import com.alteza.common.module.localstore.DaoFactory;
import com.alteza.common.module.log.Logger;

import java.io.UnsupportedEncodingException;

/**
 * 数据缓存器
 *
 */
public class DataCache {

    private CacheDao databaseCache = null;

    /**
     * 缓存容量
     */
    public static final int DEFAULT_CACHE_SIZE = 500 * 1024;

    /**
     * 内存缓存器
     */
    private volatile LruCache<String, CacheEntry> memoryCache;

    /**
     * Key前缀，默认值为：cache_
     */
    public String keyPrefix = "cache_";

    private int cacheSize;
    /**
     * Registered on the bus in the constructor, so every DataCache created stays subscribed to
     * clean events.
     */
    private Object cleanListener = new CleanCacheListener(this);

    public DataCache(int cacheSize) {

        // Sizes below the default are raised to it; for example, 1024 becomes 512000. The units
        // are those of CacheEntry.estimateSize.
        if (cacheSize < DataCache.DEFAULT_CACHE_SIZE) {
            Logger.warn("DataCache#Specified cache size is too small: %d, use default: %d", cacheSize, DataCache.DEFAULT_CACHE_SIZE);
            cacheSize = DataCache.DEFAULT_CACHE_SIZE;
        }
        this.cacheSize = cacheSize;
        createMemoryCache();

        databaseCache = DaoFactory.getDao(CacheDao.class);

        BusManager.getInstance().register(cleanListener);
    }

    private void createMemoryCache() {

        memoryCache = new MemoryCache(this, cacheSize);
    }

    public void setKeyPrefix(String keyPrefix) {
        this.keyPrefix = keyPrefix;
    }

    /**
     * 将key-value保存到Cache中.<br>
     * 
     * @param key Cache的key
     * @param value Cache的值
     * @param expirySeconds cache的有效时间，单位：秒
     */
    public void putString(String key, String value, int expirySeconds) {
        put(key, value, expirySeconds, false);
    }

    public void put(String key, Object value, int expirySeconds, boolean isStoreToDb) {
        // For example, a put at 1000 s with 60 s of life expires at 1060. getEntry still returns
        // it at 1060 and drops it at 1061.
        long expiresTime = System.currentTimeMillis() / 1000 + expirySeconds;
        CacheEntry entry = new CacheEntry(value, expiresTime, CacheEntry.TYPE_MEMORY);

        // The stored entry is tagged TYPE_MEMORY. Values other than String and byte[] have no byte
        // form, so they are never written to the database even when isStoreToDb is true.
        memoryCache.put(key, entry);// 放入memory cache
        if (isStoreToDb) {// 是否需要放入database
            byte[] bytes = entry.toBytes();
            if (bytes != null) {
                databaseCache.setCache(key, bytes, expiresTime);// 放入db cache
            }
        } else {
            Logger.debug("DataCache#Do not save to database: %s", key);
        }

    }

    /**
     * 获取cache对象
     * 
     * @param key
     * @return
     */
    public CacheEntry getEntry(String key) {
        // 先检查运行时缓存
        CacheEntry entry = memoryCache.get(key);
        if (entry != null) {// 已经命中缓存
            // An expired memory entry is removed only from memory; any database copy remains until
            // that path is hit or it is deleted elsewhere.
            if (entry.expireTime < System.currentTimeMillis() / 1000) {// 是否过期？
                // 过期了
                memoryCache.remove(key);
                Logger.debug("DataCache#The Key(%s) of value is expire.", key);
                entry = null;
            } else {
                Logger.debug("DataCache#Hit Memory Key: %s", key);
                entry.type = CacheEntry.TYPE_MEMORY;
            }
        } else {// 运行时内存没有命中，查找磁盘
            entry = databaseCache.getCache(key);
            if (entry != null) {
                if (entry.expireTime < System.currentTimeMillis() / 1000) {
                    // 过期了
                    remove(key);
                    entry = null;
                } else {
                    // A database hit is promoted into memory; later reads then find it there and
                    // retag it TYPE_MEMORY.
                    memoryCache.put(key, entry);
                    entry.type = CacheEntry.TYPE_DATABASE;
                }
            } else {
                Logger.debug("DataCache#No Hit Cache Key: %s", key);
            }
        }
        return entry;

    }

    /**
     * 获取cache对象，但是不会判断是否过期
     * 
     * @param key
     * @return
     */
    public CacheEntry peekEntry(String key) {
        // 先检查运行时缓存
        CacheEntry entry = memoryCache.get(key);
        String msg = "DataCache#No Hit Cache Key: %s";
        if (entry != null) {// 已经命中缓存
            msg = "DataCache#Hit Memory Key: %s";
            entry.type = CacheEntry.TYPE_MEMORY;
        } else {// 运行时内存没有命中，查找磁盘
            entry = databaseCache.getCache(key);
            if (entry != null) {
                msg = "DataCache#Hit Database Key: %s";
                entry.type = CacheEntry.TYPE_DATABASE;
            }
        }
        Logger.debug(msg, key);
        return entry;

    }

    public Object getValue(String key) {
        CacheEntry entry = getEntry(key);
        return entry == null ? null : entry.value;
    }

    /**
     * 获取字符串的缓存数据
     * 
     * @param key
     * @return
     */
    public String getString(String key) {
        Object value = getValue(key);

        String result = null;
        if (value != null) {
            // Byte values are decoded; if decoding fails, the error is logged and execution falls
            // through to toString(), which gives the array's default text.
            if (value instanceof byte[]) {
                try {
                    return CommonUtils.bytesToString((byte[]) value);
                } catch (UnsupportedEncodingException e) {
                    Logger.error(e);
                }
            }
            result = value.toString();
        }
        return result;
    }

    /**
     * 获取二进制的缓存数据
     * 
     * @param key
     * @return
     */
    public byte[] getBytes(String key) {
        Object value = getValue(key);

        byte[] result = null;
        if (value != null) {
            if (value instanceof byte[]) {
                result = (byte[]) value;
            }
            // Values that are not byte arrays are converted through their string form; if encoding
            // fails, null is returned.
            if (result == null) {
                try {
                    result = CommonUtils.stringToBytes(value.toString());
                } catch (UnsupportedEncodingException e) {
                    Logger.error(e);
                }
            }
        }
        return result;
    }

    /**
     * 删除缓存
     * 
     * @param key
     * @return
     */
    public boolean remove(String key) {
        boolean result = false;
        // A null key deletes nothing and returns false; any other key returns true whether or not
        // it existed.
        if (key != null) {

            // remove memory
            memoryCache.remove(key);

            // removed db cache
            databaseCache.deleteCache(key);

            result = true;
        }
        return result;
    }

    /**
     * 删除缓存及数据库
     */
    public void clear() {
        // The new memory cache is installed before the old one is evicted, so concurrent callers
        // reading the volatile field move straight to the empty cache.
        LruCache<String, CacheEntry> oldCache = memoryCache;
        createMemoryCache();
        oldCache.evictAll();

        databaseCache.deleteAll();
    }

    public boolean hasDatabaseEntries() {
        // Expired rows are deleted here. The result is true only when at least one row was
        // deleted, not when live rows remain.
        return databaseCache.deleteExpired() > 0;
    }

    public String buildKey(String key) {

        // With the default prefix, "user" becomes "cache_user".
        return keyPrefix + key;
    }

}
