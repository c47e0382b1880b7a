/*
 * Shows the page given by the "report_url" argument in a Browser inside a pull-to-refresh layout,
 * with a progress bar and an error tip. onCreateView binds the views, registers an event listener
 * on the bus, installs custom web and chrome clients, and starts the first load. onRefresh and
 * reload load that same URL again, and onDestroyView destroys the browser and unregisters the
 * listener.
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
import com.alteza.gallery.biz.widget.RefreshListener;
import com.alteza.gallery.biz.widget.SwipeRefreshLayout;

public class PullRefreshWebFragment extends BaseFragment implements RefreshListener {

	/**
	 * 进度条
	 */
	@InjectView( R.id.e0 ) ProgressBar mProgressBar;
	/**
	 * web view
	 */
	@InjectView( R.id.b ) Browser mWebView;
	/**
	 * 刷新
	 */
	@InjectView( R.id.e1 ) SwipeRefreshLayout mSwipeLayout;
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
	Object eventListener = new PullRefreshEventListener( this );

	@OnClick ( R.id.h )
	void reload( ) {
		// reportUrl stays null before onCreateView runs or when "report_url" is missing, and in
		// that case tapping the error tip does nothing.
		if ( reportUrl != null ) {
			mErrorTip.setVisibility( View.GONE );
			mWebView.loadUrl( reportUrl );
			pageLoading = false;
		}
	}

	@Override
	public View onCreateView( final LayoutInflater inflater , ViewGroup container , Bundle savedInstanceState ) {
		mRootView = inflater.inflate( R.layout.a2 , container , false );
		// Must run right after inflation, because every later step uses the bound views.
		ButterKnife.inject( this , mRootView );
		// 事件
		BusManager.getInstance( ).register( eventListener );
		final PullRefreshWebViewClient webViewClient = new PullRefreshWebViewClient( this );
		final PullRefreshChromeClient chromeClient = new PullRefreshChromeClient( this );
		mSwipeLayout.setOnRefreshListener( this );
		mSwipeLayout.setColorSchemeResources(
				R.color.v ,
				R.color.w ,
				R.color.x ,
				R.color.y
		);
		Browser webView = mWebView;
		webView.setClients( webViewClient , chromeClient );
		StringEncoder.initSettings( webView.getSettings( ) );
		// 获取url
		Bundle arguments = getArguments( );
		// getArguments is used without a null check, so the fragment must be created with an
		// arguments Bundle.
		reportUrl = arguments.getString( "report_url" );
		// getBoolean returns false when the key is absent, so the progress bar is shown by
		// default.
		if ( arguments.getBoolean( "report_hide_progress" ) ) {
			hideProgress = true;
		}
		// 加载
		webView.loadUrl( reportUrl );

		return super.onCreateView( inflater , container , savedInstanceState );
	}

	/**
	 * Maps the loading flag onto the main activity's back-button visibility, and does nothing when
	 * there is no MainActivity instance.
	 */
	public void setActivityLoading( boolean loading ) {
		MainActivity activity = MainActivity.getInstance( );
		if ( activity != null ) {
			activity.setBackVisible( loading );
		}
	}

	@Override
	public void onDestroyView( ) {
		// Skips destroy when the view was never bound or has already been cleared by the
		// injector's reset.
		if ( mWebView != null ) {
			mWebView.destroy( );
		}
		BusManager.getInstance( ).unregister( eventListener );
		super.onDestroyView( );
	}

	@Override
	public void onRefresh( ) {
		// Loads the original report URL, not the current page, so after in-page navigation a pull
		// refresh returns to the start page.
		mWebView.loadUrl( reportUrl );
		pageLoading = false;
		// With hideProgress set, the bar is made INVISIBLE, which keeps its layout space, rather
		// than shown.
		if ( hideProgress ) {
			mProgressBar.setVisibility( View.INVISIBLE );
		} else {
			mProgressBar.setVisibility( View.VISIBLE );
		}
		mErrorTip.setVisibility( View.GONE );
	}

	@Override
	public boolean onBackPressed( boolean checkWebView ) {
		// Back first walks the web history when checkWebView is true; only when there is nothing
		// to go back to does the base handling run.
		if ( checkWebView && mWebView.canGoBack( ) ) {
			mWebView.goBack( );
			return true;
		}
		return super.onBackPressed( checkWebView );
	}

	@Override
	public void scrollToTop( ) {
		mWebView.scrollTo( 0 , 0 );
	}
}
