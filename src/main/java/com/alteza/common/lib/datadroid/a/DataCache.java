/*
 * Keeps objects in memory for a set number of seconds on top of an LruCache, wrapping each value
 * in a CacheEntry stamped with its expiry time. get checks that stamp and drops stale entries only
 * when they are read, so expired values stay in the LRU until read or evicted.
 */
package com.alteza.common.lib.datadroid.a;

import android.support.v4.util.LruCache;

import com.alteza.common.module.log.Logger;

/**
 * 内存缓存实现类.
 *
 */
public class DataCache {

	private LruCache cache;
	private static final int DEFAULT_CACHE_SIZE = 1;

	/**
	 * 构造方法
	 */
	public DataCache() {
		// LruCache counts each entry as size 1 by default, so this cache holds one entry and
		// putting a second key evicts the first.
		cache = new EntryLruCache(this, DEFAULT_CACHE_SIZE);
	}

	/**
	 * 构造方法
	 * 
	 * @param maxSize
	 */
	public DataCache(int maxSize) {
		cache = new LruCache(maxSize);
	}

	/**
	 * 加入内存缓存
	 * 
	 * @param key
	 * @param value
	 * @param cacheTime
	 */
	public void put(Object key, Object value, int cacheTime) {
		// Expiry is in whole seconds: at 1000 s with cacheTime 60 it is 1060.
		long expiresAt = System.currentTimeMillis() / 1000 + cacheTime;
		cache.put(key, new CacheEntry(this, value, expiresAt));
	}

	/**
	 * 获取缓存
	 * 
	 * @param key
	 * @return
	 */
	public Object get(Object key) {
		Object value = null;
		CacheEntry entry = (CacheEntry) cache.get(key);
		if (entry != null) {
			// 判断是否过期
			boolean expired = entry.expiresAt < System.currentTimeMillis() / 1000;

			// The strict comparison keeps an entry through its expiry second: expiresAt 1060 is
			// still served at 1060 and removed at 1061.
			if (expired) {
				cache.remove(key);
			} else {
				Logger.debug("DataDroid#The hit of LruCache: %s", cache.hitCount());
				value = entry.value;
			}
		} else {
			Logger.debug("DataDroid#The missCount of LruCache : %s", cache.missCount());
		}

		return value;
	}

	/**
	 * 删除缓存
	 * 
	 * @param key
	 * @return
	 */
	public boolean remove(Object key) {
		// Returns true for any non-null key, whether or not an entry was present.
		boolean isRemoved = false;

		if (key != null) {
			cache.remove(key);
			isRemoved = true;
		}

		return isRemoved;
	}

}
