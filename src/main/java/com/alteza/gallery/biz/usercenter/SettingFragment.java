/*
 * Settings screen showing the app version, an upgrade tip, a logout row and, when Logger reports
 * debug mode, a test entry. Checking for updates shows a loading state and sends an upgrade
 * request. onRequestSuccess reads the reply, shows an UpgradeDialog when an upgrade exists, and
 * posts an EventOfCheckUpgrade. UpgradeEventHandler receives that event while the page is started,
 * restyles the tip and stores the result in the arguments. Logout sends the logout request, clears
 * the cached user, then hands store cleanup to LogoutTask, which ends by finishing this screen.
 */
package com.alteza.gallery.biz.usercenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alteza.common.app.AppManager;
import com.alteza.common.biz.widget.UpgradeDialog;
import com.alteza.common.event.EventOfCheckUpgrade;
import com.alteza.common.lib.task.AsyncTasks;
import com.alteza.common.lib.bus.BusManager;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.lib.datadroid.requestmanager.RequestListener;
import com.alteza.common.lib.util.StringEncoder;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.protocol.GjjRequestManager;
import com.alteza.gallery.R;
import com.alteza.gallery.app.GjjApp;
import com.alteza.gallery.biz.base.BaseLoadingFragment;
import com.alteza.gallery.biz.base.TopNavLauncher;
import com.alteza.gallery.biz.api.RequestFactory;
import com.alteza.gallery.biz.test.TestFragment;

import gjj.config.config_api.CheckUpgradeRsp;
import gjj.config.config_api.UpgradeType;

import java.io.File;

public class SettingFragment extends BaseLoadingFragment implements RequestListener {
    @InjectView(R.id.b8) View mLogoutBottomLine;

    @InjectView(R.id.b4) TextView mUpgradeResultTipTV;

    @InjectView(R.id.b1) TextView current_version_tv;

    @InjectView(R.id.b7) View mLogoutBtn;

    @InjectView(R.id.b_) TextView mGoTestTV;

    @InjectView(R.id.b6) View mLogoutTopLine;

    @InjectView(R.id.b9) View mGoTestTopLine;

    @InjectView(R.id.ba) View mGoTestBottomLine;

    /**
     * A single subscriber instance, registered in onStart and unregistered in onStop, so upgrade
     * events are handled only while started.
     */
    private Object mUpgradeSubscriber = new UpgradeEventHandler(SettingFragment.this);

    /**
     * Created on the first upgrade reply and reused for later replies.
     */
    private UpgradeDialog mUpgradeDialog;

    private int mUpgradeFlag;

    @OnClick(R.id.b_)
    void goTest() {
        // isFastDoubleClick stops quick repeat taps from launching the test page twice, on top of
        // the debouncing listener.
        if (!Logger.isFastDoubleClick()) {
            TopNavLauncher.launchWithStringResIds(getActivity(), TestFragment.class, null, R.string.bv,
                    R.string.d0, 0);
        }
    }

    @OnClick(R.id.b7)
    void logout() {
        if (!Logger.isFastDoubleClick()) {
            Request request = RequestFactory.logout();
            // Sent with no listener, so its outcome is not observed here.
            GjjRequestManager.getInstance().execute(request, null);
            // The cached user is cleared at once, without waiting for the server reply.
            AppManager.getUser().clear();

            // Store cleanup runs in the background. LogoutTask then finishes this screen on the UI
            // thread.
            AsyncTasks.execute(new LogoutTask(SettingFragment.this));
        }
    }

    @OnClick(R.id.b2)
    void checkUpdate() {
        showLoading(R.string.d1, true);
        // The request is sent through onProgress, whose argument 2 is not used there.
        onProgress(2);
    }

    @Override
    public void onStart() {
        super.onStart();
        BusManager.getInstance().register(mUpgradeSubscriber);
    }

    @Override
    public void onStop() {
        super.onStop();
        BusManager.getInstance().unregister(mUpgradeSubscriber);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.e, container, false);
        ButterKnife.inject(SettingFragment.this, mRootView);

        // The test row and its dividers become visible only in debug mode. Otherwise they keep the
        // layout's visibility.
        if (Logger.isDebug()) {
            mGoTestTV.setVisibility(View.VISIBLE);
            mGoTestTopLine.setVisibility(View.VISIBLE);
            mGoTestBottomLine.setVisibility(View.VISIBLE);
        }

        // The logout row and its dividers are hidden for logged-out users. Login state is checked
        // only once, when the view is created.
        if (!AppManager.getUser().isLoggedIn()) {
            mLogoutTopLine.setVisibility(View.GONE);
            mLogoutBtn.setVisibility(View.GONE);
            mLogoutBottomLine.setVisibility(View.GONE);
        }

        Bundle bundle = getArguments();
        // The arguments must be present and carry new_version.
        // PersonalCenterFragment.goSystemSetting supplies them, and UpgradeEventHandler rewrites
        // the flag so a recreated view shows the latest result.
        showUpgradeResult(bundle.getBoolean("new_version"));

        // Prefixes a V, so version name 2.1 shows as V2.1.
        current_version_tv.setText("V" + StringEncoder.getVersionName(getActivity()));

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Applies one of two fixed styles. true gives the highlighted tip with white text and a
     * background; false gives the plain tip, and resource 0 removes the background.
     */
    void showUpgradeResult(boolean doUpgrade) {
        TextView resultTV = mUpgradeResultTipTV;
        if (doUpgrade) {
            resultTV.setText(R.string.a0);
            resultTV.setTextColor(getResources().getColor(android.R.color.white));
            resultTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.i));
            resultTV.setBackgroundResource(R.drawable.b9);
        } else {
            resultTV.setText(R.string.z);
            resultTV.setTextColor(getResources().getColor(R.color.a6));
            resultTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.k));
            resultTV.setBackgroundResource(0);
        }
    }

    private void openFile(File file) {
        Intent intent = new Intent();
        intent.setAction(android.content.Intent.ACTION_VIEW);
        Uri uri = Uri.fromFile(file);
        intent.setDataAndType(uri, "text/plain");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onProgress(int percent) {
        Request request = RequestFactory.checkUpgrade();
        GjjRequestManager.getInstance().execute(request, this);
    }

    @Override
    public void onRequestSuccess(Request request, Bundle data) {
        // Replies that arrive after the fragment is detached are dropped before any view or
        // resource access.
        if (getActivity() == null) {
            return;
        }

        String requestName = request.getRequestName();
        if ("config.CheckUpgrade".equals(requestName)) {
            // The loading state started in checkUpdate ends as soon as the reply arrives.
            hideLoading();

            CheckUpgradeRsp rsp = (CheckUpgradeRsp) data
                    .getSerializable("rsp.body");
            Logger.log("CheckUpgradeRsp : %s", rsp);

            needRefresh = true;

            EventOfCheckUpgrade event = new EventOfCheckUpgrade();

            // A missing body or UPGRADE_TYPE_NONE counts as no new version. The event is then sent
            // without hasNewVersion being set here.
            if (rsp == null
                    || rsp.ui_upgrade_type.intValue() == UpgradeType.UPGRADE_TYPE_NONE.getValue()) {
                GjjApp.recordEvent(R.string.ag);
            } else {
                event.hasNewVersion = true;

                UpgradeDialog dialog = mUpgradeDialog;
                // A dialog still showing from an earlier reply is dismissed and refilled, so the
                // same instance serves every reply.
                if (null != dialog) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog = new UpgradeDialog(getActivity());
                    mUpgradeDialog = dialog;
                }

                // Enforced upgrades make the dialog non-cancelable and hide its cancel button;
                // generic upgrades make it cancelable.
                if (rsp.ui_upgrade_type.intValue() == UpgradeType.UPGRADE_TYPE_ENFORCED.getValue()) {
                    dialog.setCancelable(false);
                    dialog.setCancelButtonVisibility(View.GONE);
                } else if (rsp.ui_upgrade_type.intValue() == UpgradeType.UPGRADE_TYPE_GENERIC.getValue()) {
                    dialog.setCancelable(true);
                }
                // Empty description or name fields leave the dialog's existing text in place.
                if (!TextUtils.isEmpty(rsp.str_description)) {
                    dialog.setMessage(rsp.str_description);
                }
                if (!TextUtils.isEmpty(rsp.str_name)) {
                    dialog.setVersion(rsp.str_name,
                            rsp.ui_package_size.intValue());
                }
                // Converts seconds to milliseconds. The 1000L makes the product a long, so
                // 1,500,000,000 becomes 1,500,000,000,000 without int overflow.
                long releaseTime = rsp.ui_release_time.intValue() * 1000L;
                dialog.setLaunchTime(releaseTime);
                final String downloadUrl = rsp.str_url;
                // The download URL is captured into the callback that the dialog invokes.
                dialog.setCallback(new UpgradeClickListener(SettingFragment.this, downloadUrl));

                dialog.show();
            }

            // Sent whether or not an upgrade exists, so subscribers restyle the tip either way.
            BusManager.getInstance().sendEvent(event, false, false);

        } else if ("upload.Upload".equals(requestName)) {
            showToast(R.string.d6);
        }

    }

    @Override
    public void onRequestProgress(Request request, Bundle data, int id, int progress) {
        if (getActivity() == null) {
            return;
        }

        String requestName = request.getRequestName();
        // A progress report on the upgrade request also ends the loading state and records a
        // separate event.
        if ("config.CheckUpgrade".equals(requestName)) {
            hideLoading();
            GjjApp.recordEvent(R.string.af);
        } else if ("upload.Upload".equals(requestName)) {
            showToast(R.string.d7);
        }
    }

}
