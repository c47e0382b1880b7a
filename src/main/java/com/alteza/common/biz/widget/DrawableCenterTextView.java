/*
 * Draws a text view's text and its left or right compound drawable as one block centred
 * horizontally. computeOffset measures that block as text width plus drawable intrinsic width plus
 * drawable padding. It runs again on every setText and onMeasure. onDraw then shifts the canvas
 * right by half of the view width the block leaves over, before the base class draws.
 */
package com.alteza.common.biz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * <p>
 * 支持文本和图片作为一个整体居中显示的控件
 * </p>
 */
public class DrawableCenterTextView extends TextView {

	private Drawable leftDrawable;

	private Drawable[] compoundDrawables;

	private Drawable rightDrawable;

	private float textWidth;

	private int drawablePadding;

	private int drawableWidth;

	/**
	 * Block width from the last computeOffset. With view width 300, text 100, drawable 24 and
	 * padding 8 it is 132, and onDraw shifts by (300 - 132) / 2 = 84.
	 */
	private float offsetX;

	public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public DrawableCenterTextView(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
	}

	public DrawableCenterTextView(Context paramContext) {
		super(paramContext);
	}


	@Override
	protected void onDraw(Canvas canvas) {
		canvas.translate((this.getWidth() - offsetX) / 2, 0);
		super.onDraw(canvas);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		computeOffset();
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * 计算偏移量
	 */
	public void computeOffset() {
		compoundDrawables = getCompoundDrawables();
		if (compoundDrawables != null) {
			leftDrawable = compoundDrawables[0];
			if (leftDrawable != null) {
				textWidth = getPaint().measureText(getText().toString());
				drawablePadding = getCompoundDrawablePadding();
				drawableWidth = 0;
				drawableWidth = leftDrawable.getIntrinsicWidth();
				offsetX = textWidth + drawableWidth + drawablePadding;
			}
			// When both sides hold a drawable, this block runs last, so the right drawable's width
			// is the one kept.
			rightDrawable = compoundDrawables[2];
			if (rightDrawable != null) {
				textWidth = getPaint().measureText(getText().toString());
				drawablePadding = getCompoundDrawablePadding();
				drawableWidth = 0;
				drawableWidth = rightDrawable.getIntrinsicWidth();
				offsetX = textWidth + drawableWidth + drawablePadding;
			}

		}
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		super.setText(text, type);
		computeOffset();
	}

}
