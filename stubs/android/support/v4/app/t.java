// Stand-in for the support library's FragmentActivity under the short name t: the real
// support-v4 28.0.0 FragmentActivity, with its fragment manager under the short name y.
package android.support.v4.app;

public class t extends FragmentActivity {

    /** The support fragment manager. */
    public y i() {
        return new y(getSupportFragmentManager());
    }
}
