// Stand-in for the crash-report SDK's user strategy (short name c_2): keeps what it is given.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class c_2 {

    public final Context context;
    public String channel;
    public long reportDelayMillis;
    public String userId;

    public c_2(Context context) {
        this.context = context;
    }

    public c_2 b(String channel) {
        this.channel = channel;
        return this;
    }

    public c_2 a(long reportDelayMillis) {
        this.reportDelayMillis = reportDelayMillis;
        return this;
    }

    public c_2 a(String userId) {
        this.userId = userId;
        return this;
    }
}
