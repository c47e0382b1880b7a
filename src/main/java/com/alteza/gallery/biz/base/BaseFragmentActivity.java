/*
 * Base fragment activity that sends the user back through the splash screen when the app is not
 * yet initialized, lazily owns a PageManager, and passes each lifecycle callback on to a helper
 * object. Subclasses reach pages through getPageManager, which creates the manager on first use.
 * hasPage only consults a manager that already exists, so it answers false before any page has
 * been requested.
 */
package com.alteza.gallery.biz.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.alteza.gallery.app.GjjApp;
import com.alteza.gallery.biz.splash.SplashActivity;
import com.alteza.common.module.log.Logger;

import in.srain.cube.a.a.a_2;
import in.srain.cube.a.a.b_2;
import in.srain.cube.a.a.c_2;

public class BaseFragmentActivity extends FragmentActivity implements a_2 {

	private c_2 lifecycleHelper = new c_2();

	private PageManager pageManager;

	/**
	 * Action names and extra keys for page requests; nothing in this class reads them.
	 */
	public static final String ACTION_ADD_PAGE = "action_add_page";
	public static final String ACTION_POP_PAGE = "action_pop_page";
	public static final String CLASS_NAME = "class_name";
	public static final String CLASS_INCLUDE = "class_include";
	public static final String POP_PAGE_COUNT = "pop_page_count";
	public static final String ARGS = "args";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// App not initialized: go back through the splash screen
		if (!GjjApp.getInstance().isInitialized()) {
			// Subclass onCreate code still runs after super returns on this branch, because
			// finish() does not stop execution.
			Intent startIntent = new Intent(getApplicationContext(),
					SplashActivity.class);
			startActivity(startIntent);
			finish();
		} else {
			Logger.log("%s TaskId %s", this, getTaskId());
		}
	}

	/**
	 * Empty hook for subclasses; nothing in this class calls it.
	 */
	protected void setupContent(Bundle savedInstanceState) {}

	public PageManager getPageManager() {
		if (null == pageManager) {
			pageManager = new PageManager();
		}
		return pageManager;
	}

	/**
	 * Matches on the fragment's runtime class only, so any instance of the same class counts, and
	 * it never creates the PageManager.
	 */
	public boolean hasPage(BaseFragment fragment) {
		if (null != pageManager) {
			Class<?> cls = fragment.getClass();
			BaseFragment page = pageManager.findPage(cls);
			if (null != page) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		lifecycleHelper.e();
	}

	@Override
	protected void onResume() {
		super.onResume();
		lifecycleHelper.d();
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
