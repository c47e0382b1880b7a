/*
 * Debounced click handler that TestFragment$$ViewInjector attaches to view R.id.dp; each accepted
 * click calls TestFragment.goMonkey().
 */
package com.alteza.gallery.biz.test;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoMonkeyClickListener extends DebouncingOnClickListener {
  final TestFragment$$ViewInjector injector;
  final TestFragment target;

  GoMonkeyClickListener(TestFragment$$ViewInjector injector, TestFragment target) {
    this.injector = injector;
    this.target = target;
  }

  @Override public void doClick(View v) {
    target.goMonkey();
  }
}
