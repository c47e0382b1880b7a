// Stand-in for the image library's debug switches (short name b_2): each turns on the debug log
// of one part.
package in.srain.cube.h;

public class b_2 {

    /** Lifecycle calls. */
    public static boolean a;
    /** Image loads. */
    public static boolean b;
    /** Memory and disk cache. */
    public static boolean c;
    /** Downloads. */
    public static boolean l;
}
