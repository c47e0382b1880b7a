/*
 * Binds LoginActivity's views and click handlers through ButterKnife's Injector contract. inject
 * looks each id up in the given source through the Finder, casts the view to the field's type and
 * stores it on the target. It then attaches listeners that forward clicks to the target's close,
 * goRegister, login and onRootClick methods. reset undoes only the field half, nulling the six
 * view fields.
 */
package com.alteza.gallery.biz.login;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.alteza.gallery.R;

public class LoginActivity$$ViewInjector implements Injector<com.alteza.gallery.biz.login.LoginActivity> {
  /**
   * Every lookup here goes through findRequiredView, with a description string naming the field or
   * method bound to that id.
   */
  public void inject(Finder finder, final com.alteza.gallery.biz.login.LoginActivity target, Object source) {
    target.mAccountET = (android.widget.EditText) finder.castView((android.view.View) finder.findRequiredView(source, R.id.am, "field 'mAccountET'"), R.id.am, "field 'mAccountET'");
    target.mPwdET = (android.widget.EditText) finder.castView((android.view.View) finder.findRequiredView(source, R.id.an, "field 'mPwdET'"), R.id.an, "field 'mPwdET'");
    target.mContentLayout = (com.alteza.common.biz.widget.YScrollLinearLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.aj, "field 'mContentLayout'"), R.id.aj, "field 'mContentLayout'");
    target.mIconImg = (android.widget.ImageView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.ak, "field 'mIconImg'"), R.id.ak, "field 'mIconImg'");
    android.view.View view;
    // One view is both the mCloseIV field and the click source, so it is looked up once and reused
    // for the listener.
    view = (android.view.View) finder.findRequiredView(source, R.id.ai, "field 'mCloseIV' and method 'close'");
    target.mCloseIV = (android.widget.ImageView) finder.castView(view, R.id.ai, "field 'mCloseIV'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        
        public void onClick(android.view.View view) {
          target.close();
        }
      });
    view = (android.view.View) finder.findRequiredView(source, R.id.ap, "field 'mGoRegisterTV' and method 'goRegister'");
    target.mGoRegisterTV = (android.widget.TextView) finder.castView(view, R.id.ap, "field 'mGoRegisterTV'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        
        public void onClick(android.view.View view) {
          target.goRegister();
        }
      });
    // The ao and ag views get only a listener and no field keeps them, so reset has nothing of
    // theirs to clear.
    view = (android.view.View) finder.findRequiredView(source, R.id.ao, "method 'login'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        
        public void onClick(android.view.View view) {
          target.login();
        }
      });
    view = (android.view.View) finder.findRequiredView(source, R.id.ag, "method 'onRootClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        
        public void onClick(android.view.View view) {
          target.onRootClick();
        }
      });
  }

  /**
   * Listeners set in inject stay on the views; only the field references are dropped.
   */
  public void reset(com.alteza.gallery.biz.login.LoginActivity target) {
    target.mAccountET = null;
    target.mPwdET = null;
    target.mContentLayout = null;
    target.mIconImg = null;
    target.mCloseIV = null;
    target.mGoRegisterTV = null;
  }
}
