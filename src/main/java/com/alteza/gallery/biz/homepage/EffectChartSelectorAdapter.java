/*
 * Turns an EffectChartSelectorData into grid cells; setData replaces the choices and the chosen
 * index and asks the grid to redraw. getView builds a centered one-line TextView the first time a
 * cell is needed, then on every bind sets its text, a color by whether its position is the chosen
 * one, and a frame unless the data is of type 1.
 */
package com.alteza.gallery.biz.homepage;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alteza.gallery.R;

/**
 * The cells of the filter popup's grid: one text per choice, the chosen one in the active tab's
 * color. Color cells (type 1) sit edge to edge without a frame.
 */
public class EffectChartSelectorAdapter extends BaseAdapter {
    private final Context context;
    private final EffectChartFragment fragment;
    private EffectChartSelectorData data;
    /**
     * An index outside the list, such as -1, leaves every cell in R.color.bp.
     */
    private int selectedIndex;

    public EffectChartSelectorAdapter(Context context, EffectChartSelectorData data, EffectChartFragment fragment, int selectedIndex) {
        this.context = context;
        this.data = data;
        this.fragment = fragment;
        this.selectedIndex = selectedIndex;
    }

    public EffectChartSelectorData getData() {
        return data;
    }

    public void setData(EffectChartSelectorData data, int selectedIndex) {
        this.data = data;
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Null data or a null item list count as zero cells, so the grid asks for none.
        return data == null || data.items == null ? 0 : data.items.size();
    }

    @Override
    public String getItem(int position) {
        return data.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is a cell this adapter made earlier, so the cast holds and the setup below
        // runs once per cell.
        TextView cell = (TextView) convertView;
        if (cell == null) {
            cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setSingleLine(true);
            // Every cell has the height of R.dimen.ah and the grid column's full width.
            int height = fragment.getResources().getDimensionPixelSize(R.dimen.ah);
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        cell.setText(getItem(position));
        int color = context.getResources().getColor(position == selectedIndex ? R.color.ar : R.color.bp);
        cell.setTextColor(color);
        // The background is set on every bind because a reused cell may still carry a frame from
        // the other type or in another color.
        if (data.type == 1) {
            cell.setBackground(null);
        } else {
            GradientDrawable frame = new GradientDrawable();
            frame.setStroke(1, color);
            cell.setBackground(frame);
        }
        return cell;
    }
}
