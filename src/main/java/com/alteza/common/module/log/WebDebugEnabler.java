/*
 * Runnable that turns WebView contents debugging on when run. LogLevelManager posts it only in
 * debuggable builds on KitKat or later.
 */
package com.alteza.common.module.log;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebView;

class WebDebugEnabler implements Runnable {
    final LogLevelManager owner;

    WebDebugEnabler(LogLevelManager owner) {
        this.owner = owner;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void run() {
        WebView.setWebContentsDebuggingEnabled(true);
    }
}
