/*
 * Image view that plays the loading animation whenever it is shown: each constructor starts it,
 * attaching to a window restarts it if the view is visible, and setVisibility starts it for
 * VISIBLE and clears it for any other value before passing the value on.
 */
package com.alteza.common.biz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.alteza.res.AnimRes;

public class LoadingView extends ImageView {
	
	/**
	 * Kept for loading the animation resource each time startLoading runs.
	 */
	private Context context;

	public LoadingView(Context context) {
		super(context);
		this.context = context;
		startLoading();
	}
	
	public LoadingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		startLoading();
	}
	
	public LoadingView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		startLoading();
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (getVisibility() == View.VISIBLE) {
			startLoading();
		}
	}
	
	private void startLoading() {
		startAnimation(AnimationUtils.loadAnimation(context, AnimRes.loading));
	}
	
	@Override
	public void setVisibility(int visibility) {
		if (visibility == View.VISIBLE) {
			startLoading();
		} else {
			this.clearAnimation();
		}
		super.setVisibility(visibility);
	}
}
