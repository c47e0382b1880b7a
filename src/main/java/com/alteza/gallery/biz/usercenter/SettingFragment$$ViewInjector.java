/*
 * Binds SettingFragment's views and click handlers from a root view. Each required view is looked
 * up by id and then either cast into a typed field or stored as a plain View. The test, logout and
 * check-update rows get debouncing listeners. SettingFragment.onCreateView runs it through
 * ButterKnife.inject, and reset clears all eight fields.
 */
package com.alteza.gallery.biz.usercenter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.alteza.gallery.R;

public class SettingFragment$$ViewInjector implements Injector<SettingFragment> {
  @Override public void inject(Finder finder, final SettingFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.b1, "field 'current_version_tv'");
    target.current_version_tv = finder.castView(view, R.id.b1, "field 'current_version_tv'");
    // This view is both a field and a click target, so it is looked up once and reused for both
    // bindings.
    view = finder.findRequiredView(source, R.id.b_, "field 'mGoTestTV' and method 'goTest'");
    target.mGoTestTV = finder.castView(view, R.id.b_, "field 'mGoTestTV'");
    view.setOnClickListener(new TestClickListener(this, target));
    view = finder.findRequiredView(source, R.id.b4, "field 'mUpgradeResultTipTV'");
    target.mUpgradeResultTipTV = finder.castView(view, R.id.b4, "field 'mUpgradeResultTipTV'");
    view = finder.findRequiredView(source, R.id.b6, "field 'mLogoutTopLine'");
    // Divider lines and the logout button are typed as View, so they are stored without a cast.
    target.mLogoutTopLine = view;
    view = finder.findRequiredView(source, R.id.b7, "field 'mLogoutBtn' and method 'logout'");
    target.mLogoutBtn = view;
    view.setOnClickListener(new LogoutClickListener(this, target));
    view = finder.findRequiredView(source, R.id.b8, "field 'mLogoutBottomLine'");
    target.mLogoutBottomLine = view;
    view = finder.findRequiredView(source, R.id.b9, "field 'mGoTestTopLine'");
    target.mGoTestTopLine = view;
    view = finder.findRequiredView(source, R.id.ba, "field 'mGoTestBottomLine'");
    target.mGoTestBottomLine = view;
    // The check-update row is click-only and is not stored in any field.
    view = finder.findRequiredView(source, R.id.b2, "method 'checkUpdate'");
    view.setOnClickListener(new CheckUpdateClickListener(this, target));
  }

  @Override public void reset(SettingFragment target) {
    target.current_version_tv = null;
    target.mGoTestTV = null;
    target.mUpgradeResultTipTV = null;
    target.mLogoutTopLine = null;
    target.mLogoutBtn = null;
    target.mLogoutBottomLine = null;
    target.mGoTestTopLine = null;
    target.mGoTestBottomLine = null;
  }
}
