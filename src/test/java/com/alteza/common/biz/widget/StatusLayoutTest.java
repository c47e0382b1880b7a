/*
 * Takes a StatusLayout with one content view through its states. Loading adds a second child with
 * the given text. Error adds a last child that hides both content and loading and calls the retry
 * listener on click. restoreAllChildren then leaves only the content, visible again.
 */
package com.alteza.common.biz.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alteza.R;
import com.alteza.common.app.AppManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatusLayoutTest {

    @Test
    public void showsLoadingThenErrorThatRetriesThenContent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppManager.init(activity.getApplication(), AppManager.PROCESS_MAIN);
        StatusLayout layout = new StatusLayout(activity);
        TextView content = new TextView(activity);
        layout.addView(content);

        layout.showLoadingMessage("Loading albums");
        // Index 1, because the loading view follows the single content child.
        View loading = layout.getChildAt(1);
        assertEquals("Loading albums", ((TextView) loading.findViewById(R.id.pop_text)).getText().toString());

        // A one-element array lets the lambda count clicks, since a captured local must be
        // effectively final.
        int[] retries = {0};
        layout.showError(v -> retries[0]++);
        // The error view is read as the last child rather than at a fixed index.
        View error = layout.getChildAt(layout.getChildCount() - 1);
        assertEquals(View.GONE, content.getVisibility());
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(View.VISIBLE, error.getVisibility());
        error.performClick();
        assertEquals(1, retries[0]);

        layout.restoreAllChildren();
        assertEquals(1, layout.getChildCount());
        assertSame(content, layout.getChildAt(0));
        assertEquals(View.VISIBLE, content.getVisibility());
    }
}
