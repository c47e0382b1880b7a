/*
 * Binds TestFragment to its inflated layout. For nine ids, inject looks up each required view,
 * casts it into the matching field where there is one, and attaches a debounced listener that
 * calls back into the fragment. reset nulls the eight fields again.
 */
package com.alteza.gallery.biz.test;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.alteza.gallery.R;

public class TestFragment$$ViewInjector implements Injector {
  /**
   * Untyped entry point for the Injector interface; a target that is not a TestFragment fails the
   * cast before any view is touched.
   */
  @Override public void inject(Finder finder, Object target, Object source) {
    inject(finder, (TestFragment) target, source);
  }

  @Override public void reset(Object target) {
    reset((TestFragment) target);
  }

  /**
   * For each id, findRequiredView fails with the quoted description if the view is absent, and
   * castView checks the field type before the listener is attached, so a failure stops binding
   * with later fields unset.
   */
  public void inject(final Finder finder, final TestFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dp, "field 'mMonkeyTV' and method 'goMonkey'");
    target.mMonkeyTV = finder.castView(view, R.id.dp, "field 'mMonkeyTV'");
    view.setOnClickListener(new GoMonkeyClickListener(this, target));
    view = finder.findRequiredView(source, R.id.dq, "field 'mVersionTV'");
    target.mVersionTV = finder.castView(view, R.id.dq, "field 'mVersionTV'");
    view = finder.findRequiredView(source, R.id.ds, "field 'mServerAddressTV' and method 'onClickSetAddress'");
    target.mServerAddressTV = finder.castView(view, R.id.ds, "field 'mServerAddressTV'");
    view.setOnClickListener(new SetAddressClickListener(this, target));
    view = finder.findRequiredView(source, R.id.dt, "field 'mUserIdTV'");
    target.mUserIdTV = finder.castView(view, R.id.dt, "field 'mUserIdTV'");
    view = finder.findRequiredView(source, R.id.du, "field 'mProjectIdTV'");
    target.mProjectIdTV = finder.castView(view, R.id.du, "field 'mProjectIdTV'");
    view = finder.findRequiredView(source, R.id.dr, "field 'mAidTV' and method 'onClickSetAid'");
    target.mAidTV = finder.castView(view, R.id.dr, "field 'mAidTV'");
    view.setOnClickListener(new SetAidClickListener(this, target));
    view = finder.findRequiredView(source, R.id.dw, "field 'btn_go_show_cpu' and method 'OnClicMonitorCPU'");
    target.btn_go_show_cpu = finder.castView(view, R.id.dw, "field 'btn_go_show_cpu'");
    view.setOnClickListener(new MonitorCpuClickListener(this, target));
    view = finder.findRequiredView(source, R.id.dv, "field 'mUploadLogTV' and method 'onClickUploadLog'");
    target.mUploadLogTV = finder.castView(view, R.id.dv, "field 'mUploadLogTV'");
    view.setOnClickListener(new UploadLogClickListener(this, target));
    // R.id.dx has a handler but no field, so it only gets its listener.
    view = finder.findRequiredView(source, R.id.dx, "method 'onClickShowConfig'");
    view.setOnClickListener(new ShowConfigClickListener(this, target));
  }

  /**
   * The listeners stay on the views; only the fragment's references are cleared.
   */
  public void reset(TestFragment target) {
    target.mMonkeyTV = null;
    target.mVersionTV = null;
    target.mServerAddressTV = null;
    target.mUserIdTV = null;
    target.mProjectIdTV = null;
    target.mAidTV = null;
    target.btn_go_show_cpu = null;
    target.mUploadLogTV = null;
  }
}
