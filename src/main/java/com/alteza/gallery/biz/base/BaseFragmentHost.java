package com.alteza.gallery.biz.base;

import android.support.v4.app.t;
import android.support.v4.app.y;

import com.alteza.common.lib.bus.BusManager;

/**
 * The fragment manager of an activity that stacks pages. While registered, its BackStackClearer
 * empties the back stack when the main screen is launched.
 */
public class BaseFragmentHost {

	private final t activity;

	private final Object backStackClearer = new BackStackClearer(this);

	public BaseFragmentHost(t activity) {
		this.activity = activity;
	}

	public y getFragmentManager() {
		return activity.i();
	}

	public void register() {
		BusManager.getInstance().register(backStackClearer);
	}

	public void unregister() {
		BusManager.getInstance().unregister(backStackClearer);
	}
}
