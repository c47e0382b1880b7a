/*
 * Runnable that turns WebView contents debugging off when run. LogLevelManager posts it through
 * DelayUtils only on KitKat or later.
 */
package com.alteza.common.module.log;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebView;

class WebDebugDisabler implements Runnable {
    final LogLevelManager owner;

    WebDebugDisabler(LogLevelManager owner) {
        this.owner = owner;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void run() {
        WebView.setWebContentsDebuggingEnabled(false);
    }
}
