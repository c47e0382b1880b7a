/*
 * Sends a debounced tap on the settings logout row to SettingFragment.logout, which clears the
 * user and starts LogoutTask. The injector field is stored but unused.
 */
package com.alteza.gallery.biz.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LogoutClickListener extends DebouncingOnClickListener {
  final SettingFragment$$ViewInjector injector;
  final SettingFragment target;

  LogoutClickListener(SettingFragment$$ViewInjector injector, SettingFragment target) {
    this.injector = injector;
    this.target = target;
  }

  @Override public void doClick(View p0) {
    target.logout();
  }
}
