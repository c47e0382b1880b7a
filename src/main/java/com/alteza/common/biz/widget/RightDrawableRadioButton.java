/*
 * RadioButton that shows its right compound drawable only while checked and centers its text. The
 * constructors take the right drawable from the inflated attributes and clear all drawables. They
 * also register the button as its own checked-change listener, which puts the drawable back or
 * removes it. updateMetrics counts the drawable's width and padding only while checked, and onDraw
 * uses those metrics to set the right padding and shift the canvas.
 */
package com.alteza.common.biz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.RadioButton;

public class RightDrawableRadioButton extends RadioButton implements CompoundButton.OnCheckedChangeListener {

    private Drawable checkedDrawable;
    private float totalWidth;
    private float textWidth;
    private int drawablePadding;
    private int drawableWidth;

    public RightDrawableRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDrawables();
    }

    public RightDrawableRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDrawables();
    }

    public RightDrawableRadioButton(Context context) {
        super(context);
        initDrawables();
    }

    private void initDrawables() {
        Drawable[] compoundDrawables = getCompoundDrawables();
        if (compoundDrawables != null) {
            // Index 2 is the right drawable; it is saved before the next line clears all four
            // drawables.
            checkedDrawable = compoundDrawables[2];
        }
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        // The button holds only one checked-change listener, so an outside call to
        // setOnCheckedChangeListener replaces this one and the drawable stops toggling.
        setOnCheckedChangeListener(this);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        updateMetrics();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: width 200, text 80, a checked drawable of 20 and padding 10 give a totalWidth
        // of 110, a right padding of 90 and a canvas shift of 60.
        setPadding(0, 0, (int) (getWidth() - totalWidth), 0);
        canvas.translate((getWidth() - textWidth) / 2, 0);
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        updateMetrics();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, checkedDrawable, null);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    public void updateMetrics() {
        // Drawable width and padding count only while checked.
        textWidth = getPaint().measureText(getText().toString());
        drawablePadding = 0;
        drawableWidth = 0;
        if (isChecked() && checkedDrawable != null) {
            drawablePadding = getCompoundDrawablePadding();
            drawableWidth = checkedDrawable.getIntrinsicWidth();
        }
        totalWidth = textWidth + drawableWidth + drawablePadding;
    }

}
