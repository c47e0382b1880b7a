/*
 * RecyclerView holder that keeps its adapter for same-package code and paints the item view with
 * the app's R.color.al color once, at construction.
 */
package com.alteza.gallery.biz.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alteza.gallery.R;
import com.alteza.gallery.app.GjjApp;

public class BaseColoredViewHolder extends RecyclerView.ViewHolder {

	final BaseRecyclerViewAdapter adapter;

	public BaseColoredViewHolder(BaseRecyclerViewAdapter adapter, View itemView) {
		super(itemView);
		this.adapter = adapter;
		itemView.setBackgroundColor(GjjApp.getInstance().getResources()
				.getColor(R.color.al));
	}
}
