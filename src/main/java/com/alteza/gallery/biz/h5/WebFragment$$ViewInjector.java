/*
 * Binds WebFragment's progress bar, browser and error tip from its inflated layout for
 * ButterKnife. inject looks up each required view by id, casts it to the field's type, and wires
 * the error tip's click to reload. reset nulls all three fields.
 */
package com.alteza.gallery.biz.h5;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.alteza.gallery.R;

public class WebFragment$$ViewInjector implements Injector < WebFragment > {
	@Override public void inject( final Finder finder , final WebFragment target , Object source ) {
		View view;
		view = finder.findRequiredView( source , R.id.e0 , "field 'mProgressBar'" );
		target.mProgressBar = finder.castView( view , R.id.e0 , "field 'mProgressBar'" );
		view = finder.findRequiredView( source , R.id.b , "field 'mWebView'" );
		target.mWebView = finder.castView( view , R.id.b , "field 'mWebView'" );
		view = finder.findRequiredView( source , R.id.h , "field 'mErrorTip' and method 'reload'" );
		target.mErrorTip = finder.castView( view , R.id.h , "field 'mErrorTip'" );
		// The view found for mErrorTip also gets the click listener, matching the 'reload' binding
		// named in its lookup string.
		view.setOnClickListener( new WebFragmentReloadListener( this , target ) );
	}

	@Override public void reset( WebFragment target ) {
		target.mProgressBar = null;
		target.mWebView = null;
		target.mErrorTip = null;
	}
}
