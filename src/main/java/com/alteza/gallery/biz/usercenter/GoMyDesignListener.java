/*
 * Sends a debounced tap on the personal-center design row to PersonalCenterFragment.goMyDesign,
 * which opens a web page in a new top-nav screen. The clicked view is ignored.
 */
package com.alteza.gallery.biz.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoMyDesignListener extends DebouncingOnClickListener {
  final PersonalCenterFragment$$ViewInjector injector;
  final PersonalCenterFragment target;

  GoMyDesignListener(PersonalCenterFragment$$ViewInjector injector, PersonalCenterFragment target) {
    this.injector = injector;
    this.target = target;
  }

  @Override public void doClick(View p0) {
    target.goMyDesign();
  }
}
