package com.alteza.gallery.biz.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alteza.common.module.log.Logger;
import com.alteza.gallery.R;

/**
 * Shows a stack of pages under a top bar. TopNavLauncher's intents add a page (its class and args)
 * or pop pages (down to a class, or a count); the bar shows the top page's args back_title,
 * back_res, top_title, bottom_title, top_right_title, top_title_right_drawable and
 * top_right_deputy_title. Popping the last page finishes the activity.
 */
public class TopNavSubActivity extends BaseFragmentActivity {

	@InjectView(R.id.top_back_tv) TextView mBackTv;
	@InjectView(R.id.top_title_tv) TextView mTitleTv;
	@InjectView(R.id.bottom_title_tv) TextView mBottomTitleTv;
	@InjectView(R.id.top_right_tv) TextView mRightTv;
	@InjectView(R.id.top_right_deputy_tv) TextView mRightDeputyTv;

	private BaseFragmentHost host = new BaseFragmentHost(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFinishing()) {
			return;
		}
		setContentView(R.layout.activity_top_nav);
		ButterKnife.inject(this);
		host.register();
		handleIntent(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		handleIntent(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		host.unregister();
	}

	private void handleIntent(Intent intent) {
		String className = intent.getStringExtra(CLASS_NAME);
		if (intent.getIntExtra(ACTION_ADD_PAGE, 0) == 1) {
			addPage(className, intent.getBundleExtra(ARGS));
		} else if (intent.getIntExtra(ACTION_POP_PAGE, 0) == 1) {
			if (className != null) {
				popPageClass(className, intent.getBooleanExtra(CLASS_INCLUDE, false));
			} else {
				popPages(intent.getIntExtra(POP_PAGE_COUNT, 1));
			}
		}
		if (getPageManager().size() == 0) {
			finish();
		}
	}

	private void addPage(String className, Bundle args) {
		BaseFragment below = currentPage();
		BaseFragment page;
		try {
			page = getPageManager().getPage(Class.forName(className), false);
		} catch (Exception e) {
			Logger.logException(e);
			return;
		}
		page.setArguments(args != null ? args : new Bundle());
		FragmentTransaction transaction = host.getFragmentManager().beginTransaction();
		if (below != null) {
			transaction.hide(below);
		}
		transaction.add(R.id.root_ll, page, className);
		transaction.commit();
		showTopBar(page.getArguments());
	}

	/**
	 * Pops the pages above the topmost page of this class, and that page too when include is set.
	 * Nothing happens when no such page is open.
	 */
	private void popPageClass(String className, boolean include) {
		BaseFragment target = null;
		try {
			target = getPageManager().findPage(Class.forName(className));
		} catch (ClassNotFoundException e) {
			Logger.logException(e);
		}
		if (target != null) {
			PageManager pages = getPageManager();
			int above = pages.size() - 1 - pages.indexOf(target);
			popPages(include ? above + 1 : above);
		}
	}

	void popPages(int count) {
		PageManager pages = getPageManager();
		FragmentTransaction transaction = host.getFragmentManager().beginTransaction();
		for (int i = 0; i < count && pages.size() > 0; i++) {
			BaseFragment page = pages.getTopPage();
			pages.removePage(page);
			transaction.remove(page);
		}
		BaseFragment top = pages.getTopPage();
		if (top != null) {
			transaction.show(top);
			showTopBar(top.getArguments());
		}
		transaction.commit();
	}

	final BaseFragment currentPage() {
		return getPageManager().getTopPage();
	}

	private void showTopBar(Bundle args) {
		setText(mBackTv, args.getString("back_title"));
		int backRes = args.getInt("back_res");
		mBackTv.setCompoundDrawablesWithIntrinsicBounds(backRes, 0, 0, 0);
		mBackTv.setVisibility(View.VISIBLE);
		setText(mTitleTv, args.getString("top_title"));
		mTitleTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, args.getInt("top_title_right_drawable"), 0);
		setText(mBottomTitleTv, args.getString("bottom_title"));
		setText(mRightTv, args.getString("top_right_title"));
		setText(mRightDeputyTv, args.getString("top_right_deputy_title"));
	}

	/**
	 * A view without text is hidden.
	 */
	private static void setText(TextView view, String text) {
		view.setText(text);
		view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
	}

	@OnClick(R.id.top_back_tv)
	void back() {
		onBackPressed();
	}

	@OnClick(R.id.top_right_tv)
	void rightBtnClick() {
		BaseFragment page = currentPage();
		if (page != null) {
			page.onRightClick();
		}
	}

	@OnClick(R.id.top_title_tv)
	void titleBtnClick() {
		BaseFragment page = currentPage();
		if (page != null) {
			page.onTitleClick();
		}
	}

	/**
	 * The top page may consume the press; otherwise it is popped, and the last one finishes.
	 */
	@Override
	public void onBackPressed() {
		BaseFragment page = currentPage();
		if (page != null && page.onBackPressed(true)) {
			return;
		}
		popPages(1);
		if (getPageManager().size() == 0) {
			finish();
		}
	}
}
