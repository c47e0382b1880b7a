/*
 * Data set observer that passes each change notification on to its AdapterLayout's onDataChanged.
 */
package com.alteza.common.biz.widget;

import android.database.DataSetObserver;

class ForwardingDataSetObserver extends DataSetObserver {

	final AdapterLayout owner;

	ForwardingDataSetObserver(AdapterLayout owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onChanged() {
		super.onChanged();
		owner.onDataChanged();
	}
}
