/*
 * Checks the form and sends both requests through GjjRequestManager with itself as the callback.
 * Both answers therefore arrive in onRequestSuccess and onRequestProgress, which tell them apart
 * by request path. The mobile number is checked before either button acts; the other fields are
 * checked only for the register button. The credentials for the automatic login are read back from
 * the answered request, not from the fields, so edits made while the request runs don't change
 * them.
 */
package com.alteza.gallery.biz.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alteza.common.lib.bus.BusManager;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.lib.util.StringUtil;
import com.alteza.common.module.net.protocol.GjjRequestManager;
import com.alteza.gallery.R;
import com.alteza.gallery.biz.api.RequestFactory;
import com.alteza.gallery.biz.base.BaseFragment;
import com.alteza.gallery.biz.event.EventOfAutoLogin;

import gjj.common.Header;

/**
 * Registers by mobile: asks for a code (account.GetMobileRegisterToken), then registers with the
 * mobile, code, password and nickname (account.RegisterByMobile). On success LoginActivity gets
 * an EventOfAutoLogin and logs the new user in, and this page closes.
 */
public class RegisterInfoFragment extends BaseFragment implements View.OnClickListener {

    private EditText mobileET;
    private EditText smsET;
    private EditText nicknameET;
    private EditText pwdET;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_register_info, container, false);
        mobileET = (EditText) rootView.findViewById(R.id.register_name);
        smsET = (EditText) rootView.findViewById(R.id.sms_edit);
        nicknameET = (EditText) rootView.findViewById(R.id.register_nickname);
        pwdET = (EditText) rootView.findViewById(R.id.register_psw);
        // Both buttons share onClick, which tells them apart by view id; any id other than the
        // send button is treated as register.
        rootView.findViewById(R.id.send_again_btn).setOnClickListener(this);
        rootView.findViewById(R.id.btn_register).setOnClickListener(this);
        return super.createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // Read and trimmed for both buttons, since both requests need a valid mobile; an invalid
        // one stops either button with the same toast.
        final String mobile = mobileET.getText().toString().trim();
        if (!StringUtil.isMobile(mobile)) {
            showToast(R.string.enter_mobile_error);
            return;
        }
        if (v.getId() == R.id.send_again_btn) {
            GjjRequestManager.getInstance().execute(RequestFactory.mobileRegisterToken(mobile), this);
            return;
        }
        final String sms = smsET.getText().toString().trim();
        final String nickname = nicknameET.getText().toString().trim();
        // Unlike the other fields, the password is not trimmed, so spaces the user typed stay part
        // of it; a password of only spaces passes the empty check.
        final String pwd = pwdET.getText().toString();
        // Checked in the order code, nickname, password; only the first empty field is reported.
        if (TextUtils.isEmpty(sms)) {
            showToast(R.string.enter_sms);
        } else if (TextUtils.isEmpty(nickname)) {
            showToast(R.string.enter_nickname);
        } else if (TextUtils.isEmpty(pwd)) {
            showToast(R.string.enter_register_pwd);
        } else {
            GjjRequestManager.getInstance().execute(RequestFactory.registerByMobile(sms, pwd, nickname, mobile), this);
        }
    }

    @Override
    public void onRequestSuccess(Request request, Bundle resultData) {
        // Answers can arrive after the fragment has left its activity; in that case nothing is
        // shown or closed.
        if (getActivity() == null) {
            return;
        }
        if ("account.GetMobileRegisterToken".equals(request.getRequestPath())) {
            showToast(R.string.send_sms_tip);
        } else if ("account.RegisterByMobile".equals(request.getRequestPath())) {
            EventOfAutoLogin event = new EventOfAutoLogin();
            // Mobile and password come from the request's own parameters, under the keys
            // RequestFactory stored them with, so the login uses exactly what was registered.
            event.username = request.getString(RequestFactory.KEY_MOBILE);
            event.password = request.getString(RequestFactory.KEY_PWD_2);
            BusManager.getInstance().post(event);
            finish();
        }
    }

    /**
     * A failed request: the server's prompt, else a plain failure text.
     */
    @Override
    public void onRequestProgress(Request request, Bundle resultData, int errorCode, int actionStatus) {
        if (getActivity() == null) {
            return;
        }
        // Either resultData or its header may be missing; both cases fall back to a local text.
        final Header header = resultData == null ? null : (Header) resultData.getSerializable("rsp.header");
        if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
            showToast(header.str_prompt);
        } else {
            // Any path other than the code request gets the registration failure text.
            showToast("account.GetMobileRegisterToken".equals(request.getRequestPath())
                    ? R.string.get_sms_failed : R.string.register_failed);
        }
    }
}
