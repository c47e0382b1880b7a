package com.alteza.common.biz.widget;

import android.widget.Adapter;
import android.widget.ExpandableListAdapter;

/**
 * Wraps one of several adapter types to read their item count uniformly.
 */
public class AdapterWrapper {
    Adapter adapter;
    ExpandableListAdapter expandableAdapter;
    android.support.v7.widget.ap recyclerAdapter;

    public AdapterWrapper(android.support.v7.widget.ap adapter) {
        this.recyclerAdapter = adapter;
    }

    public AdapterWrapper(Adapter adapter) {
        this.adapter = adapter;
    }

    public AdapterWrapper(ExpandableListAdapter expandableAdapter) {
        this.expandableAdapter = expandableAdapter;
    }

    /**
     * Each constructor sets one field, and they are checked in this order. An expandable adapter
     * counts groups, not children. With no adapter the count is 0.
     */
    public int getCount() {
        if (recyclerAdapter != null) {
            return recyclerAdapter.a();
        } else if (adapter != null) {
            return adapter.getCount();
        } else  if (expandableAdapter != null) {
            return expandableAdapter.getGroupCount();
        }
        return 0;
    }
}
