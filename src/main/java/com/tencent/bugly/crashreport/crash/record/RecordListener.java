/*
 * Callback contract that both record listeners implement. Each implementation writes into a
 * RecordCache that it shares with its creator.
 */
package com.tencent.bugly.crashreport.crash.record;

public interface RecordListener
{
  public abstract boolean isInvalid(long paramLong);

  public abstract boolean putEntry(String paramString1, int paramInt, String paramString2, String paramString3);

  public abstract boolean updateRecord(long paramLong1, long paramLong2, String paramString);
}
