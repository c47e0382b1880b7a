/*
 * Drives the login screen: it checks that the typed account is a mobile number or an email, sends
 * a login request and, on success, chains a user-info request before opening MainActivity. The
 * click handlers and an EventOfAutoLogin bus event feed the same request flow, and this activity,
 * as the RequestListener, receives both replies. One lazily created LoadingDialog covers the
 * requests and is dismissed when user info arrives or when onRequestProgress reports. Keyboard
 * visibility callbacks scroll the content to clear the keyboard, and each call to finish queues an
 * AppManager re-init.
 */
package com.alteza.gallery.biz.login;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alteza.common.app.AppManager;
import com.alteza.common.biz.widget.LoadingDialog;
import com.alteza.common.biz.widget.SoftKeyboardListener;
import com.alteza.common.biz.widget.SoftKeyboardWatcher;
import com.alteza.common.biz.widget.YScrollLinearLayout;
import com.alteza.common.event.EventOfChangeDebugMode;
import com.alteza.common.lib.bus.BusManager;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.lib.util.StringUtil;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.protocol.ErrorCode;
import com.alteza.common.module.net.protocol.GjjRequestManager;
import com.alteza.common.module.user.UserInfo;
import com.alteza.gallery.R;
import com.alteza.gallery.app.GjjApp;
import com.alteza.gallery.biz.api.RequestFactory;
import com.alteza.gallery.biz.base.TopNavLauncher;
import com.alteza.gallery.biz.event.EventOfAutoLogin;
import com.alteza.gallery.biz.main.MainActivity;

import gjj.account.account_api.IdType;
import gjj.common.Header;

/**
 * 登录
 */
public class LoginActivity extends Activity implements SoftKeyboardListener,
        com.alteza.common.lib.datadroid.requestmanager.RequestListener {

    @InjectView(R.id.am)
    EditText mAccountET;

    @InjectView(R.id.an)
    EditText mPwdET;

    @InjectView(R.id.aj)
    YScrollLinearLayout mContentLayout;

    @InjectView(R.id.ak)
    ImageView mIconImg;

    @InjectView(R.id.ai)
    ImageView mCloseIV;

    @InjectView(R.id.ap)
    TextView mGoRegisterTV;

    /**
     * Set in onCreate; hideKeyboard relies on it being non-null.
     */
    private InputMethodManager inputMethodManager;
    /**
     * Screen position of mIconImg, measured on the first keyboard callback and reused afterwards,
     * so later layout moves are not picked up.
     */
    private int[] iconLocation;
    /**
     * Created on the first login or auto-login and reused by both; dismissLoading tolerates it
     * still being null.
     */
    private LoadingDialog loadingDialog;

    @OnClick(R.id.ai)
    void close() {
        finish();
    }

    @OnClick(R.id.ao)
    void login() {
        // This check rejects an empty account too, since an empty string is neither a mobile
        // number nor an email.
        final String un = mAccountET.getText().toString();
        if (!StringUtil.isMobile(un)
                && !StringUtil.isEmail(un)) {
            GjjApp.recordEvent(R.string.ca);
            return;
        }

        final String pwd = mPwdET.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            GjjApp.recordEvent(R.string.c8);
            return;
        }

        hideKeyboard();
        // The id type follows the account format: an email gets the email type, and anything else
        // that passed the check above is sent as a mobile number.
        final Request request = StringUtil.isEmail(un)
                ? RequestFactory.login(IdType.ID_TYPE_EMAIL.getValue(), un, pwd)
                : RequestFactory.login(IdType.ID_TYPE_MOBILE.getValue(), un, pwd);
        GjjRequestManager.getInstance().execute(request, this);
        // The request is already running before the dialog shows. The dialog is not cancelable by
        // back or outside touch, so its cancel listener runs only if cancel is called on it in
        // code.
        LoadingDialog dialog = loadingDialog;
        if (dialog == null) {
            dialog = loadingDialog = new LoadingDialog(this);
            loadingDialog.setLoadingText(R.string.ci);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    GjjRequestManager.getInstance().cancel(LoginActivity.this);
                }
            });
        }

        dialog.show();
    }

    @OnClick(R.id.ag)
    void onRootClick() {
        hideKeyboard();
    }

    @OnClick(R.id.ap)
    void goRegister() {
        hideKeyboard();
        // Only bits inside the FLAG_FULLSCREEN mask change, so this drops fullscreen before the
        // register screen opens.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        TopNavLauncher.launchWithTitles(this, RegisterInfoFragment.class, null,
                getString(R.string.bv), getString(R.string.c0),
                null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, which looks the views up in it.
        setContentView(R.layout.b);
        SoftKeyboardWatcher.attach(this);
        ButterKnife.inject(this);

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // initListeners touches mPwdET and mAccountET, so it must run after injection.
        initListeners();

        setupRegisterLink();
        fillSavedAccount();

        // Registers the onEventMainThread handlers; onDestroy unregisters them.
        BusManager.getInstance().register(this);

        Logger.log("LoginActivity TaskId %s", getTaskId());
    }

    public void setupRegisterLink() {
        final SpannableString spanString = new SpannableString(getString(R.string.c2));
        final int length = spanString.length();
        // Colours and underlines the last five characters, which means the string must hold at
        // least five. For a 12-character string the span covers indices 7 to 12.
        final int start = length - 5;
        final int end = length;
        spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ar)), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mGoRegisterTV.setText(spanString);
        mGoRegisterTV.setMovementMethod(LinkMovementMethod.getInstance());
        mGoRegisterTV.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    private void initListeners() {
        mPwdET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Pressing Done on the keyboard while in the password field runs the same checks
                // as the login button.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    login();
                    return true;
                }
                return false;
            }
        });

        // The account watcher is added here only when debug mode is already on; a later
        // EventOfChangeDebugMode can add it afterwards.
        if (Logger.isDebugMode()) {
            addAccountWatcher();
        }
    }

    private void addAccountWatcher() {
        mAccountET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Despite the name, pwd holds the account field text.
                final String pwd = s.toString();
                if (TextUtils.isEmpty(pwd)) {
                    return;
                }

                // An account typed as "@@" + digits + "@E" is consumed as a debug-mode command
                // rather than a login name, and the field is cleared.
                if (pwd.startsWith("@@")) {
                    if (pwd.endsWith("@E")) {
                        s.clear();
                        final int length = pwd.length();
                        final int nn = 2;
                        // At least one character must sit between the two-character markers.
                        // "@@1@E" has length 5 and passes, while "@@@E" has length 4 and returns
                        // after clearing.
                        if (length < nn * 2 + 2) {
                            return;
                        }
                        // The text between the markers goes to StringUtil.parseInt with 2 as its
                        // second argument, so "@@10@E" passes "10".
                        GjjApp.setDebugModeWithRestart(StringUtil.parseInt(pwd.substring(nn, length - nn), 2));
                    }
                }
            }
        });
    }

    private void fillSavedAccount() {
        //自动填充已保存的帐户
        final UserInfo user = AppManager.getUser().getUserInfo();
        if (user != null) {
            if (user.idType == IdType.ID_TYPE_EMAIL.getValue()) {
                if (!TextUtils.isEmpty(user.email)) {
                    mAccountET.setText(user.email);
                }
            } else if (user.idType == IdType.ID_TYPE_MOBILE.getValue()) {
                if (!TextUtils.isEmpty(user.mobile)) {
                    mAccountET.setText(user.mobile);
                }
            }

            // Places the cursor at the end of whatever text the field now holds, even when no
            // saved account was filled in.
            Selection.setSelection(mAccountET.getText(), mAccountET.length());
        }
    }

    @Override
    public void onRequestSuccess(Request request, Bundle resultData) {
        // Replies that arrive after finish has begun are dropped, so no request is chained and
        // MainActivity is not opened twice.
        if (isFinishing()) {
            return;
        }

        final String reqName = request.getRequestPath();
        // Login success does not dismiss the dialog; it stays up through the user-info request and
        // is dismissed only when that reply arrives.
        if ("account.Login".equals(reqName)) {
            final Request getUserInfoReq = RequestFactory.getUserInfo();
            GjjRequestManager.getInstance().execute(getUserInfoReq, this);
        } else if ("account.GetUserInfo".equals(reqName)) {
            dismissLoading();
            enterMain();
        }
    }

    @Override
    public void onRequestProgress(Request request, Bundle resultData, int errorCode, int statusCode) {
        if (isFinishing()) {
            return;
        }
        // The dialog is dismissed for any reply that reaches here, before the request path is
        // checked.
        dismissLoading();
        final String reqName = request.getRequestPath();
        if ("account.Login".equals(reqName)
                || "account.GetUserInfo".equals(reqName)) {
            // The message source is chosen in order: a non-empty prompt from the server's response
            // header, then the network-unavailable string when errorCode matches, otherwise the
            // default c3 string.
            final Header header = (Header) resultData.getSerializable("rsp.header");
            if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
                GjjApp.recordEvent(header.str_prompt);
            } else if (errorCode == ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
                GjjApp.recordEvent(getString(R.string.bd));
            } else {
                GjjApp.recordEvent(R.string.c3);
            }
        }
    }

    private void enterMain() {
        final Window window = getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();
        // Clears fullscreen and the no-limits layout flag on this window before MainActivity
        // starts.
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setAttributes(attrs);
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        final Intent homeIntent = new Intent(this, MainActivity.class);
        startActivity(homeIntent);
        // Calls the overridden finish, which also queues the AppManager re-init.
        finish();
    }

    @Override
    public void finish() {
        // The re-init is handed to TaskExecutor, so finish continues without waiting for it.
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                AppManager.reInit(LoginActivity.this);
                AppManager.getCity().reInit();
            }
        });
        super.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void hideKeyboard() {
        // Does nothing when no view has focus, since there is no window token to pass.
        if (getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean visible, int keyboardHeight) {
        int[] location = iconLocation;
        if (location == null) {
            location = iconLocation = new int[2];
            mIconImg.getLocationOnScreen(location);
        }

        // The scroll offset is the icon's bottom edge, capped at the keyboard height. An icon at y
        // 200 with height 150 gives 350, and with a 300-pixel keyboard the offset becomes 300.
        int y = location[1] + mIconImg.getHeight();
        if (y > keyboardHeight) {
            y = keyboardHeight;
        }
        // The close button is hidden while the content is scrolled up and shown again once it
        // returns to 0.
        if (visible) {
            mContentLayout.smoothScrollToY(y, 300);
            mCloseIV.setVisibility(View.INVISIBLE);
        } else {
            mContentLayout.smoothScrollToY(0, 300);
            mCloseIV.setVisibility(View.VISIBLE);
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Adds the account watcher when debug mode is switched on while this screen is open.
     */
    public void onEventMainThread(EventOfChangeDebugMode event) {
        if (isFinishing()) {
            return;
        }

        if (event.debugMode) {
            addAccountWatcher();
        }
    }

    public void onEventMainThread(EventOfAutoLogin event) {
        mAccountET.setText(event.username);
        mPwdET.setText(event.password);
        // Unlike login, there is no validation and no keyboard hiding, and the account is always
        // sent as a mobile number.
        final Request request = RequestFactory.login(IdType.ID_TYPE_MOBILE.getValue(),
                event.username, event.password);
        GjjRequestManager.getInstance().execute(request, this);
        LoadingDialog dialog = loadingDialog;
        if (dialog == null) {
            dialog = loadingDialog = new LoadingDialog(this);
            loadingDialog.setLoadingText(R.string.ci);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    GjjRequestManager.getInstance().cancel(LoginActivity.this);
                }
            });
        }

        dialog.show();
    }

    @Override
    protected void onDestroy() {
        BusManager.getInstance().unregister(this);
        dismissLoading();
        // Cancels requests that still list this activity as listener, so no reply arrives after
        // destruction.
        GjjRequestManager.getInstance().cancel(this);
        super.onDestroy();
    }
}
