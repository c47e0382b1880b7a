package com.alteza.gallery.biz.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alteza.common.app.AppManager;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.lib.datadroid.requestmanager.RequestListener;
import com.alteza.common.lib.task.DelayUtils;
import com.alteza.common.module.net.protocol.GjjRequestManager;

import in.srain.cube.a.a.a_2;
import in.srain.cube.a.a.b_2;
import in.srain.cube.a.a.c_2;

/**
 * Base of every page. A subclass inflates its root view into mRootView or rootView in one of the
 * three view hooks (onCreateView, a, createView) and returns the super call, which hands on down
 * that chain and returns the root. Lifecycle callbacks reach the image components registered
 * through a(b_2), as in BaseFragmentActivity.
 */
public class BaseFragment extends Fragment implements a_2, RequestListener {

	private c_2 lifecycleHelper = new c_2();

	private boolean stopped = false;

	protected View mRootView;

	protected View rootView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return createView(inflater, container, savedInstanceState);
	}

	/**
	 * Returns the root view that the subclass set, under either name; both names then hold it.
	 */
	public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (mRootView == null) {
			mRootView = rootView;
		}
		rootView = mRootView;
		return mRootView;
	}

	/**
	 * The view exists: the page's events are registered until onDestroyView.
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		registerEvents();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unregisterEvents();
		mRootView = null;
		rootView = null;
	}

	/**
	 * Empty hooks; a subclass registers its own subscribers with BusManager here.
	 */
	protected void registerEvents() {}

	protected void unregisterEvents() {}

	@Override
	public void onStart() {
		super.onStart();
		if (stopped) {
			stopped = false;
			lifecycleHelper.a();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		lifecycleHelper.d();
	}

	@Override
	public void onPause() {
		super.onPause();
		lifecycleHelper.c();
	}

	@Override
	public void onStop() {
		super.onStop();
		stopped = true;
		lifecycleHelper.b();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		lifecycleHelper.e();
	}

	@Override
	public void a(b_2 listener) {
		lifecycleHelper.a(listener);
	}

	/**
	 * Back pressed while this page shows. Returns true when the page consumed it; checkWebView
	 * lets a web page first walk back through its history.
	 */
	public boolean onBackPressed(boolean checkWebView) {
		return false;
	}

	public boolean handleFlag(boolean flag) {
		return false;
	}

	/**
	 * The title bar was tapped.
	 */
	public void onTitleClick() {
		scrollToTop();
	}

	/**
	 * The right button of the top bar was tapped.
	 */
	public void onRightClick() {}

	public void scrollToTop() {}

	/**
	 * Cancels the requests that this page waits for.
	 */
	public void cancelLoading() {
		GjjRequestManager.getInstance().cancel(this);
	}

	@Override
	public void onRequestSuccess(Request request, Bundle resultData) {}

	@Override
	public void onRequestProgress(Request request, Bundle resultData, int errorCode, int actionStatus) {}

	public void showToast(String msg) {
		AppManager.showToast(msg);
	}

	public void showToast(int resId) {
		AppManager.showResToast(resId);
	}

	/**
	 * Does nothing once the page has left its activity.
	 */
	public void runOnUiThread(Runnable task) {
		FragmentActivity activity = getActivity();
		if (activity != null) {
			activity.runOnUiThread(task);
		}
	}

	public void postDelayed(Runnable task, long delayMillis) {
		DelayUtils.postDelayed(delayMillis, task);
	}

	public void finish() {
		FragmentActivity activity = getActivity();
		if (activity != null) {
			activity.finish();
		}
	}
}
