package com.alteza.gallery.biz.base;

import android.support.v7.widget.bm;
import android.view.View;

/**
 * View holder that keeps a reference to its owning adapter.
 */
public class BaseViewHolder extends bm {

	final BaseRecyclerViewAdapter adapter;

	public BaseViewHolder(BaseRecyclerViewAdapter adapter, View itemView) {
		super(itemView);
		this.adapter = adapter;
	}
}
