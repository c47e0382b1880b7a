/*
 * Debounced click handler for the right nav button: each accepted tap calls rightBtnClick() on the
 * TopNavSubActivity it was built with, and butterknife's base filters rapid repeat taps.
 */
package com.alteza.gallery.biz.base;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RightClickListener extends DebouncingOnClickListener {
	final TopNavSubActivity$$ViewInjector injector;
	final TopNavSubActivity activity;

	RightClickListener(TopNavSubActivity$$ViewInjector injector, TopNavSubActivity activity) {
		this.injector = injector;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.rightBtnClick();
	}
}
