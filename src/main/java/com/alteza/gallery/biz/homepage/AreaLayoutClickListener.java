/*
 * Made by EffectChartFragment's view injector, which passes itself and the fragment;
 * DebouncingOnClickListener routes each tap to doClick and drops a quick repeat, so a double tap
 * opens the area choices once.
 */
package com.alteza.gallery.biz.homepage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards taps on the area tab to onClickArea.
 */
class AreaLayoutClickListener extends DebouncingOnClickListener {
    final EffectChartFragment$$ViewInjector injector;
    final EffectChartFragment fragment;

    AreaLayoutClickListener(EffectChartFragment$$ViewInjector injector, EffectChartFragment target) {
        this.injector = injector;
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onClickArea();
    }
}
