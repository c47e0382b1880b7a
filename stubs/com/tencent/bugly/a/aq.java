// Stand-in for the crash-report SDK's internal log switch (short name aq): the stand-in logs
// and sends nothing.
package com.tencent.bugly.a;

public class aq {

    /** Whether the SDK's debug log is written: never here. */
    public static boolean a() {
        return false;
    }
}
