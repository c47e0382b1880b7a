/*
 * Binds MainActivity's six view fields from the inflated layout and attaches click listeners to
 * the title and back views. ButterKnife.inject in MainActivity.onCreate reaches inject after
 * setContentView, and reset nulls the same six fields.
 */
package com.alteza.gallery.biz.main;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.alteza.gallery.R;
import com.alteza.gallery.biz.widget.NestRadioGroup;

public class MainActivity$$ViewInjector implements Injector<MainActivity> {
    @Override
    public void reset(MainActivity target) {
        target.mTitleBar = null;
        target.mRadioGroup = null;
        target.mTitleTV = null;
        target.mFeedTab = null;
        target.mPersonalTab = null;
        target.mBackTv = null;
    }

    @Override
    public void inject(Finder finder, MainActivity target, Object source) {
        // findRequiredView fails with the quoted description when the id is absent from source, so
        // a layout without this view stops injection at once. castView then checks that the view
        // fits the field's type.
        target.mTitleBar = (RelativeLayout) finder.castView((View)
                finder.findRequiredView(source, R.id.aj, "field 'mTitleBar'"), R.id.aj, "field 'mTitleBar'");
        target.mRadioGroup = (NestRadioGroup) finder.castView((View)
                finder.findRequiredView(source, R.id.at, "field 'mRadioGroup'"), R.id.at, "field 'mRadioGroup'");
        // The title view is kept in a local because it is both cast into mTitleTV and given a
        // TitleClickListener that calls clickTitleTV. The back view below follows the same pattern
        // with BackClickListener and onClickBack.
        View titleView = (View) finder.findRequiredView(source, R.id.ar, "field 'mTitleTV' and method 'clickTitleTV'");
        target.mTitleTV = (TextView) finder.castView(titleView, R.id.ar, "field 'mTitleTV'");
        titleView.setOnClickListener(new TitleClickListener(this, target));
        target.mFeedTab = (RadioButton) finder.castView((View)
                finder.findRequiredView(source, R.id.av, "field 'mFeedTab'"), R.id.av, "field 'mFeedTab'");
        target.mPersonalTab = (RadioButton) finder.castView((View)
                finder.findRequiredView(source, R.id.aw, "field 'mPersonalTab'"), R.id.aw, "field 'mPersonalTab'");
        View backView = (View) finder.findRequiredView(source, R.id.et, "field 'mBackTv' and method 'onClickBack'");
        target.mBackTv = (TextView) finder.castView(backView, R.id.et, "field 'mBackTv'");
        backView.setOnClickListener(new BackClickListener(this, target));
    }
}
