/*
 * Shows the page given by the "report_url" argument in a Browser with a progress bar and an error
 * tip, without pull-to-refresh. onCreateView binds the views, registers an event listener on the
 * bus, installs custom clients, and loads the URL. reload repeats that load after an error, and
 * onDestroyView destroys the browser and unregisters the listener.
 */
package com.alteza.gallery.biz.h5;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alteza.common.lib.bus.BusManager;
import com.alteza.common.lib.util.StringEncoder;
import com.alteza.gallery.R;
import com.alteza.gallery.biz.base.BaseFragment;
import com.alteza.gallery.biz.main.MainActivity;

public class WebFragment extends BaseFragment {

	/**
	 * 进度条
	 */
	@InjectView( R.id.e0 ) ProgressBar mProgressBar;
	/**
	 * web view
	 */
	@InjectView( R.id.b ) Browser mWebView;
	/**
	 * 出错提示
	 */
	@InjectView( R.id.h ) TextView mErrorTip;
	/**
	 * Cleared before every load this class starts; nothing in this class sets it to true.
	 */
	boolean pageLoading = false;
	/**
	 * 报告url
	 */
	String reportUrl;
	/**
	 * 是否隐藏进度
	 */
	boolean hideProgress = false;
	/**
	 * 事件监听
	 */
	Object eventListener = new WebFragmentEventListener( this );

	@OnClick ( R.id.h )
	void reload( ) {
		// Does nothing while reportUrl is null, which happens before onCreateView or when
		// "report_url" is absent.
		if ( reportUrl != null ) {
			mErrorTip.setVisibility( View.GONE );
			mWebView.loadUrl( reportUrl );
			pageLoading = false;
		}
	}

	@Override public View onCreateView( LayoutInflater inflater , ViewGroup container , Bundle savedInstanceState ) {
		mRootView = inflater.inflate( R.layout.a1 , container , false );
		ButterKnife.inject( this , mRootView );
		// 事件
		BusManager.getInstance( ).register( eventListener );
		final WebFragmentWebViewClient webViewClient = new WebFragmentWebViewClient( this );
		final WebFragmentChromeClient chromeClient = new WebFragmentChromeClient( this );
		Browser webView = mWebView;
		webView.setClients( webViewClient , chromeClient );
		StringEncoder.initSettings( webView.getSettings( ) );
		// 获取url
		Bundle arguments = getArguments( );
		// getArguments is used unchecked, so the fragment must be given an arguments Bundle.
		reportUrl = arguments.getString( "report_url" );
		if ( arguments.getBoolean( "report_hide_progress" ) ) {
			hideProgress = true;
		}
		// 加载
		webView.loadUrl( reportUrl );
		return super.onCreateView( inflater , container , savedInstanceState );
	}

	public void setActivityLoading( boolean loading ) {
		MainActivity activity = MainActivity.getInstance( );
		if ( activity != null ) {
			activity.setBackVisible( loading );
		}
	}

	@Override public void onDestroyView( ) {
		// Guards against a view that was never bound or has been cleared by the injector's reset.
		if ( mWebView != null ) {
			mWebView.destroy( );
		}
		BusManager.getInstance( ).unregister( eventListener );
		super.onDestroyView( );
	}

	@Override
	public boolean onBackPressed( boolean checkWebView ) {
		// Browser history is consumed first when checkWebView is true; otherwise the base fragment
		// decides.
		if ( checkWebView && mWebView.canGoBack( ) ) {
			mWebView.goBack( );
			return true;
		}
		return super.onBackPressed( checkWebView );
	}

	@Override public void scrollToTop( ) {
		mWebView.scrollTo( 0 , 0 );
	}
}
