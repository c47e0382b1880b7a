/*
 * Binds two items, an empty type and a shadow type, into a RecyclerView inside a started activity.
 * It checks the holder class each row gets and the visibility of one view in the empty row. It
 * then replaces the items with a single footer and checks that the list rebinds to one
 * BaseColoredViewHolder row.
 */
package com.alteza.gallery.biz.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alteza.gallery.R;
import com.alteza.gallery.app.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
// the footer holder paints itself with the running GjjApp's colours
@Config(application = TestApp.class)
public class BaseRecyclerViewAdapterTest {

    /**
     * Stores the type constant in count; the assertions below expect each row's holder class to
     * follow that value.
     */
    private static BaseHolder item(int type) {
        BaseHolder holder = new BaseHolder();
        holder.count = type;
        return holder;
    }

    @Test
    public void bindsItsItemsIntoARecyclerViewByTypeAndRebindsOnNewItems() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        BaseRecyclerViewAdapter adapter = new BaseRecyclerViewAdapter(activity, new ArrayList<>(Arrays.asList(
                item(BaseRecyclerViewAdapter.TYPE_EMPTY), item(BaseRecyclerViewAdapter.TYPE_SHADOW))));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Layout is deferred to the main looper; without idling, the list would have no children
        // to check.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, list.getChildCount());
        assertTrue(list.getChildViewHolder(list.getChildAt(0)) instanceof BaseRecyclerViewAdapter.ViewHolderEmpty);
        // In the empty-type row, the child with id e3 is INVISIBLE.
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.e3).getVisibility());
        assertTrue(list.getChildViewHolder(list.getChildAt(1)) instanceof BaseViewHolder);

        adapter.setItems(new ArrayList<>(Arrays.asList(item(BaseRecyclerViewAdapter.TYPE_FOOTER))));
        // setItems alone does not lay out again; this idle makes the list drop to the single
        // footer row.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getChildCount());
        assertTrue(list.getChildViewHolder(list.getChildAt(0)) instanceof BaseColoredViewHolder);
    }
}
