/*
 * Relative layout that reports soft-keyboard state from its layout bottom. onLayout keeps the
 * largest bottom seen so far. A smaller bottom reports true, and the first pass back at the
 * maximum after that reports false. onMeasure always passes on the height spec from the first
 * measure pass.
 */
package com.alteza.common.biz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class KeyboardRelativeLayout extends RelativeLayout {
	
	private boolean initialized = false;
	
	private int maxLayoutHeight;
	
	private int baseHeight;
	
	private boolean keyboardShown = false;
	
	private BooleanCallback keyboardListener;

	public KeyboardRelativeLayout(Context context) {
		super(context);
	}
	
	public KeyboardRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public KeyboardRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public void setOnKeyboardStateChangedListener(BooleanCallback listener) {
		keyboardListener = listener;
	}
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		
		if (!initialized) {
			initialized = true;
			maxLayoutHeight = b;
		} else {
			maxLayoutHeight = maxLayoutHeight < b ? b : maxLayoutHeight;
		}

		// Fires on every layout pass while the bottom stays below the maximum, not only the first
		// one; with max 1920 and b 1100 it reports true each time until b returns to 1920.
		if (initialized && maxLayoutHeight > b) {
			keyboardShown = true;
			if (keyboardListener != null) {
				keyboardListener.onStateChanged(true);
			}
		}
		
		if (initialized && keyboardShown && maxLayoutHeight == b) {
			keyboardShown = false;
			if (keyboardListener != null) {
				keyboardListener.onStateChanged(false);
			}
		}
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (!initialized) {
			baseHeight = heightMeasureSpec;
		}
		int actualHeightMeasureSpec = baseHeight;
		if (baseHeight != heightMeasureSpec) {
			//键盘状态变化
		}
		super.onMeasure(widthMeasureSpec, actualHeightMeasureSpec);
	}
}
