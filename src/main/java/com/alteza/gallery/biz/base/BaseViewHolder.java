/*
 * RecyclerView holder that only keeps a reference to its creating adapter, reachable from the same
 * package.
 */
package com.alteza.gallery.biz.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseViewHolder extends RecyclerView.ViewHolder {

	final BaseRecyclerViewAdapter adapter;

	public BaseViewHolder(BaseRecyclerViewAdapter adapter, View itemView) {
		super(itemView);
		this.adapter = adapter;
	}
}
