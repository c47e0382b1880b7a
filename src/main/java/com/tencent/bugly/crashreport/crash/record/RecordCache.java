/*
 * Mutable holder shared by the record listeners. Its fields stay zero or null until a listener
 * writes them.
 */
package com.tencent.bugly.crashreport.crash.record;

import java.util.Map;

public final class RecordCache
{
  public long count;
  public Map entries;
  public String key;
  public long time;
}
