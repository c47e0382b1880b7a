/*
 * Binds the three splash views of a SplashActivity from the given source by resource id, and reset
 * clears them again; inject has to run before any code that touches these fields.
 */
package com.alteza.gallery.biz.splash;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.alteza.gallery.R;

public class SplashActivity$$ViewInjector implements Injector<SplashActivity>
{
	@Override
	public void inject ( Finder finder, SplashActivity target, Object source )
	{
		// Required lookups fail, naming the quoted field, when the id is absent, so every id here
		// must exist in the inflated layout.
		target.mRootView = finder.castView ( finder.findRequiredView ( source, R.id.ax, "field 'mRootView'" ), R.id.ax, "field 'mRootView'" );
		target.mSplashLogo = finder.castView ( finder.findRequiredView ( source, R.id.ay, "field 'mSplashLogo'" ), R.id.ay, "field 'mSplashLogo'" );
		target.mCompanyIV = finder.castView ( finder.findRequiredView ( source, R.id.az, "field 'mCompanyIV'" ), R.id.az, "field 'mCompanyIV'" );
	}

	@Override
	public void reset ( SplashActivity target )
	{
		target.mRootView = null;
		target.mSplashLogo = null;
		target.mCompanyIV = null;
	}
}
