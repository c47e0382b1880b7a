/*
 * A text view that paints a filled line chart of up to 21 percentage values under its text. Point
 * positions are spread evenly across the width and rebuilt whenever the size changes. updateUsage
 * replaces the values and the label, and onDraw maps each value onto the height.
 */
package com.alteza.common.module.test;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.TextView;

import com.alteza.R;

import java.util.LinkedList;
import java.util.List;

/**
 * 内存使用率图
 */
public class MemoryChartView extends TextView {
    /**
     * 21 points leave 20 equal gaps, hence the division by 20 below.
     */
    private static final int POINT_COUNT = 21;
    private int width;
    private int height;

    private Paint paint;
    private List values;
    private List xPositions = new LinkedList();
    private Path path;

    public MemoryChartView(Context context) {
        this(context, null);
    }

    public MemoryChartView(Context context, AttributeSet set) {
        this(context, set, 0);
    }

    public MemoryChartView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Resources resources = getResources();
        setBackgroundColor(resources.getColor(R.color.secondary_gray));
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(resources.getColor(R.color.orange));
        values = new LinkedList();
        path = new Path();
        // Starts with 21 values of 1 so a flat line shows before any data arrives.
        for (int i2 = 0; i2 < POINT_COUNT; i2++) {
            values.add(Float.valueOf(1.0f));
        }
        // Before layout these sizes are 0, so every starting x position is 0 until onSizeChanged
        // runs.
        this.width = this.getWidth();
        this.height = this.getHeight();
        xPositions.add(Float.valueOf(0.0f));
        float f = ((float) this.width) / 20.0f;
        for (int i3 = 1; i3 < POINT_COUNT; i3++) {
            xPositions.add(Float.valueOf(((float) i3) * f));
        }
    }

    /**
     * newValues should hold at most 21 entries, since onDraw looks up each index in xPositions;
     * the label shows the rounded usage.
     */
    public final void updateUsage(float f, List newValues) {
        setText("内存使用率:" + Math.round(f));
        values = newValues;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
        xPositions.clear();
        float f = ((float) w) / 20.0f;
        for (int i3 = 0; i3 < POINT_COUNT; i3++) {
            xPositions.add(Float.valueOf(((float) i3) * f));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path.reset();
        path.moveTo(0.0f, (float) this.height);
        int size = this.values.size();
        // Fewer than two values draws nothing. Each value is a percent of the height measured from
        // the bottom: with height 200, a value of 25 gives y 150. The final line to the
        // bottom-right lets the default fill paint close the area.
        if (size > 1) {
            for (int i = 0; i < size; i++) {
                float floatValue = ((Float) this.values.get(i)).floatValue();
                path.lineTo(((Float) this.xPositions.get(i)).floatValue(),
                        ((float) this.height) - ((floatValue * ((float) this.height)) / 100.0f));
            }
            path.lineTo((float) this.width, (float) this.height);
            path.moveTo(0.0f, (float) this.height);
            canvas.drawPath(path, paint);
        }
    }
}
