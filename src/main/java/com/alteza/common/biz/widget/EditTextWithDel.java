/*
 * Edit text with a clear button shown as its right compound drawable. init loads an unpressed and
 * a pressed icon and registers a text watcher and a focus listener that receive this view.
 * setDrawable swaps only the right drawable, reusing the left, top and bottom ones cached by the
 * setCompoundDrawablesWithIntrinsicBounds override. onTouchEvent tests raw touches against the
 * right strip of the view: a release there empties the text, and any other action there shows the
 * pressed icon.
 */
package com.alteza.common.biz.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.alteza.res.DrawableRes;

public class EditTextWithDel extends EditText {

    Drawable normalIcon;
    private Drawable focusedIcon;
    /**
     * Right drawable now shown; null means no clear button, so touches in the strip are ignored.
     */
    private Drawable currentIcon;

    private Drawable leftIcon;
    private Drawable topIcon;
    private Drawable bottomIcon;

    private Rect clearButtonBounds;

    public EditTextWithDel(Context context) {
        super(context);
        init();
    }

    public EditTextWithDel(Context context, AttributeSet attrs,
                           int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        clearButtonBounds = new Rect();
        Resources r = getResources();
        normalIcon = r.getDrawable(DrawableRes.login_icon_delete_un);
        focusedIcon = r.getDrawable(DrawableRes.login_icon_delete_pr);
        addTextChangedListener(new ClearTextWatcher(this));
        // Starts with no clear button; the right slot stays empty until setDrawable is given an
        // icon.
        setDrawable(null);
        setOnFocusChangeListener(new ClearFocusListener(this));
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left,
                                                        Drawable top, Drawable right, Drawable bottom) {
        leftIcon = left;
        topIcon = top;
        bottomIcon = bottom;
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    final void setDrawable(Drawable right) {
        if (currentIcon != right) {
            currentIcon = right;
            setCompoundDrawablesWithIntrinsicBounds(leftIcon, topIcon,
                    currentIcon, bottomIcon);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (focusedIcon != null) {
            int x = (int) event.getRawX();
            int y = (int) event.getRawY();

            Rect r = clearButtonBounds;

            getGlobalVisibleRect(r);

            // The global rect and the raw coordinates are both in screen space. With right 1000,
            // paddingRight 10 and total right padding 58, left becomes 932, giving a 68 px wide
            // strip.
            r.left = r.right - getPaddingRight() - getTotalPaddingRight();
            if (currentIcon != null && r.contains(x, y)) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setText("");
                } else {
                    setDrawable(focusedIcon);
                }
            }
        }
        return super.onTouchEvent(event);
    }

}
