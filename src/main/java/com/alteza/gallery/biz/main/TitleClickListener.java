/*
 * Forwards clicks on the title view, which MainActivity$$ViewInjector wires up, to
 * MainActivity.clickTitleTV. The debouncing base class drops rapid repeat clicks.
 */
package com.alteza.gallery.biz.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TitleClickListener extends DebouncingOnClickListener {
    final MainActivity$$ViewInjector injector;
    final MainActivity activity;

    TitleClickListener(MainActivity$$ViewInjector injector, MainActivity target) {
        this.injector = injector;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.clickTitleTV();
    }
}
