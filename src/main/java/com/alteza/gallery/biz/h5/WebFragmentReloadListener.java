/*
 * Made by WebFragment's view injector with itself and the fragment; DebouncingOnClickListener
 * routes taps to doClick and drops a quick repeat tap.
 */
package com.alteza.gallery.biz.h5;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards taps on the error tip to reload.
 */
class WebFragmentReloadListener extends DebouncingOnClickListener {
	final WebFragment$$ViewInjector injector;
	final WebFragment fragment;

	WebFragmentReloadListener( WebFragment$$ViewInjector injector , WebFragment target ) {
		this.injector = injector;
		fragment = target;
	}

	@Override
	public void doClick( View view ) {
		fragment.reload( );
	}
}
