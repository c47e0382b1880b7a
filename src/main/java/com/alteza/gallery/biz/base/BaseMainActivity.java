/*
 * Main activity base that switches among fragments in one container by keeping each added and
 * toggling visibility instead of replacing. Fragments are tagged with their class name, so there
 * is one instance per class. cachedFragments records them in first-shown order, and
 * getCurrentFragment scans it for the visible one. Back presses go to that fragment first, and
 * pause and resume are broadcast on the BusManager as state events.
 */
package com.alteza.gallery.biz.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.alteza.common.lib.bus.BusManager;
import com.alteza.common.module.log.Logger;
import com.alteza.gallery.R;
import com.alteza.gallery.biz.event.EventOfMainActivityState;

import java.util.ArrayList;

public class BaseMainActivity extends BaseFragmentActivity {

	/**
	 * Fragments shown through this activity, in first-shown order; removeCacheFragment drops
	 * entries.
	 */
	private ArrayList<Fragment> cachedFragments = new ArrayList<Fragment>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initFragments();
	}

	public Fragment showFragment(Class targetFragmentClass) {
		return showFragmentWithArgs(targetFragmentClass, new Bundle());
	}

	public Fragment showFragmentWithArgs(Class targetFragmentClass, Bundle args) {
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		// Because lookup is by class-name tag, an existing fragment is just shown again and the
		// args are applied only when a new one is created.
		Fragment targetFragment = fragmentManager.findFragmentByTag(targetFragmentClass
				.getName());
		if (targetFragment == null) {
			targetFragment = getPageManager().getPage(targetFragmentClass, false);
			targetFragment.setArguments(args);
			fragmentTransaction.add(R.id.as, targetFragment,
					targetFragmentClass.getName());
		}else{
			fragmentTransaction.show(targetFragment);
		}
		if (!cachedFragments.contains(targetFragment)) {
			cachedFragments.add(targetFragment);
		}
		// Hide every other cached fragment
		for (Fragment fragment : cachedFragments) {
			if (fragment != targetFragment) {
				fragmentTransaction.hide(fragment);
			}
		}
		fragmentTransaction.commit();
		return targetFragment;
	}

	protected BaseFragment findFragment(Class fragmentClass){
		return (BaseFragment)getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
	}
	
	public BaseFragment getCurrentFragment(){
		// Returns the first cached fragment that is added and not hidden; otherwise it falls back
		// to whatever occupies the container, which may be null.
		for (Fragment fragment : cachedFragments) {
			if (fragment.isAdded() && !fragment.isHidden()) {
				return (BaseFragment)fragment;
			}
		}
		return (BaseFragment)getSupportFragmentManager().findFragmentById(R.id.as);
	}
	
	protected void initFragments() {
	}

	@Override
	public void onBackPressed() {
		BaseFragment currentFragment = getCurrentFragment();
		// A true result from the fragment consumes the press; null or false lets the default back
		// handling run.
		if (currentFragment == null || !currentFragment.onBackPressed(true)) {
			super.onBackPressed();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Sends state 2 here and 1 in onResume, so listeners tell pause from resume by that value.
		BusManager.getInstance().sendEvent(new EventOfMainActivityState(2), false, false);
	}

	@Override
	protected void onResume() {
		super.onResume();
		BusManager.getInstance().sendEvent(new EventOfMainActivityState(1), false, false);
	}
	
	public void removeCacheFragment(Class targetFragmentClass) {
		FragmentManager fragmentManager = getSupportFragmentManager();
		Fragment fragment = fragmentManager.findFragmentByTag(targetFragmentClass.getName());
		// Dropping it from cachedFragments too keeps getCurrentFragment and later hides from
		// seeing a removed fragment.
		if (fragment != null) {
			Logger.log("BaseMainActivity removeCacheFragment: %s", targetFragmentClass.getName());
			cachedFragments.remove(fragment);
			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
			fragmentTransaction.remove(fragment);
			fragmentTransaction.commit();
		}
	}
}
