/*
 * Made by PullRefreshWebFragment's view injector, which passes itself and the fragment; taps reach
 * doClick through DebouncingOnClickListener, so a quick repeat tap is dropped.
 */
package com.alteza.gallery.biz.h5;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards taps on the error tip to reload.
 */
class PullRefreshReloadListener extends DebouncingOnClickListener {
	final PullRefreshWebFragment$$ViewInjector injector;
	final PullRefreshWebFragment fragment;

	PullRefreshReloadListener( PullRefreshWebFragment$$ViewInjector injector , PullRefreshWebFragment target ) {
		this.injector = injector;
		fragment = target;
	}

	@Override
	public void doClick( View view ) {
		fragment.reload( );
	}
}
