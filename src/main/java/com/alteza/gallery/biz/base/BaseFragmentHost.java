package com.alteza.gallery.biz.base;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.alteza.common.lib.bus.BusManager;

/**
 * The fragment manager of an activity that stacks pages. While registered, its BackStackClearer
 * empties the back stack when the main screen is launched.
 */
public class BaseFragmentHost {

	private final FragmentActivity activity;

	private final Object backStackClearer = new BackStackClearer(this);

	public BaseFragmentHost(FragmentActivity activity) {
		this.activity = activity;
	}

	public FragmentManager getFragmentManager() {
		return activity.getSupportFragmentManager();
	}

	public void register() {
		BusManager.getInstance().register(backStackClearer);
	}

	public void unregister() {
		BusManager.getInstance().unregister(backStackClearer);
	}
}
