package com.alteza.gallery.biz.h5;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web pages' WebView. A URL asked for off the main thread is loaded on it.
 */
public class Browser extends WebView {

	public Browser( Context context ) {
		super( context );
	}

	public Browser( Context context , AttributeSet attrs ) {
		super( context , attrs );
	}

	public void setClients( WebViewClient webViewClient , WebChromeClient chromeClient ) {
		setWebViewClient( webViewClient );
		setWebChromeClient( chromeClient );
	}

	@Override
	public void loadUrl( String url ) {
		if ( Looper.myLooper( ) != Looper.getMainLooper( ) ) {
			post( new LoadUrlRunnable( this , url ) );
			return;
		}
		super.loadUrl( url );
	}
}
