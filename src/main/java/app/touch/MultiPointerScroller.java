/*
 * Extends TouchTracker to follow one chosen finger during multi-touch. onTouchEvent sets the
 * active pointer id on down, when a secondary pointer lifts, and on up or cancel. It then turns
 * that id into an index before handing the event to the superclass. getPointerX and getPointerY
 * read coordinates at that index.
 */
package app.touch;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.MotionEvent;

import app.touch.PointerIndexHelper;

@TargetApi(5)
public class MultiPointerScroller extends TouchTracker {

	private static final int INVALID_POINTER_ID = -1;  
  
    private int activePointerId = INVALID_POINTER_ID;  
    private int activePointerIndex = 0;  
	
	public MultiPointerScroller(Context context) {
		super(context);
	}

	@Override
	float getPointerY(MotionEvent event) {
		float result;
		// If reading at activePointerIndex throws, the event's first-pointer Y is returned
		// instead.
		try {
			result = event.getY(activePointerIndex);
		} catch (Exception e) {
			result = event.getY();
		}
		return result;
	}

	@Override
	float getPointerX(MotionEvent event) {
		float result;
		// Same fallback as getPointerY, for X.
		try {
			result = event.getX(activePointerIndex);
		} catch (Exception e) {
			result = event.getX();
		}
		return result;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		final int action = ev.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_DOWN:
        {
            activePointerId = ev.getPointerId(0);
            break;
        }
        case MotionEvent.ACTION_POINTER_UP: {
            final int pointerIndex = PointerIndexHelper.getPointerIndex(action);
            final int pointerId = ev.getPointerId(pointerIndex);
            if (pointerId == activePointerId) {
                // Hands tracking to a pointer that is still down. Lifting index 0 picks index 1,
                // and lifting any other index picks index 0, so lifting index 2 of three selects
                // index 0.
                final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                activePointerId = ev.getPointerId(newPointerIndex);
				// Continue tracking with the remaining pointer
                lastX = ev.getX(newPointerIndex);
                lastY = ev.getY(newPointerIndex);
            }
            break;
        }
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_UP:
        {
            activePointerId = INVALID_POINTER_ID;
            break;
        }
        }

        // With no active id, id 0 is looked up instead, and findPointerIndex returns -1 when that
        // id is absent from the event.
        activePointerIndex = ev.findPointerIndex(activePointerId == INVALID_POINTER_ID ? 0 : activePointerId);
        
		return super.onTouchEvent(ev);
	}
}
