// Stand-in for the crash-report SDK's entry point (short name a_2): keeps the settings it is
// started with and sends nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class a_2 {

    public static Context context;
    public static String appId;
    public static boolean debug;
    public static c_2 strategy;

    public static void a(Context context, String appId, boolean debug, c_2 strategy) {
        a_2.context = context;
        a_2.appId = appId;
        a_2.debug = debug;
        a_2.strategy = strategy;
    }
}
