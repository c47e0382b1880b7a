/*
 * Made by EffectChartFragment's view injector, which passes itself and the fragment;
 * DebouncingOnClickListener routes each tap to doClick and drops a quick repeat, so a double tap
 * reloads only once.
 */
package com.alteza.gallery.biz.homepage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards taps on the empty view to emptyReload.
 */
class EmptyViewClickListener extends DebouncingOnClickListener {
    final EffectChartFragment$$ViewInjector injector;
    final EffectChartFragment fragment;

    EmptyViewClickListener(EffectChartFragment$$ViewInjector injector, EffectChartFragment target) {
        this.injector = injector;
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.emptyReload();
    }
}
