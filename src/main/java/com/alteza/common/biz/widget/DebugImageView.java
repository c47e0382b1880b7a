/*
 * Image view that logs each bitmap's width and height before displaying it. It measures itself as
 * a square whose side is the width its parent offers.
 */
package com.alteza.common.biz.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.alteza.common.module.log.Logger;

import in.srain.cube.image.CubeImageView;

public class DebugImageView extends CubeImageView {

    public DebugImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
    }

    public DebugImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DebugImageView(Context context) {
        super(context);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // The bitmap is dereferenced for logging, so a null argument fails here before it reaches
        // the superclass.
        Logger.log("roamer bm.getWidth(): %s", bm.getWidth());
        Logger.log("roamer bm.getHeight(): %s", bm.getHeight());
        super.setImageBitmap(bm);
    }

    private void noop() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Resolves the parent's width spec with a default of zero, then passes that width as an
        // EXACTLY spec for both dimensions. Worked example: a 300-pixel width under EXACTLY or
        // AT_MOST yields a 300 by 300 view, whatever the height spec says.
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
