// Stand-in for the crash-report SDK's user strategy (short name c_2): its setters chain and keep
// nothing, as the stand-in SDK sends nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class c_2 {

    public c_2(Context context) {
    }

    public c_2 b(String channel) {
        return this;
    }

    public c_2 a(long reportDelayMillis) {
        return this;
    }

    public c_2 a(String userId) {
        return this;
    }
}
