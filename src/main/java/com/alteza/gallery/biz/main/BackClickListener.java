/*
 * Routes clicks on the back view, which MainActivity$$ViewInjector wires up, to
 * MainActivity.onClickBack. The debouncing base class drops rapid repeat clicks before doClick
 * runs.
 */
package com.alteza.gallery.biz.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final MainActivity$$ViewInjector injector;
    final MainActivity activity;

    BackClickListener(MainActivity$$ViewInjector injector, MainActivity target) {
        this.injector = injector;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onClickBack();
    }
}
