/*
 * Binds the fragment's single config text view from the inflated root by id and clears it on
 * reset; createView needs this binding before it sets text or the long-click listener.
 */
package com.alteza.gallery.biz.test;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.alteza.gallery.R;

public class TestConfigFragment$$ViewInjector implements Injector<TestConfigFragment>
{
	@Override
	public void inject ( Finder finder, TestConfigFragment target, Object source )
	{
		target.mConfigContentTV = finder.castView ( finder.findRequiredView ( source, R.id.dy, "field 'mConfigContentTV'" ), R.id.dy, "field 'mConfigContentTV'" );
	}

	@Override
	public void reset ( TestConfigFragment target )
	{
		target.mConfigContentTV = null;
	}
}
