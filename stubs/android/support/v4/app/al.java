// Stand-in for the support library's FragmentTransaction under the short name al: hands on to
// the real support-v4 28.0.0 FragmentTransaction.
package android.support.v4.app;

public class al {

    private final FragmentTransaction transaction;

    public al(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public al a(int containerViewId, Fragment fragment, String tag) {
        transaction.add(containerViewId, fragment, tag);
        return this;
    }

    public al a(Fragment fragment) {
        transaction.remove(fragment);
        return this;
    }

    public al b(Fragment fragment) {
        transaction.hide(fragment);
        return this;
    }

    public al c(Fragment fragment) {
        transaction.show(fragment);
        return this;
    }

    public int i() {
        return transaction.commit();
    }
}
