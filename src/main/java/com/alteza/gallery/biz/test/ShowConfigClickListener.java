/*
 * Debounced click handler that TestFragment$$ViewInjector attaches to view R.id.dx; each accepted
 * click calls TestFragment.onClickShowConfig().
 */
package com.alteza.gallery.biz.test;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowConfigClickListener extends DebouncingOnClickListener {
  final TestFragment$$ViewInjector injector;
  final TestFragment target;

  ShowConfigClickListener(TestFragment$$ViewInjector injector, TestFragment target) {
    this.injector = injector;
    this.target = target;
  }

  @Override public void doClick(View v) {
    target.onClickShowConfig();
  }
}
