/*
 * Maps a selection change in the tab group to a MainActivity show method: R.id.au, R.id.av and
 * R.id.aw each show their own tab.
 */
package com.alteza.gallery.biz.main;

import com.alteza.gallery.R;
import com.alteza.gallery.biz.widget.NestRadioGroup;
import com.alteza.gallery.biz.widget.TabCheckedListener;

class TabChangeListener implements TabCheckedListener {
    final MainActivity activity;

    TabChangeListener(MainActivity target) {
        activity = target;
    }

    @Override
    public void onCheckedChanged(NestRadioGroup group, int rsId) {
        // The switch reads the group's current checked id rather than rsId. Ids other than the
        // three tabs do nothing.
        switch (group.getCheckedRadioButtonId()) {
            case R.id.au:
                activity.showHomeTab();
                break;
            case R.id.av:
                activity.showWebTab();
                break;
            case R.id.aw:
                activity.showPersonalTab();
                break;
            default:
                break;
        }
    }
}
