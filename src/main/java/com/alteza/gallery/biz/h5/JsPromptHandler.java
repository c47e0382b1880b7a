package com.alteza.gallery.biz.h5;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import com.alteza.common.module.log.LogTags;
import com.alteza.common.module.log.Logger;
import com.alteza.gallery.biz.base.TopNavLauncher;
import com.alteza.gallery.biz.main.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers a page's prompt() calls. The prompt's message is a JSON object naming the call in
 * "method" (one of JsBridgeConstants) with its arguments in "params"; the answer is the call's
 * name when it was done, and JsBridgeConstants.ERROR for a message that is no such call.
 * <ul>
 * <li>webview_init: the page checks that the bridge is there.</li>
 * <li>window_open {url}: opens the URL in a new web page.</li>
 * <li>window_closed: closes the page's screen (not the main screen).</li>
 * </ul>
 */
public class JsPromptHandler {

	public static String handle( WebView view , String message ) {
		Logger.log( "%s prompt %s" , LogTags.TAG_JSBRIDGE , message );
		try {
			JSONObject call = new JSONObject( message );
			String method = call.optString( "method" );
			JSONObject params = call.optJSONObject( "params" );
			Context context = view.getContext( );
			if ( JsBridgeConstants.WEBVIEW_INIT.equals( method ) ) {
				return method;
			}
			if ( JsBridgeConstants.WINDOW_OPEN.equals( method ) && params != null && params.has( "url" )
					&& context instanceof Activity ) {
				Bundle args = new Bundle( );
				args.putString( "report_url" , params.getString( "url" ) );
				TopNavLauncher.launchAddPage( ( Activity ) context , PullRefreshWebFragment.class , args );
				return method;
			}
			if ( JsBridgeConstants.WINDOW_CLOSED.equals( method ) && context instanceof Activity
					&& !( context instanceof MainActivity ) ) {
				( ( Activity ) context ).finish( );
				return method;
			}
		} catch ( JSONException e ) {
			Logger.error( e );
		}
		return JsBridgeConstants.ERROR;
	}
}
