/*
 * Linear layout that makes itself square. It takes the width its parent offers and measures its
 * children with that width as an exact size in both directions.
 */
package com.alteza.common.biz.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 重写onMeasure方法，根据最大加载幕布的宽度，进行宽度，高度的一致设定
 */
public class SquareLinearLayout extends LinearLayout {

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public SquareLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SquareLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLinearLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Worked example: under an AT_MOST 720-pixel width spec, getDefaultSize yields 720. Both
        // specs passed on then become EXACTLY 720, so the incoming height spec has no effect.
        int measuredWidth = getDefaultSize(0, widthMeasureSpec);
        int measuredHeight = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();

        final int length = measuredWidth;
        int spec = MeasureSpec.makeMeasureSpec(length, MeasureSpec.EXACTLY);

        super.onMeasure(spec, spec);
    }
}
