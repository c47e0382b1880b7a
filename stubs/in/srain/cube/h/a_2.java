// Stand-in for the image library's log (short name a_2): writes to android.util.Log at or above
// the level set.
package in.srain.cube.h;

import android.util.Log;

public class a_2 {

    private static volatile int level = Log.VERBOSE;

    /** The lowest android.util.Log priority written. */
    public static void a(int level) {
        a_2.level = level;
    }

    public static void log(int priority, String tag, String message) {
        if (priority >= level) {
            Log.println(priority, tag, message);
        }
    }
}
