/*
 * Binds the line field of a ViewHolderEmpty to the view with id R.id.e3 in source;
 * findRequiredView fails if that view is absent. reset sets line back to null.
 */
package com.alteza.gallery.biz.base;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.alteza.gallery.R;

public class BaseRecyclerViewAdapter$ViewHolderEmpty$$ViewInjector<T extends BaseRecyclerViewAdapter.ViewHolderEmpty> implements Injector<T> {

	@Override public void inject(final Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.e3, "field 'line'");
		target.line = view;
	}

	@Override public void reset(T target) {
		target.line = null;
	}
}
