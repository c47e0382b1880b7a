/*
 * Fills TopNavSubActivity's five top-bar fields from the inflated layout and hooks the back, title
 * and right views to back, titleBtnClick and rightBtnClick; reset nulls the fields.
 * ButterKnife.inject in the activity's onCreate runs inject, so the fields are set before
 * handleIntent reaches showTopBar.
 */
package com.alteza.gallery.biz.base;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.alteza.gallery.R;

/**
 * Binds the top bar's views and wires its back, right and title clicks; findRequiredView fails
 * when the layout lacks one of these ids.
 */
public class TopNavSubActivity$$ViewInjector implements Injector<TopNavSubActivity> {
	@Override public void inject(Finder finder, final TopNavSubActivity target, Object source) {
		View view;
		// The description names the field and method and appears in the failure message when the
		// id is missing.
		view = finder.findRequiredView(source, R.id.top_back_tv, "field 'mBackTv' and method 'back'");
		target.mBackTv = finder.castView(view, R.id.top_back_tv, "field 'mBackTv'");
		// The listener is attached before view is reassigned to the next id.
		view.setOnClickListener(new BackClickListener(this, target));
		view = finder.findRequiredView(source, R.id.top_title_tv, "field 'mTitleTv' and method 'titleBtnClick'");
		target.mTitleTv = finder.castView(view, R.id.top_title_tv, "field 'mTitleTv'");
		view.setOnClickListener(new TitleClickListener(this, target));
		// The bottom title and deputy views get fields only, with no click listener.
		view = finder.findRequiredView(source, R.id.bottom_title_tv, "field 'mBottomTitleTv'");
		target.mBottomTitleTv = finder.castView(view, R.id.bottom_title_tv, "field 'mBottomTitleTv'");
		view = finder.findRequiredView(source, R.id.top_right_tv, "field 'mRightTv' and method 'rightBtnClick'");
		target.mRightTv = finder.castView(view, R.id.top_right_tv, "field 'mRightTv'");
		view.setOnClickListener(new RightClickListener(this, target));
		view = finder.findRequiredView(source, R.id.top_right_deputy_tv, "field 'mRightDeputyTv'");
		target.mRightDeputyTv = finder.castView(view, R.id.top_right_deputy_tv, "field 'mRightDeputyTv'");
	}

	/**
	 * Clears only the fields; the click listeners stay on their views.
	 */
	@Override public void reset(TopNavSubActivity target) {
		target.mBackTv = null;
		target.mTitleTv = null;
		target.mBottomTitleTv = null;
		target.mRightTv = null;
		target.mRightDeputyTv = null;
	}
}
