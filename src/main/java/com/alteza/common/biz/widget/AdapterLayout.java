package com.alteza.common.biz.widget;

/**
 * A layout that shows an adapter's items and rebuilds them when ForwardingDataSetObserver reports
 * a change.
 */
interface AdapterLayout {
    void onDataChanged();
}
