/*
 * Debounced click handler that TestFragment$$ViewInjector attaches to view R.id.dw; each accepted
 * click calls TestFragment.OnClicMonitorCPU().
 */
package com.alteza.gallery.biz.test;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MonitorCpuClickListener extends DebouncingOnClickListener {
  final TestFragment$$ViewInjector injector;
  final TestFragment target;

  MonitorCpuClickListener(TestFragment$$ViewInjector injector, TestFragment target) {
    this.injector = injector;
    this.target = target;
  }

  @Override public void doClick(View v) {
    target.OnClicMonitorCPU();
  }
}
