/*
 * Uses the same listener contract as the collector, but only accepts entries once the shared cache
 * holds a complete record: time above zero, count above zero and a non-null key. Only updateRecord
 * fills those three fields. Entries passed to putEntry before that are dropped, and putEntry still
 * returns true. isInvalid reports the opposite of the same completeness test.
 */
package com.tencent.bugly.crashreport.crash.record;

import com.tencent.bugly.a.aq;

import java.util.HashMap;

final class CrashRecordFilter implements RecordListener
{
  private RecordCache cache;
  private boolean flag;

  CrashRecordFilter(RecordCache paramRecordCache, boolean paramBoolean)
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
    // For example, time 1000, count 0 and key "x" is invalid because count is not positive.
    return (this.cache.time <= 0L) || (this.cache.count <= 0L) || (this.cache.key == null);
  }

  @Override
  public final boolean putEntry(String paramString1, int paramInt, String paramString2, String paramString3)
  {
    Object[] arrayOfObject = new Object[1];
    arrayOfObject[0] = paramString1;
    aq.a();
    // This must stay the exact negation of isInvalid's test, so that accepted entries always
    // belong to a valid record.
    if ((this.cache.time > 0L) && (this.cache.count > 0L) && (this.cache.key != null))
    {
      if (this.cache.entries == null)
      {
        this.cache.entries = new HashMap();
      }
      this.cache.entries.put(paramString1, new String[] { paramString2, paramString3, paramInt + "" });
    }
    return true;
  }

  @Override
  public final boolean updateRecord(long paramLong1, long paramLong2, String paramString)
  {
    Object[] arrayOfObject = new Object[1];
    arrayOfObject[0] = paramString;
    aq.a();
    // A null key throws here before any cache field changes.
    if (paramString.equals(paramString))
    {
      this.cache.time = paramLong1;
      this.cache.key = paramString;
      this.cache.count = paramLong2;
      return this.flag;
    }
    return true;
  }
}
