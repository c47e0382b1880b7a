/*
 * Shows the user's profile header and menu rows. It switches between a logged-in header (nickname,
 * avatar, email or mobile) and a logged-out header that launches login when tapped. On creation it
 * binds views, draws from the cached user state and requests fresh user info; a GetUserInfo
 * success redraws the header. While started it also listens on the bus for user-info update
 * events, so changes made on other screens show up. Menu taps open the settings page, a web page
 * or the app-store listing.
 */
package com.alteza.gallery.biz.usercenter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alteza.common.app.AppManager;
import com.alteza.common.lib.bus.BusManager;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.lib.datadroid.requestmanager.RequestListener;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.protocol.GjjRequestManager;
import com.alteza.common.module.user.BaseUserManager;
import com.alteza.common.module.user.GalleryUserInfo;
import com.alteza.gallery.R;
import com.alteza.gallery.app.GjjApp;
import com.alteza.gallery.biz.base.BaseLoadingFragment;
import com.alteza.gallery.biz.base.TopNavLauncher;
import com.alteza.gallery.biz.h5.PullRefreshWebFragment;
import com.alteza.gallery.biz.main.MainActivity;
import com.alteza.gallery.biz.api.RequestFactory;

import gjj.account.account_api.IdType;

import in.srain.cube.image.CubeImageView;
import in.srain.cube.image.b_2;

public class PersonalCenterFragment extends BaseLoadingFragment implements RequestListener {
    @InjectView(R.id.d3) RelativeLayout mPersonalRL;
    @InjectView(R.id.d4) CubeImageView mUserHeadIV;
    @InjectView(R.id.d6) TextView mUsernameTV;
    @InjectView(R.id.d7) TextView mEmailTV;
    @InjectView(R.id.d5) ImageView mRawIcon;

    /**
     * Kept as a single instance so the same object is registered in onStart and unregistered in
     * onStop.
     */
    private Object mUserInfoSubscriber = new UserInfoEventHandler(PersonalCenterFragment.this);

    @OnClick(R.id.dc) void goSystemSetting() {
        Bundle bundle = new Bundle();
        // The activity is cast to MainActivity, so this fragment must be hosted there. The flag
        // becomes SettingFragment's new_version argument, which that page reads in onCreateView to
        // style its upgrade tip.
        bundle.putBoolean("new_version", ((MainActivity) getActivity()).isUpgradeAvailable());
        TopNavLauncher.launchWithTitles(getActivity(), SettingFragment.class, bundle,
                getString(R.string.bv), getString(R.string.bq), null);
    }

    @OnClick(R.id.d8) void goMyDesign() {
        Bundle bundle = new Bundle();
        bundle.putString("report_url", "http://m.gallery.example/topic/free?from=mobile");
        bundle.putString("back_title", getString(R.string.bv));
        bundle.putString("top_title", getString(R.string.bm));
        bundle.putInt("back_res", R.drawable.a);
        TopNavLauncher.launchAddPage(getActivity(), PullRefreshWebFragment.class, bundle);
    }

    @OnClick(R.id.da) void evaluate() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Builds a market: URI from this app's package name so a store app opens its listing.
        intent.setData(Uri.parse("market://details?id=" + GjjApp.getInstance().getPackageName()));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.log("no activity to handle market link");
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.v, container, false);
        ButterKnife.inject(this, mRootView);
        // Draws from whatever user state is already cached before the network reply arrives.
        refreshView();

        Request request = RequestFactory.getUserInfo();
        // This fragment is passed as the listener, so the reply returns through onRequestSuccess,
        // which redraws the header.
        GjjRequestManager.getInstance().execute(request, this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override public void onStart() {
        super.onStart();
        BusManager.getInstance().register(mUserInfoSubscriber);
        // An update that came while the page was stopped (the login screen on top) was missed.
        updateUserInfoView();
    }

    @Override public void onStop() {
        super.onStop();
        // Paired with onStart, so update events are handled only between onStart and onStop.
        BusManager.getInstance().unregister(mUserInfoSubscriber);
    }

    /**
     * Ignores percent and sends an upgrade-check request with this fragment as the listener.
     */
    @Override public void onProgress(int percent) {
        Request request = RequestFactory.checkUpgrade();
        GjjRequestManager.getInstance().execute(request, this);
    }

    private void refreshView() {
        updateUserInfoView();
    }

    /**
     * Package-visible so UserInfoEventHandler can call it. It rereads login state from AppManager
     * on each call, so repeated calls are fine.
     */
    final void updateUserInfoView() {
        final BaseUserManager userManager = AppManager.getUser();

        RelativeLayout personalRL = mPersonalRL;
        if (userManager.isLoggedIn()) {
            GalleryUserInfo userInfo = (GalleryUserInfo) userManager.getUserInfo();
            // Logged in but with no user info yet: nothing is changed, and the header keeps what
            // it showed before.
            if (null != userInfo) {
                mUsernameTV.setText(userInfo.nickName);
                mEmailTV.setVisibility(View.VISIBLE);

                b_2 imageTask = GjjApp.getInstance().loadImage(PersonalCenterFragment.this, R.drawable.bc, true);
                // The avatar URL appends avatarId to a fixed photo path. For example, avatarId 12
                // gives a name ending in photo12.jpg.
                mUserHeadIV.a(imageTask, "http://cdn.gallery.example/app/www/img/user_photo/photo" + userInfo.avatarId + ".jpg");
                Logger.log("user.idType:" + userInfo.idType);
                mRawIcon.setVisibility(View.INVISIBLE);

                // The second line shows the email for email accounts and the mobile number for
                // mobile accounts. For any other id type its text is left as it was.
                if (IdType.ID_TYPE_EMAIL.getValue() == userInfo.idType) {
                    mEmailTV.setText(userInfo.email);
                } else if (IdType.ID_TYPE_MOBILE.getValue() == userInfo.idType) {
                    mEmailTV.setText(userInfo.mobile);
                }

                // Disabled so the header stops reacting to taps. A listener set during an earlier
                // logged-out pass stays attached but cannot fire.
                personalRL.setEnabled(false);
            }
        } else {
            mUsernameTV.setText(getString(R.string.ck));
            mEmailTV.setVisibility(View.GONE);

            b_2 imageTask = GjjApp.getInstance().loadImage(PersonalCenterFragment.this, R.drawable.bc, true);
            // Logged-out users always get the fixed photo0 image.
            final String headUrl = "http://cdn.gallery.example/app/www/img/user_photo/photo0.jpg";
            mUserHeadIV.a(imageTask, headUrl);

            personalRL.setBackgroundResource(R.drawable.p);
            personalRL.setEnabled(true);
            // Each logged-out redraw sets a new listener, replacing the previous one.
            personalRL.setOnClickListener(new LoginClickListener(this));
            mRawIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override public void onRequestSuccess(Request request, Bundle data) {
        // Replies can arrive after the fragment is detached. Without an activity, getString and
        // view updates would fail, so such replies are dropped.
        if (getActivity() == null) {
            return;
        }

        String requestName = request.getRequestName();
        if ("account.GetUserInfo".equals(requestName)) {
            refreshView();
        }
    }

    @Override public void onRequestProgress(Request request, Bundle data, int id, int progress) {
        if (getActivity() == null) {
            return;
        }

        String requestName = request.getRequestName();
    }
}
