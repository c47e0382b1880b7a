package com.alteza.gallery.biz.h5;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;

/**
 * Follows the page's loading: a failed load shows the error tip (a tap on it reloads); a finished
 * one shows the main screen's back button while there is history.
 */
class WebFragmentWebViewClient extends WebViewClientImpl {
	final WebFragment fragment;

	WebFragmentWebViewClient( WebFragment fragment ) {
		this.fragment = fragment;
	}

	@Override
	public void onPageStarted( WebView view , String url , Bitmap favicon ) {
		super.onPageStarted( view , url , favicon );
		fragment.pageLoading = true;
	}

	@Override
	public void onPageFinished( WebView view , String url ) {
		super.onPageFinished( view , url );
		fragment.pageLoading = false;
		if ( fragment.mWebView != null ) {
			fragment.setActivityLoading( view.canGoBack( ) );
		}
	}

	@Override
	public void onReceivedError( WebView view , int errorCode , String description , String failingUrl ) {
		super.onReceivedError( view , errorCode , description , failingUrl );
		if ( fragment.mErrorTip != null ) {
			fragment.mErrorTip.setVisibility( View.VISIBLE );
		}
	}
}
