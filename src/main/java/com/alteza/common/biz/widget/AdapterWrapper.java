/*
 * Reads an item count from a list adapter, a RecyclerView adapter or an expandable list adapter
 * through one getCount call. Each constructor stores only one adapter. getCount checks them in a
 * fixed order, counts groups for an expandable adapter, and returns 0 when the stored adapter is
 * null.
 */
package com.alteza.common.biz.widget;

import android.support.v7.widget.RecyclerView;
import android.widget.Adapter;
import android.widget.ExpandableListAdapter;

/**
 * Wraps one of several adapter types to read their item count uniformly.
 */
public class AdapterWrapper {
    Adapter adapter;
    ExpandableListAdapter expandableAdapter;
    RecyclerView.Adapter recyclerAdapter;

    public AdapterWrapper(RecyclerView.Adapter adapter) {
        this.recyclerAdapter = adapter;
    }

    public AdapterWrapper(Adapter adapter) {
        this.adapter = adapter;
    }

    public AdapterWrapper(ExpandableListAdapter expandableAdapter) {
        this.expandableAdapter = expandableAdapter;
    }

    public int getCount() {
        if (recyclerAdapter != null) {
            return recyclerAdapter.getItemCount();
        } else if (adapter != null) {
            return adapter.getCount();
        } else  if (expandableAdapter != null) {
            return expandableAdapter.getGroupCount();
        }
        return 0;
    }
}
