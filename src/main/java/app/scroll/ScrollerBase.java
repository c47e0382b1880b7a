package app.scroll;

/**
 * The scroller calls that ScrollerHelper (Scroller) and OverScrollHelper (OverScroller) give in
 * one form.
 */
public abstract class ScrollerBase {

	public abstract boolean computeScrollOffset();

	public abstract void fling(int currX, int currY, int initialXVel, int initialYVel, int minX, int maxX, int minY,
			int maxY, int overScrollX, int overScrollY);

	public abstract void forceFinished(boolean scrollToFinal);

	public abstract boolean isFinished();

	public abstract int getCurrX();

	public abstract int getCurrY();
}
