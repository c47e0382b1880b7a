/*
 * View that fills a rectangle in the orange color and works as a movable indicator bar. The
 * rectangle's top is 0 and its bottom follows the view height on every size change. The caller
 * sets the horizontal span with setNavLeft and setNavRight.
 */
package com.alteza.common.biz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import com.alteza.R;

/**
 * 导航Indicator
 * <p/>
 */
public class NavIndicatorView extends View {
    private Paint paint = new Paint();
    private RectF rect;

    public NavIndicatorView(Context context) {
        this(context, null);
    }

    public NavIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setColor(getResources().getColor(R.color.orange));
        rect = new RectF();
        rect.top = 0;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect.bottom = h;
    }

    /**
     * Neither setter calls invalidate, so the new span appears only on the next draw the caller
     * triggers.
     */
    public void setNavLeft(float left) {
        rect.left = left;
    }

    public void setNavRight(float right) {
        rect.right = right;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(rect, paint);
    }
}
