/*
 * Flings an OverScrollHelper downward at 4000 px/s, with y bounded to 0..500 and no overscroll,
 * and steps Robolectric's clock. After 100 ms the scroll must be strictly between the bounds. Once
 * computeScrollOffset turns false, it must have settled exactly on the 500 limit.
 */
package app.scroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class OverScrollHelperTest {

    @Test
    public void flingScrollsWithinBoundsAndEnds() {
        ScrollerBase scroller = new OverScrollHelper(RuntimeEnvironment.getApplication());
        scroller.fling(0, 0, 0, 4000, 0, 0, 0, 500, 0, 0);
        assertFalse(scroller.isFinished());

        ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        assertTrue(scroller.computeScrollOffset());
        int midway = scroller.getCurrY();
        assertTrue(midway > 0 && midway < 500);

        // The clock jumps well past the fling, then keeps stepping until computeScrollOffset
        // returns false; that last call also sets the final position.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        while (scroller.computeScrollOffset()) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        }
        assertTrue(scroller.isFinished());
        assertEquals(500, scroller.getCurrY());
    }
}
