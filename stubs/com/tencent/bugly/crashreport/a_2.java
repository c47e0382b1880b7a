// Stand-in for the crash-report SDK's entry point (short name a_2): starts nothing and sends nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class a_2 {

    public static void a(Context context, String appId, boolean debug, c_2 strategy) {
    }
}
