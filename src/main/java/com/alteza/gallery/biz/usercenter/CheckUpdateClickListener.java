/*
 * Sends a tap on the settings screen's check-update row to SettingFragment.checkUpdate. It goes
 * through Butter Knife's debouncing base, which drops quick repeat taps.
 */
package com.alteza.gallery.biz.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckUpdateClickListener extends DebouncingOnClickListener {
  final SettingFragment$$ViewInjector injector;
  final SettingFragment target;

  CheckUpdateClickListener(SettingFragment$$ViewInjector injector, SettingFragment target) {
    this.injector = injector;
    this.target = target;
  }

  @Override public void doClick(View p0) {
    target.checkUpdate();
  }
}
