package app.touch;

import android.view.MotionEvent;

public class PointerIndexHelper {

	/**
	 * The index of the pointer that an ACTION_POINTER_DOWN or ACTION_POINTER_UP action is about.
	 */
	public static int getPointerIndex(int action) {
		return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
	}
}
