package com.alteza.gallery.biz.h5;

import android.view.View;
import android.webkit.WebView;

/**
 * Moves the progress bar with the page's progress; at 100 the bar goes and the swipe refresh
 * ends. A hidden bar stays hidden. Prompts, alerts and console lines are handled as in WebViewChromeClient.
 */
class PullRefreshChromeClient extends WebViewChromeClient {
	final PullRefreshWebFragment fragment;

	PullRefreshChromeClient( PullRefreshWebFragment fragment ) {
		this.fragment = fragment;
	}

	@Override
	public void onProgressChanged( WebView view , int newProgress ) {
		super.onProgressChanged( view , newProgress );
		if ( fragment.mProgressBar == null ) {
			return;
		}
		fragment.mProgressBar.setProgress( newProgress );
		if ( newProgress >= 100 ) {
			fragment.mProgressBar.setVisibility( View.GONE );
			fragment.mSwipeLayout.setRefreshing( false );
		} else if ( !fragment.hideProgress ) {
			fragment.mProgressBar.setVisibility( View.VISIBLE );
		}
	}
}
