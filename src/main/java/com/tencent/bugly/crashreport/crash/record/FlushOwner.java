package com.tencent.bugly.crashreport.crash.record;

/**
 * What FlushTask flushes when it runs.
 */
interface FlushOwner
{
    void flush();
}
