/*
 * Every RadioButton added below the group, at any depth, gets one shared checked-change listener,
 * found by walking each view passed to addView. A button added later inside a layout that is
 * already attached is not watched. When a button turns checked, setChecked unchecks the previous
 * id, checks the new one, records it and tells the TabCheckedListener. Buttons are looked up by
 * id, so each needs an id that is unique within the group.
 */
package com.alteza.gallery.biz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose buttons may sit anywhere below it, also inside nested layouts: checking one
 * unchecks the others and tells the listener.
 */
public class NestRadioGroup extends LinearLayout {

    /**
     * NO_ID until a button is checked.
     */
    private int checkedId = View.NO_ID;

    private TabCheckedListener listener;

    /**
     * True while setChecked is changing buttons itself, so the shared listener ignores those
     * changes instead of re-entering.
     */
    private boolean updating = false;

    private final CompoundButton.OnCheckedChangeListener buttonListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            // Unchecks are ignored because setChecked makes them itself.
            if (updating || !isChecked) {
                return;
            }
            setChecked(button.getId());
        }
    };

    public NestRadioGroup(Context context) {
        super(context);
    }

    public NestRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // ViewGroup routes its other addView overloads through this one, so buttons inflated from
        // XML and buttons added in code are both watched.
        watchButtons(child);
    }

    private void watchButtons(View view) {
        if (view instanceof RadioButton) {
            ((RadioButton) view).setOnCheckedChangeListener(buttonListener);
            // A button that is already checked when added becomes the group's choice: it unchecks
            // any earlier one and calls the listener, if one is set yet.
            if (((RadioButton) view).isChecked()) {
                setChecked(view.getId());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                watchButtons(group.getChildAt(i));
            }
        }
    }

    public void setOnCheckedChangeListener(TabCheckedListener listener) {
        this.listener = listener;
    }

    /**
     * Checks the button with this id below the group; the listener hears of it even when it was
     * checked already.
     */
    public void check(int id) {
        setChecked(id);
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    private void setChecked(int id) {
        updating = true;
        // Example: with 2 checked, check(5) unchecks 2 and then checks 5. Calling check(5) again
        // skips the uncheck but still calls the listener.
        if (checkedId != View.NO_ID && checkedId != id) {
            setButtonChecked(checkedId, false);
        }
        setButtonChecked(id, true);
        updating = false;
        // Set after updating is cleared but before the listener runs, so the listener sees the new
        // id through getCheckedRadioButtonId.
        checkedId = id;
        if (listener != null) {
            listener.onCheckedChanged(this, id);
        }
    }

    private void setButtonChecked(int id, boolean checked) {
        // Searches the whole subtree. An id that finds no RadioButton changes nothing here but is
        // still recorded as checked.
        View view = findViewById(id);
        if (view instanceof RadioButton) {
            ((RadioButton) view).setChecked(checked);
        }
    }
}
