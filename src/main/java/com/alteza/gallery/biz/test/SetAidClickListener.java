/*
 * Debounced click handler that TestFragment$$ViewInjector attaches to view R.id.dr; each accepted
 * click calls TestFragment.onClickSetAid().
 */
package com.alteza.gallery.biz.test;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetAidClickListener extends DebouncingOnClickListener {
  final TestFragment$$ViewInjector injector;
  final TestFragment target;

  SetAidClickListener(TestFragment$$ViewInjector injector, TestFragment target) {
    this.injector = injector;
    this.target = target;
  }

  @Override public void doClick(View v) {
    target.onClickSetAid();
  }
}
