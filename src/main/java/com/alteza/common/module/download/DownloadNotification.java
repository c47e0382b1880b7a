/*
 * Holds the text, icon, visibility and progress settings for a download notification and turns
 * them into RemoteViews for the download_notification layout. Callers set the public fields, then
 * call buildView. Each build reads the fields as they are at that moment, so changes need a new
 * build. The network icon reflects the network state at build time.
 */
package com.alteza.common.module.download;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import com.alteza.common.app.AppManager;
import com.alteza.common.lib.network.NetworkMonitor;
import com.alteza.common.lib.network.NetworkState;
import com.alteza.res.DrawableRes;
import com.alteza.res.IdRes;
import com.alteza.res.LayoutRes;
import com.alteza.res.StringRes;

/**
 * @description 通知视图
 * @file DownloadNotification.java
 */
public class DownloadNotification {
	public static final int STATE_ACTIVE = 1;
	public static final int STATE_PAUSED = 2;
	public static final int STATE_DONE = 3;
	public static final int STATE_FAILED = 4;
	public static final int STATE_CANCELLED = 5;

	public String title = "";
	public String contentText = "";
	public String subText = "";
	public String timeText = "";
	/**
	 * Read from the application context when the object is created, so AppManager must already
	 * hold a context.
	 */
	public String stopLabel = AppManager.getInstance().getContext().getString(StringRes.stop);
	public PendingIntent contentIntent = null;
	public int iconRes = DrawableRes.icon_notify_download;
	/**
	 * A percentage, because buildView draws it against a fixed maximum of 100; for example, 45
	 * shows the bar 45% full.
	 */
	public int progress = 0;
	public int buttonVisibility = View.GONE;
	public int progressVisibility = View.GONE;
	public int text1Visibility = View.VISIBLE;
	public int text2Visibility = View.VISIBLE;
	public int networkIconVisibility = View.GONE;
	public int extraVisibility = View.GONE;
	private Context context;
	/**
	 * When false, buildView hides the state icon and iconRes is not applied.
	 */
	private boolean showIcon=true;
	
	public DownloadNotification(Context context) {
		this.context=context;
	}
	
	public DownloadNotification(Context context, boolean showIcon) {
		this.context=context;
		this.showIcon=showIcon;
	}

	public RemoteViews buildView() {

		RemoteViews views = new RemoteViews(context.getPackageName(),
				LayoutRes.download_notification);
		views.setTextViewText(IdRes.tvNotifTitle, title);

		// 第一行文本
		views.setViewVisibility(IdRes.tvNotifText1, text1Visibility);
		if (text1Visibility == View.VISIBLE) {
			views.setTextViewText(IdRes.tvNotifText1, contentText);
		}
		views.setTextViewText(IdRes.tvNotifTime, timeText);

		// 终止按钮
		if (Build.VERSION.SDK_INT < 11) {
			// The field itself is overwritten, so below API 11 the button stays hidden on every
			// later build as well.
			buttonVisibility = View.GONE;
		}
		views.setViewVisibility(IdRes.btnAction, buttonVisibility);
		if (buttonVisibility == View.VISIBLE) {
			views.setTextViewText(IdRes.btnAction, stopLabel);
			// Without an intent the button is still shown, but no click action is attached here.
			if (contentIntent != null) {
				views.setOnClickPendingIntent(IdRes.btnAction, contentIntent);
			}
		}
		
		// 状态icon是否显示
		if(showIcon){
			views.setImageViewResource(IdRes.ivStateIcon, iconRes);
		}else{
			views.setViewVisibility(IdRes.ivStateIcon, View.GONE);
		}

		// 第二行文本
		views.setViewVisibility(IdRes.tvNotifText2, text2Visibility);
		if (text2Visibility == View.VISIBLE) {
			views.setTextViewText(IdRes.tvNotifText2, subText);
		}

		// 进度条
		views.setViewVisibility(IdRes.progressBarWrapper, progressVisibility);
		if (progressVisibility == View.VISIBLE) {
			// Passing false for indeterminate makes the bar show the exact value.
			views.setProgressBar(IdRes.progressBar, 100, progress, false);
		}

		views.setViewVisibility(IdRes.ivNetworkIcon, networkIconVisibility);
		if (networkIconVisibility == View.VISIBLE) {
			NetworkState state = NetworkMonitor.getInstance().getState();
			if (state == NetworkState.WIFI) {
				views.setImageViewResource(IdRes.ivNetworkIcon, DrawableRes.body_icon_wifi);
			} else if (state.isMobile()) {
				views.setImageViewResource(IdRes.ivNetworkIcon, DrawableRes.body_icon_nowifi);
			} else {
				views.setViewVisibility(IdRes.ivNetworkIcon, View.GONE);
			}
		}

		return views;
	}

}
