/*
 * LruCache of CacheEntry values used by DataCache's no-arg constructor; its only addition is an
 * info log each time an entry is evicted, removed or replaced.
 */
package com.alteza.common.lib.datadroid.a;

import android.support.v4.util.LruCache;

import com.alteza.common.module.log.Logger;

/**
 * 内存缓存器.
 *
 */
class EntryLruCache extends LruCache<Object, CacheEntry> {

	final DataCache owner;

	EntryLruCache(DataCache owner, int maxSize) {
		super(maxSize);
		this.owner = owner;
	}

	@Override
	protected void entryRemoved(boolean evicted, Object key, CacheEntry oldValue, CacheEntry newValue) {
		Logger.info("DataDroid#The entryRemoved of LruCache");
	}

}
