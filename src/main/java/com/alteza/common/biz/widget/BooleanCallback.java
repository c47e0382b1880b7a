/*
 * Callback interface that receives a single boolean when a watched state changes.
 */
package com.alteza.common.biz.widget;

public interface BooleanCallback {

    public void onStateChanged(boolean result);
}
