/*
 * Made by EffectChartFragment's view injector, which passes itself and the fragment;
 * DebouncingOnClickListener routes each tap to doClick and drops a quick repeat, so a double tap
 * opens the color choices once.
 */
package com.alteza.gallery.biz.homepage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards taps on the color tab to onClickColor.
 */
class ColorLayoutClickListener extends DebouncingOnClickListener {
    final EffectChartFragment$$ViewInjector injector;
    final EffectChartFragment fragment;

    ColorLayoutClickListener(EffectChartFragment$$ViewInjector injector, EffectChartFragment target) {
        this.injector = injector;
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onClickColor();
    }
}
