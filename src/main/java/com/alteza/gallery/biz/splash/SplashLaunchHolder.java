/*
 * Carries the target intent and fullscreen choice from SplashActivity to the navigation tasks.
 */
package com.alteza.gallery.biz.splash;

import android.content.Intent;

class SplashLaunchHolder {

    final SplashActivity activity;

    Intent intent;

    boolean fullscreen;

    SplashLaunchHolder(SplashActivity activity) {
        this.activity = activity;
    }
}
