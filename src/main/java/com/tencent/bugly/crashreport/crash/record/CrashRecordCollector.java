/*
 * Stores crash records into a shared RecordCache with no conditions. Each putEntry call adds an
 * entry, and each updateRecord call overwrites the cache's time, count and key. The cache is
 * passed in by the creator and changed in place, so anyone holding the same RecordCache sees these
 * writes. isInvalid never rejects anything here.
 */
package com.tencent.bugly.crashreport.crash.record;

import com.tencent.bugly.a.aq;

import java.util.HashMap;

final class CrashRecordCollector implements RecordListener
{
  private RecordCache cache;
  private boolean flag;

  CrashRecordCollector(RecordCache paramRecordCache, boolean paramBoolean)
  {
    this.cache = paramRecordCache;
    this.flag = paramBoolean;
  }

  @Override
  public final boolean isInvalid(long paramLong)
  {
    Object[] arrayOfObject = new Object[1];
    arrayOfObject[0] = Long.valueOf(paramLong);
    aq.a();
    return false;
  }

  @Override
  public final boolean putEntry(String paramString1, int paramInt, String paramString2, String paramString3)
  {
    Object[] arrayOfObject = new Object[1];
    arrayOfObject[0] = paramString1;
    aq.a();
    // The map is created lazily, so a fresh cache has null entries until the first put.
    if (this.cache.entries == null)
    {
      this.cache.entries = new HashMap();
    }
    // The int is stored as its decimal text in the third slot, so 5 becomes "5". A repeated first
    // argument replaces the earlier entry.
    this.cache.entries.put(paramString1, new String[] { paramString2, paramString3, paramInt + "" });
    return true;
  }

  @Override
  public final boolean updateRecord(long paramLong1, long paramLong2, String paramString)
  {
    Object[] arrayOfObject = new Object[1];
    arrayOfObject[0] = paramString;
    aq.a();
    this.cache.time = paramLong1;
    this.cache.key = paramString;
    this.cache.count = paramLong2;
    // Returns the flag given to the constructor, not the outcome of the writes.
    return this.flag;
  }
}
