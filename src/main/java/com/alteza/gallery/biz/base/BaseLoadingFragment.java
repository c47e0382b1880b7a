/*
 * Fragment base that shows and hides one reused loading dialog, tracks whether its view currently
 * exists, and registers a network subscriber on the BusManager alongside the base class's own
 * event registration. The dialog is dismissed in onDestroyView, so it never outlives the view.
 */
package com.alteza.gallery.biz.base;

import android.os.Bundle;
import android.view.View;

import com.alteza.common.biz.widget.LoadingDialog;
import com.alteza.common.lib.bus.BusManager;
import com.alteza.common.lib.network.NetworkMonitor;
import com.alteza.common.lib.network.NetworkState;

public class BaseLoadingFragment extends BaseFragment {

	public boolean needRefresh = false;
	boolean viewCreated = false;
	/**
	 * Taken from NetworkMonitor when the fragment object is constructed.
	 */
	NetworkState networkState = NetworkMonitor.getInstance().getNetworkState();
	private LoadingDialog loadingDialog;
	/**
	 * Registered and unregistered in step with the base class's registerEvents and
	 * unregisterEvents.
	 */
	private Object eventReceiver = new BaseNetworkSubscriber(this);

	public void onRetry() {}

	public void onProgress(int percent) {}

	protected void showLoading(int resId, boolean cancelable) {
		LoadingDialog d = loadingDialog;
		// The dialog is created once and reused afterwards
		if (d == null) {
			d = new LoadingDialog(getActivity());
			loadingDialog = d;
			// Touches outside never close it; whether back cancels it is set on every call from
			// the cancelable flag.
			d.setCanceledOnTouchOutside(false);
			d.setOnCancelListener(new DialogCancelListener(this));
		}
		// Each call sets its own message and cancelable on the reused dialog.
		d.setLoadingText(resId);
		d.setCancelable(cancelable);
		d.show();
	}

	protected void hideLoading() {
		LoadingDialog d = loadingDialog;
		// Does nothing before the first showLoading or when the dialog is already hidden.
		if (d != null && d.isShowing()) {
			d.dismiss();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		hideLoading();
		viewCreated = false;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		viewCreated = true;
	}

	@Override
	protected void registerEvents() {
		super.registerEvents();
		BusManager.getInstance().register(eventReceiver);
	}

	@Override
	protected void unregisterEvents() {
		super.unregisterEvents();
		BusManager.getInstance().unregister(eventReceiver);
	}

}
