/*
 * LRU memory tier for DataCache that measures each entry with CacheEntry.estimateSize, so maxSize
 * is in those approximate bytes.
 */
package com.alteza.common.module.cache;

import android.support.v4.util.LruCache;

class MemoryCache extends LruCache<String, CacheEntry> {

    final DataCache owner;

    MemoryCache(DataCache owner, int maxSize) {
        super(maxSize);
        this.owner = owner;
    }

    @Override
    protected int sizeOf(String key, CacheEntry value) {
        return entrySize(key, value);
    }

    protected int entrySize(String key, CacheEntry value) {
        return value.estimateSize();
    }

}
