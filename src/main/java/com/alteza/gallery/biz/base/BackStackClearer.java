/*
 * When an EventOfLaunchMainAct arrives on a background thread, empties the back stack of the
 * host's FragmentManager. It skips a null or destroyed manager.
 */
package com.alteza.gallery.biz.base;

import android.support.v4.app.FragmentManager;

import com.alteza.common.event.EventOfLaunchMainAct;

public class BackStackClearer {
	final BaseFragmentHost host;

	BackStackClearer(BaseFragmentHost host) {
		this.host = host;
	}

	public void onEventBackgroundThread(EventOfLaunchMainAct event) {
		FragmentManager fm = host.getFragmentManager();
		if (fm != null) {
			if (!fm.isDestroyed()) {
				// Pop every entry on the back stack
				int count = fm.getBackStackEntryCount();
				// The count is read once because popBackStack only queues an asynchronous pop, so
				// each iteration queues one pop for one entry.
				for (int i = 0; i < count; i++) {
					fm.popBackStack();
				}
			}
		}
	}
}
