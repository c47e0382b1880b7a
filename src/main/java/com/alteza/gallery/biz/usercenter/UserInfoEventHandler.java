/*
 * Bus subscriber for PersonalCenterFragment that redraws the profile header on each user-info
 * update event. It skips events that arrive after the fragment is detached.
 */
package com.alteza.gallery.biz.usercenter;

import com.alteza.gallery.biz.event.EventOfUpdateUserInfo;

public class UserInfoEventHandler {
    final PersonalCenterFragment target;

    UserInfoEventHandler(PersonalCenterFragment target) {
        this.target = target;
    }

    public void onEventMainThread(EventOfUpdateUserInfo event) {
        if (target.getActivity() == null) {
            return;
        }

        target.updateUserInfoView();
    }
}
