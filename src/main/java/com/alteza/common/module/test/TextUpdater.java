/*
 * Runnable that copies its text field into the overlay view when run; FxService sets text before
 * posting it.
 */
package com.alteza.common.module.test;

class TextUpdater implements Runnable {
    String text;
    final FxService owner;

    TextUpdater(FxService service) {
        owner = service;
    }

    public void run() {
        owner.floatView.setText(text);
    }
}
