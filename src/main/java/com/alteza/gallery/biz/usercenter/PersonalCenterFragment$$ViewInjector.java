/*
 * Binds PersonalCenterFragment's views and click handlers from a root view. inject looks up each
 * required view by id and casts it into the fragment's field. It then wires the settings, design
 * and rating rows to debouncing listeners that call the fragment's handlers.
 * PersonalCenterFragment.onCreateView triggers it through ButterKnife.inject, and reset clears the
 * view fields again.
 */
package com.alteza.gallery.biz.usercenter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.alteza.gallery.R;

public class PersonalCenterFragment$$ViewInjector implements Injector<PersonalCenterFragment> {
  @Override public void inject(Finder finder, final PersonalCenterFragment target, Object source) {
    View view;
    // findRequiredView fails, naming the description string, when the id is missing from the
    // layout. So the inflated layout must contain every id used here.
    view = finder.findRequiredView(source, R.id.d6, "field 'mUsernameTV'");
    target.mUsernameTV = finder.castView(view, R.id.d6, "field 'mUsernameTV'");
    view = finder.findRequiredView(source, R.id.d7, "field 'mEmailTV'");
    target.mEmailTV = finder.castView(view, R.id.d7, "field 'mEmailTV'");
    view = finder.findRequiredView(source, R.id.d4, "field 'mUserHeadIV'");
    target.mUserHeadIV = finder.castView(view, R.id.d4, "field 'mUserHeadIV'");
    view = finder.findRequiredView(source, R.id.d3, "field 'mPersonalRL'");
    target.mPersonalRL = finder.castView(view, R.id.d3, "field 'mPersonalRL'");
    view = finder.findRequiredView(source, R.id.d5, "field 'mRawIcon'");
    target.mRawIcon = finder.castView(view, R.id.d5, "field 'mRawIcon'");
    // These three rows are click-only targets and are not stored in fields.
    view = finder.findRequiredView(source, R.id.dc, "method 'goSystemSetting'");
    view.setOnClickListener(new GoSystemSettingListener(this, target));
    view = finder.findRequiredView(source, R.id.d8, "method 'goMyDesign'");
    view.setOnClickListener(new GoMyDesignListener(this, target));
    view = finder.findRequiredView(source, R.id.da, "method 'evaluate'");
    view.setOnClickListener(new EvaluateListener(this, target));
  }

  /**
   * Only the five field bindings are cleared. The click listeners stay attached to the views
   * themselves.
   */
  @Override public void reset(PersonalCenterFragment target) {
    target.mUsernameTV = null;
    target.mEmailTV = null;
    target.mUserHeadIV = null;
    target.mPersonalRL = null;
    target.mRawIcon = null;
  }
}
