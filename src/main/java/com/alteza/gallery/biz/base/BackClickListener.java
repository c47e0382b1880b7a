/*
 * Debounced click handler for the back control: each accepted tap calls back() on the
 * TopNavSubActivity it was built with, and butterknife's base filters rapid repeat taps.
 */
package com.alteza.gallery.biz.base;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
	final TopNavSubActivity$$ViewInjector injector;
	final TopNavSubActivity activity;

	BackClickListener(TopNavSubActivity$$ViewInjector injector, TopNavSubActivity activity) {
		this.injector = injector;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.back();
	}
}
