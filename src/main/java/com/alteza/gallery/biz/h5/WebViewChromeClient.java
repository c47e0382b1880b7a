/*
 * Routes a page's JavaScript console output and dialogs to native code. Console messages go to the
 * logger, prompt text is answered with JsPromptHandler's result, and alert text is recorded as an
 * app event instead of being shown.
 */
package com.alteza.gallery.biz.h5;

import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.alteza.common.module.log.Logger;
import com.alteza.gallery.app.GjjApp;

public class WebViewChromeClient extends WebChromeClient {

	@Override
	public boolean onConsoleMessage( ConsoleMessage consoleMessage ) {
		Logger.log( consoleMessage );
		return true;
	}

	@Override
	public boolean onJsPrompt( WebView view , String url , String message , String defaultValue , JsPromptResult result ) {
		// The page's prompt call returns whatever JsPromptHandler.handle produces, and returning
		// true stops the default dialog.
		result.confirm( JsPromptHandler.handle( view , message ) );
		return true;
	}

	@Override
	public boolean onJsAlert( WebView view , String url , String message , JsResult result ) {
		GjjApp.recordEvent( message );
		// Because returning true claims the alert, confirm must be called or the page's alert call
		// stays blocked.
		result.confirm( );
		return true;
	}
}
