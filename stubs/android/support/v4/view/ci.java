// Stand-in for the support library's ViewPager.OnPageChangeListener under the short name ci: a
// real support-v4 28.0.0 page-change listener whose callbacks go to the short-named methods.
package android.support.v4.view;

public interface ci extends ViewPager.OnPageChangeListener {

    void a(int position, float positionOffset, int positionOffsetPixels);

    /** The scroll state changed (0 idle). */
    void a(int state);

    /** A page was selected. */
    void b(int position);

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        a(position, positionOffset, positionOffsetPixels);
    }

    @Override
    default void onPageScrollStateChanged(int state) {
        a(state);
    }

    @Override
    default void onPageSelected(int position) {
        b(position);
    }
}
