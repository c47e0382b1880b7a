/*
 * Sends a debounced tap on the personal-center rating row to PersonalCenterFragment.evaluate. The
 * injector reference is stored, but doClick uses only the target.
 */
package com.alteza.gallery.biz.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EvaluateListener extends DebouncingOnClickListener {
  final PersonalCenterFragment$$ViewInjector injector;
  final PersonalCenterFragment target;

  EvaluateListener(PersonalCenterFragment$$ViewInjector injector, PersonalCenterFragment target) {
    this.injector = injector;
    this.target = target;
  }

  @Override public void doClick(View p0) {
    target.evaluate();
  }
}
