/*
 * Button that centers its left compound drawable and its text as one block. updateMetrics adds the
 * text width, the left drawable's intrinsic width and the drawable padding. It runs after every
 * setText and before every measure. onDraw then shifts the canvas by half of the leftover width
 * before the normal drawing.
 */
package com.alteza.common.biz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

public class CenterDrawableButton extends Button {

    private float totalWidth;
    private float textWidth;
    private int drawablePadding;
    private int drawableWidth;
    private Drawable[] compoundDrawables;
    private Drawable drawable;

    public CenterDrawableButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CenterDrawableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterDrawableButton(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: width 300, text 100, drawable 24 and padding 8 give a totalWidth of 132 and a
        // shift of 84 px, leaving 84 px on each side.
        canvas.translate((getWidth() - totalWidth) / 2, 0);
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        updateMetrics();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void updateMetrics() {
        compoundDrawables = getCompoundDrawables();
        if (compoundDrawables != null) {
            // Index 0 is the left drawable; without one, the stored widths are not recomputed.
            drawable = compoundDrawables[0];
            if (drawable != null) {
                textWidth = getPaint().measureText(getText().toString());
                drawablePadding = getCompoundDrawablePadding();
                drawableWidth = 0;
                drawableWidth = drawable.getIntrinsicWidth();
                totalWidth = textWidth + drawableWidth + drawablePadding;
            }
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        updateMetrics();
    }
}
