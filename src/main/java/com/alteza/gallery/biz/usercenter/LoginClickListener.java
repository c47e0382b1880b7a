/*
 * Handles a tap on the logged-out profile header by posting a sticky login-launch event on the
 * bus. Unlike its siblings, it is a plain View.OnClickListener with no debouncing.
 */
package com.alteza.gallery.biz.usercenter;

import android.view.View;

import com.alteza.common.event.EventOfLaunchLogin;
import com.alteza.common.lib.bus.BusManager;

class LoginClickListener implements View.OnClickListener {
    final PersonalCenterFragment target;

    LoginClickListener(PersonalCenterFragment target) {
        this.target = target;
    }

    @Override public void onClick(View v) {
        BusManager.getInstance().postSticky(new EventOfLaunchLogin());
    }
}
