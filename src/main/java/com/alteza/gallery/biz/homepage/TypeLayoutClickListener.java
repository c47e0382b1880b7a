/*
 * Holds the fragment and calls its onClickType from doClick; ButterKnife's
 * DebouncingOnClickListener base passes on only the first of clicks that arrive in quick
 * succession, so a fast double tap calls it once.
 */
package com.alteza.gallery.biz.homepage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards taps on the house-type tab to onClickType.
 */
class TypeLayoutClickListener extends DebouncingOnClickListener {
    final EffectChartFragment$$ViewInjector injector;
    final EffectChartFragment fragment;

    TypeLayoutClickListener(EffectChartFragment$$ViewInjector injector, EffectChartFragment target) {
        this.injector = injector;
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onClickType();
    }
}
