// Stand-in for the support library's FragmentManager under the short name y: hands on to the
// real support-v4 28.0.0 FragmentManager.
package android.support.v4.app;

public class y {

    private final FragmentManager manager;

    public y(FragmentManager manager) {
        this.manager = manager;
    }

    public static void a(boolean debug) {
        FragmentManager.enableDebugLogging(debug);
    }

    public al a() {
        return new al(manager.beginTransaction());
    }

    public Fragment a(String tag) {
        return manager.findFragmentByTag(tag);
    }

    public Fragment a(int id) {
        return manager.findFragmentById(id);
    }

    /** Pops the top back-stack entry; queued, so it may be called off the main thread. */
    public void d() {
        manager.popBackStack();
    }

    public int f() {
        return manager.getBackStackEntryCount();
    }

    public boolean h() {
        return manager.isDestroyed();
    }
}
