/*
 * Subclass of OverScrollHelper for ICE_CREAM_SANDWICH and later whose computeScrollOffset skips
 * the parent's settlePending check and advances the inherited OverScroller with a single call.
 */
package app.scroll;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class OverScrollCompat extends OverScrollHelper {
	public OverScrollCompat(Context context) {
		super(context);
	}

	@Override
	public boolean computeScrollOffset() {
		return scroller.computeScrollOffset();
	}

}
