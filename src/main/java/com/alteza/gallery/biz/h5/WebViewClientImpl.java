/*
 * Intercepts "tel:" links and passes the number to CommonUtils.callPhone; any other URL gets
 * WebViewClient's default handling.
 */
package com.alteza.gallery.biz.h5;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alteza.common.lib.util.CommonUtils;

public class WebViewClientImpl extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
    	if ( url.startsWith( "tel:" ) ) {
    		// Strips every "tel:" occurrence, so "tel:12345" becomes "12345".
    		String number = url.replace( "tel:" , "" );
    		CommonUtils.callPhone( view.getContext( ) , number );
    		return true;
    	}
    	return super.shouldOverrideUrlLoading(view, url);
    }
}
