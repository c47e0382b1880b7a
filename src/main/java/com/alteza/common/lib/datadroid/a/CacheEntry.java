/*
 * Holds one cached value together with its absolute expiry time in epoch seconds and the DataCache
 * that stored it.
 */
package com.alteza.common.lib.datadroid.a;

/**
 * 缓存Entry.
 *
 */
public class CacheEntry {

	final DataCache owner;

	Object value;
	long expiresAt;

	public CacheEntry(DataCache owner, Object value, long expiresAt) {
		this.owner = owner;

		this.value = value;
		this.expiresAt = expiresAt;
	}
}
