package com.alteza.gallery.biz.widget;

/**
 * Told when the checked button of a NestRadioGroup changes.
 */
public interface TabCheckedListener {
    void onCheckedChanged(NestRadioGroup group, int checkedId);
}
