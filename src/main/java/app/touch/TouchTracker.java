package app.touch;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Follows a drag of the pointer that getPointerX and getPointerY report: lastX and lastY hold its
 * last position, and dragging turns true once it has moved past the touch slop.
 */
public class TouchTracker {

	final float touchSlop;

	float lastX;
	float lastY;
	boolean dragging;

	public TouchTracker(Context context) {
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	float getPointerX(MotionEvent event) {
		return event.getX();
	}

	float getPointerY(MotionEvent event) {
		return event.getY();
	}

	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			lastX = getPointerX(ev);
			lastY = getPointerY(ev);
			dragging = false;
			break;
		case MotionEvent.ACTION_MOVE: {
			final float x = getPointerX(ev);
			final float y = getPointerY(ev);
			if (!dragging) {
				dragging = Math.hypot(x - lastX, y - lastY) >= touchSlop;
			}
			if (dragging) {
				lastX = x;
				lastY = y;
			}
			break;
		}
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			dragging = false;
			break;
		}
		return true;
	}
}
