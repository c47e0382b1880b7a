/*
 * Runs the same check once for each button, with a new dialog and fresh lists each time. The
 * dialog must show its content text. A click must close it and call exactly one listener, the one
 * set for that button, passing the clicked view.
 */
package com.alteza.common.biz.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alteza.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {

    @Test
    public void eachButtonCallsItsListenerAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (int id : new int[] {R.id.btn_confirm, R.id.btn_cancel}) {
            List<View> confirmed = new ArrayList<>();
            List<View> cancelled = new ArrayList<>();
            ConfirmDialog dialog = new ConfirmDialog(activity);
            dialog.setContent("Delete this photo?");
            // Method references record each call's view, so the test can tell which listener ran
            // and with what argument.
            dialog.setConfirmListener(confirmed::add);
            dialog.setCancelListener(cancelled::add);
            dialog.show();
            assertEquals("Delete this photo?", ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());

            View button = dialog.findViewById(id);
            button.performClick();
            assertFalse(dialog.isShowing());
            List<View> called = id == R.id.btn_confirm ? confirmed : cancelled;
            // A sum of 1 rules out both no call and a call to both listeners.
            assertEquals(1, confirmed.size() + cancelled.size());
            // The listener receives the button itself as its argument.
            assertSame(button, called.get(0));
        }
    }
}
