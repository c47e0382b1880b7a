// Stand-in for the image library's start (short name a_2, in.srain.cube): the library's parts take
// their context from each call, so there is nothing to keep.
package in.srain.cube;

import android.app.Application;

public class a_2 {

    public static void a(Application app) {
    }
}
