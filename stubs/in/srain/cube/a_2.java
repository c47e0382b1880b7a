// Stand-in for the image library's start (short name a_2, in.srain.cube): keeps the application
// for the library's parts.
package in.srain.cube;

import android.app.Application;

public class a_2 {

    private static Application application;

    public static void a(Application app) {
        application = app;
    }

    public static Application application() {
        return application;
    }
}
