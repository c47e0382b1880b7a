/*
 * Holds a Browser and a URL so that the browser's loadUrl call is made later, when run executes.
 */
package com.alteza.gallery.biz.h5;

final class LoadUrlRunnable implements Runnable {
    final Browser browser;
    final String url;

    LoadUrlRunnable(Browser browser, String url) {
        this.browser = browser;
        this.url = url;
    }
    @Override
    public void run() {
        browser.loadUrl(this.url);
    }

}
