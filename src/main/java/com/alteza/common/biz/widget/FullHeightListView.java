/*
 * List view that replaces the parent's height limit with a very large AT_MOST bound. As a result
 * it measures tall enough to lay out every row instead of a scrolled window.
 */
package com.alteza.common.biz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class FullHeightListView extends ListView {

    public FullHeightListView(Context context) {
        super(context);
    }

    public FullHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullHeightListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 重新定义heightSpec，让list控件可以完全伸展
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The shift by two keeps the size inside the 30 bits that a measure spec has for its size,
        // because the top two bits hold the mode.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
