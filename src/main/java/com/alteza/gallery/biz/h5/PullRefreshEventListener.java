package com.alteza.gallery.biz.h5;

import com.alteza.gallery.biz.event.EventOfWebFragmentBack;

/**
 * The main screen's back button (state 0) walks the page back through its history; the web tab
 * being shown (state 1) only updates the button. It stays shown while there is history left.
 * Public, as the event bus calls only public subscribers' methods.
 */
public class PullRefreshEventListener {
	final PullRefreshWebFragment fragment;

	PullRefreshEventListener( PullRefreshWebFragment fragment ) {
		this.fragment = fragment;
	}

	public void onEventMainThread( EventOfWebFragmentBack event ) {
		Browser webView = fragment.mWebView;
		if ( webView == null || fragment.isHidden( ) ) {
			return;
		}
		if ( event.state == 0 && webView.canGoBack( ) ) {
			webView.goBack( );
		}
		fragment.setActivityLoading( webView.canGoBack( ) );
	}
}
