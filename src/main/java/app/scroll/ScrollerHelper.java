/*
 * Adapts android.widget.Scroller to the ScrollerBase methods by forwarding each call to one
 * private Scroller built from the given context.
 */
package app.scroll;

import android.content.Context;
import android.widget.Scroller;

public class ScrollerHelper extends ScrollerBase {

	 /**
     * The scroller that manages the scrolling.
     */
    private final Scroller scroller;
	
	public ScrollerHelper(Context context) {
		scroller = new Scroller(context);
	}

	@Override
	public boolean computeScrollOffset() {
		return scroller.computeScrollOffset();
	}

	@Override
	public void fling(int currX, int currY, int initialXVel, int initialYVel, int minX, int maxX, int minY, int maxY, int overScrollX, int overScrollY) {
		// Scroller.fling has no over-scroll arguments, so overScrollX and overScrollY are accepted
		// only to match the shared signature and are dropped, and a fling stops at the min and max
		// bounds.
		scroller.fling(currX, currY, initialXVel, initialYVel, minX, maxX, minY, maxY);
	}

	@Override
	public void forceFinished(boolean scrollToFinal) {
		scroller.forceFinished(scrollToFinal);
	}

	@Override
	public boolean isFinished() {
		return scroller.isFinished();
	}
	
	@Override
	public int getCurrX() {
		return scroller.getCurrX();
	}
	
	@Override
	public int getCurrY() {
		return scroller.getCurrY();
	}
}
