/*
 * Base activity that closes itself whenever AppManager reports no logged-in user, unregisters
 * itself from the BusManager when destroyed, and passes each lifecycle callback on to one helper
 * object held for its whole life.
 */
package com.alteza.gallery.biz.base;

import android.app.Activity;
import android.os.Bundle;

import com.alteza.common.app.AppManager;
import com.alteza.common.lib.bus.BusManager;

import in.srain.cube.a.a.a_2;
import in.srain.cube.a.a.b_2;
import in.srain.cube.a.a.c_2;

public class BaseActivity extends Activity implements a_2 {

	private c_2 lifecycleHelper = new c_2();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!AppManager.getUser().isLoggedIn()) {
			// finish() only schedules the close, so subclass onCreate code after super still runs
			// on this branch.
			this.finish();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!AppManager.getUser().isLoggedIn()) {
			this.finish();
			// Returning here skips the helper call for an activity that is already finishing.
			return;
		}
		lifecycleHelper.d();
	}

	@Override
	protected void onDestroy() {
		// Exceptions from the bus are swallowed so super.onDestroy always runs; the isRegistered
		// check avoids unregistering an activity that never registered.
		try {
			BusManager busManager = BusManager.getInstance();
			if (busManager.isRegistered(this)) {
				busManager.unregister(this);
			}
		} catch (Exception e) {
		}
		super.onDestroy();
		lifecycleHelper.e();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		lifecycleHelper.a();
	}

	@Override
	protected void onPause() {
		super.onPause();
		lifecycleHelper.c();
	}

	@Override
	protected void onStop() {
		super.onStop();
		lifecycleHelper.b();
	}

	@Override
	public void a(b_2 listener) {
		lifecycleHelper.a(listener);
	}
}
