/*
 * Checks that AppManager reuses a single Toast. A plain text toast at the bottom is restyled by a
 * later call with a resource text, an icon and centred gravity, rather than a new toast being
 * made. The icon is the view's top compound drawable, at index 1. The test expects the toast from
 * the last call, with its duration argument of 1, to be cancelled after 800 ms of main-looper
 * time.
 */
package com.alteza.common.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.alteza.res.DrawableRes;
import com.alteza.res.StringRes;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppManagerToastTest {

    @Test
    public void oneToastShowsTextThenIconCentredAndHidesEarly() {
        AppManager.init(RuntimeEnvironment.getApplication(), AppManager.PROCESS_MAIN);
        AppManager.showToast("Saved");
        Toast toast = ShadowToast.getLatestToast();
        TextView view = (TextView) toast.getView();
        assertEquals("Saved", view.getText().toString());
        assertEquals(Gravity.BOTTOM, toast.getGravity());
        assertNull(view.getCompoundDrawables()[1]);

        AppManager.showResToastWithIconAndDuration(StringRes.stop, DrawableRes.icon_notify_download, 1);
        // The same toast object shows that no second toast was made, so the view read earlier is
        // the one that now shows the new text.
        assertSame(toast, ShadowToast.getLatestToast());
        assertEquals("Stop", view.getText().toString());
        assertEquals(Gravity.CENTER, toast.getGravity());
        assertNotNull(view.getCompoundDrawables()[1]);
        assertFalse(shadowOf(toast).isCancelled());
        // Idling the main looper runs the delayed hide; before that, the toast is still
        // uncancelled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertTrue(shadowOf(toast).isCancelled());
    }
}
