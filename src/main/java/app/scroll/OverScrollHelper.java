package app.scroll;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;

/**
 * ScrollerBase backed by OverScroller, so a fling can run past the bounds by
 * overScrollX/overScrollY and spring back.
 */
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class OverScrollHelper extends ScrollerBase {

	/**
     * The scroller that manages the scrolling.
     */
    protected final OverScroller scroller;

    private boolean settlePending = false;
    
	/**
     * Create and initialize a new OverScrollHelper.
     *
     * @param context the context used to create the scroller
     */
	public OverScrollHelper(Context context) {
		scroller = new OverScroller(context);
	}

	@Override
	public boolean computeScrollOffset() {
		if(settlePending) {
			scroller.computeScrollOffset();
			settlePending = false;
		}

		// True while the animation is still running; read getCurrX/getCurrY after each true
		// result.
		return scroller.computeScrollOffset();
	}

    @Override
	public void fling(int currX, int currY, int initialXVel, int initialYVel, int minX, int maxX, int minY, int maxY, int overScrollX, int overScrollY) {
		scroller.fling(currX, currY, initialXVel, initialYVel, minX, maxX, minY, maxY, overScrollX, overScrollY);
	}

	/**
	 * Sets the finished state of the scroller.
	 *
	 * @param scrollToFinal
	 * 		The new finished state.
	 */
	@Override
	public void forceFinished(boolean scrollToFinal) {
		// OverScroller.forceFinished only sets the finished flag and leaves the position where it
		// is; true does not jump to the final position.
		scroller.forceFinished(scrollToFinal);
	}

	/**
	 * Gets whether or not the scroller has finished scrolling.
	 *
	 * @return Whether or not the scroller has finished scrolling.
	 */
	@Override
	public boolean isFinished() {
		return scroller.isFinished();
	}

	/**
	 * Gets the current X value of the scroller
	 *
	 * @return The current X value of the scroller.
	 */
	@Override
	public int getCurrX() {
		return scroller.getCurrX();
	}

	/**
	 * Gets the current Y value of the scroller.
	 *
	 * @return The current Y value of the scroller.
	 */
	@Override
	public int getCurrY() {
		return scroller.getCurrY();
	}
	
}
