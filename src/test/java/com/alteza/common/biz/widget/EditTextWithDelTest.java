/*
 * Checks the delete icon, which is the right compound drawable at index 2. It must be absent while
 * the text is unfocused and appear once focus is handled. A tap near the right edge must then
 * clear the text and hide the icon again.
 */
package com.alteza.common.biz.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EditTextWithDelTest {

    @Test
    public void deleteIconShowsOnFocusedTextAndClearsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditTextWithDel edit = new EditTextWithDel(activity);
        activity.setContentView(edit, new ViewGroup.LayoutParams(600, 120));
        edit.setText("13800000000");
        assertNull(edit.getCompoundDrawables()[2]);
        edit.requestFocus();
        // Runs any focus handling posted to the main looper before the icon is checked.
        ShadowLooper.idleMainLooper();
        assertNotNull(edit.getCompoundDrawables()[2]);

        Rect r = new Rect();
        edit.getGlobalVisibleRect(r);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and then up, 5 px inside the right edge at mid height, both at the same time.
            // If the 600 px view starts at x = 0, the tap lands at x = 595, on the icon.
            edit.onTouchEvent(MotionEvent.obtain(now, now, action, r.right - 5, r.centerY(), 0));
        }
        assertEquals("", edit.getText().toString());
        assertNull(edit.getCompoundDrawables()[2]);
    }
}
