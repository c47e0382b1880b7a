/*
 * Hosts three tabs in a NestRadioGroup under a title bar whose text and back view change with each
 * tab. onCreate binds the views, registers EventSubscriber on the bus, installs TabChangeListener
 * and restores the saved tab by checking it. It then starts an upgrade check; a successful check
 * may show an UpgradeDialog and always broadcasts EventOfCheckUpgrade. Title clicks go to a
 * BaseFragment found in R.id.as. Leaving the app takes two back presses within two seconds.
 */
package com.alteza.gallery.biz.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alteza.common.app.AppManager;
import com.alteza.common.biz.widget.UpgradeDialog;
import com.alteza.common.event.EventOfCheckUpgrade;
import com.alteza.common.lib.bus.BusManager;
import com.alteza.common.lib.task.DelayUtils;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.lib.datadroid.requestmanager.RequestListener;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.protocol.GjjRequestManager;
import com.alteza.gallery.R;
import com.alteza.gallery.app.GjjApp;
import com.alteza.gallery.biz.api.RequestFactory;
import com.alteza.gallery.biz.base.BaseFragment;
import com.alteza.gallery.biz.base.BaseMainActivity;
import com.alteza.gallery.biz.event.EventOfWebFragmentBack;
import com.alteza.gallery.biz.h5.PullRefreshWebFragment;
import com.alteza.gallery.biz.homepage.EffectChartFragment;
import com.alteza.gallery.biz.usercenter.PersonalCenterFragment;
import com.alteza.gallery.biz.widget.NestRadioGroup;

import gjj.config.config_api.CheckUpgradeRsp;
import gjj.config.config_api.UpgradeType;

public class MainActivity extends BaseMainActivity implements RequestListener {
    private static final String TAB_ID_KEY = "tabId";
    /**
     * Assigned in onCreate before the isFinishing check and cleared in onDestroy. getInstance
     * returns null outside that span.
     */
    private static MainActivity instance = null;

    @InjectView(R.id.et)
    TextView mBackTv;
    @InjectView(R.id.aj)
    RelativeLayout mTitleBar;
    @InjectView(R.id.at)
    NestRadioGroup mRadioGroup;
    @InjectView(R.id.ar)
    TextView mTitleTV;
    @InjectView(R.id.av)
    RadioButton mFeedTab;
    @InjectView(R.id.aw)
    RadioButton mPersonalTab;

    /**
     * Set by the first back press. It is cleared either by ResetExitFlagTask after 2000 ms or by
     * the second press that exits.
     */
    boolean exitPending = false;
    /**
     * Written by EventSubscriber from EventOfCheckUpgrade and reset to false by progress on the
     * upgrade request. It is read through isUpgradeAvailable.
     */
    boolean upgradeAvailable = false;

    private static final int EXIT_DELAY_MS = 500;

    /**
     * Kept in a field so that the same object registered in onCreate can be unregistered in
     * onDestroy.
     */
    private Object eventSubscriber = new EventSubscriber(this);

    public static MainActivity getInstance() {
        return instance;
    }

    @OnClick(R.id.et)
    void onClickBack() {
        // Posts an EventOfWebFragmentBack with its default state, unlike the state-1 event that
        // showWebTab posts.
        BusManager.getInstance().postSticky(new EventOfWebFragmentBack());
    }

    public boolean isUpgradeAvailable() {
        return upgradeAvailable;
    }

    @OnClick(R.id.ar)
    void clickTitleTV() {
        // Only a BaseFragment in R.id.as receives onTitleClick. With no fragment, or a fragment of
        // another type, the click does nothing.
        Fragment topFragment = getSupportFragmentManager().findFragmentById(R.id.as);
        if (null != topFragment && topFragment instanceof BaseFragment) {
            ((BaseFragment) topFragment).onTitleClick();
        }

    }

    void showHomeTab() {
        // The home and personal tabs hide the back view. showWebTab leaves the back view as it is,
        // and setBackVisible can change it. Background resource 0 removes any title background.
        mBackTv.setVisibility(View.INVISIBLE);
        mTitleBar.setVisibility(View.VISIBLE);
        showFragment(EffectChartFragment.class);
        mTitleTV.setText(R.string.v);
        mTitleTV.setBackgroundResource(0);
    }

    void showWebTab() {
        mTitleBar.setVisibility(View.VISIBLE);
        Bundle args = new Bundle();
        String backUrl = "http://m.decor.example/userapp/major_service";
        // The web fragment reads its page address from "report_url" and hides its progress display
        // because "report_hide_progress" is true.
        args.putString("report_url", backUrl);
        args.putBoolean("report_hide_progress", true);
        showFragmentWithArgs(PullRefreshWebFragment.class, args);
        EventOfWebFragmentBack event = new EventOfWebFragmentBack();
        // State 1 is posted after the web fragment is shown, which sets this event apart from the
        // default-state event that onClickBack posts.
        event.state = 1;
        BusManager.getInstance().postSticky(event);
        mTitleTV.setText(R.string.bt);
        mTitleTV.setBackgroundResource(0);
    }

    void showPersonalTab() {
        mBackTv.setVisibility(View.INVISIBLE);
        mTitleBar.setVisibility(View.VISIBLE);
        showFragment(PersonalCenterFragment.class);
        mTitleTV.setText(R.string.bu);
        mTitleTV.setBackgroundResource(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusManager.getInstance().unregister(eventSubscriber);
        instance = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The assignment happens even if the activity then finishes early, so onDestroy is what
        // clears it.
        instance = this;

        // Returning here skips layout, binding and registration, so the bound fields stay null for
        // a finishing activity.
        if (isFinishing()) return;

        setContentView(R.layout.c);

        ButterKnife.inject(this);

        // Registration comes after injection, so EventSubscriber's use of mRadioGroup finds a
        // bound view.
        BusManager.getInstance().register(eventSubscriber);

        // Installed before the initial check, so a change notification from that check reaches
        // TabChangeListener and shows the chosen tab.
        mRadioGroup.setOnCheckedChangeListener(new TabChangeListener(this));

        // With no saved state the key is 0, which matches no case and falls to default, checking
        // R.id.au. A saved R.id.aw restores that tab.
        switch (savedInstanceState != null ? savedInstanceState.getInt(TAB_ID_KEY) : 0) {
            case R.id.av:
                mRadioGroup.check(R.id.av);
                break;
            case R.id.aw:
                mRadioGroup.check(R.id.aw);
                break;
            case R.id.au:
            default:
                mRadioGroup.check(R.id.au);
                break;
        }

        Request request = RequestFactory.checkUpgrade();

        // This activity is the listener, so the upgrade result arrives in onRequestSuccess and
        // onRequestProgress.
        GjjRequestManager.getInstance().execute(request, this);
        handleIntent(getIntent());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The saved id is read back by the switch in onCreate.
        outState.putInt(TAB_ID_KEY, mRadioGroup.getCheckedRadioButtonId());
    }

    public void setBackVisible(boolean show) {
        if (show) {
            mBackTv.setVisibility(View.VISIBLE);
        } else {
            mBackTv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onRequestSuccess(Request req, Bundle bundle) {
        // Results that arrive after finish are ignored, so no dialog is shown on a closing
        // activity.
        if (isFinishing()) return;

        if ("config.CheckUpgrade".equals(req.getRequestPath())) {
            CheckUpgradeRsp response = (CheckUpgradeRsp) bundle.getSerializable("rsp.body");
            Logger.log("CheckUpgradeRsp : %s", response);
            EventOfCheckUpgrade event = new EventOfCheckUpgrade();
            // A null body or type NONE leaves event.hasNewVersion false; the event is still sent, so
            // subscribers also learn that there is no upgrade.
            if (response != null && response.ui_upgrade_type != UpgradeType.UPGRADE_TYPE_NONE.getValue()) {
                event.hasNewVersion = true;
                UpgradeDialog dlg = new UpgradeDialog(this);
                // An enforced upgrade cannot be dismissed and hides the cancel button. A generic
                // one is cancellable. Any other non-none type keeps the dialog's own defaults.
                if (response.ui_upgrade_type == UpgradeType.UPGRADE_TYPE_ENFORCED.getValue()) {

                    dlg.setCancelable(false);
                    dlg.setCancelButtonVisibility(View.GONE);
                } else if (response.ui_upgrade_type == UpgradeType.UPGRADE_TYPE_GENERIC.getValue()) {
                    dlg.setCancelable(true);
                }

                if (!TextUtils.isEmpty(response.str_description))
                    dlg.setMessage(response.str_description);

                if (!TextUtils.isEmpty(response.str_name))
                    dlg.setVersion(response.str_name, response.ui_package_size);

                // The 1000l literal makes this long arithmetic, so 1,500,000,000 becomes
                // 1,500,000,000,000 without int overflow.
                dlg.setLaunchTime(response.ui_release_time * 1000l);

                String appDownloadUrl = response.str_url;

                dlg.setCallback(new UpgradeDownloadCallback(this, appDownloadUrl));
                dlg.show();
            }
            // Sent on every upgrade response, after any dialog is shown.
            BusManager.getInstance().sendEvent(event, false, false);
        }

    }

    @Override
    public void onRequestProgress(Request req, Bundle data, int now, int total) {
        // Any progress callback for the upgrade request clears upgradeAvailable until the result's
        // event sets it again.
        if (!isFinishing() && "config.CheckUpgrade".equals(req.getRequestPath()))
            upgradeAvailable = false;
    }

    @Override
    public void onBackPressed() {
        // For example, presses at 0 s and 1.5 s exit the app. With presses at 0 s and 2.5 s, the
        // second press only opens a new window.
        if (exitPending) {
            exitPending = false;
            finish();
            AppManager.getInstance().exitAppLater();
        } else {
            GjjApp.recordEvent(R.string.bx);
            exitPending = true;
            DelayUtils.postDelayed(2000L, new ResetExitFlagTask(this));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // New intents go through the same handleIntent path that onCreate uses.
        handleIntent(intent);
    }

    public void handleIntent(final Intent intent) {
        if (null == intent) {
            return;
        }
        final int flags = intent.getFlags();
        // launched from the recent-apps list
        if ((flags & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {

        }
    }
}
