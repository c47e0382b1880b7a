/*
 * Full-screen, title-less spinner dialog with a message, shown over a half-transparent black
 * background. The two Activity constructors build the view immediately, so setMessage, setTag and
 * getTag can act on messageView, which also carries the dialog's tag. showSafely and dismissSafely
 * check isShowing first and log any exception from show or dismiss instead of throwing it.
 */
package com.alteza.common.biz.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.alteza.R;
import com.alteza.common.module.log.Logger;

public class SpinningDialog extends Dialog {

    private TextView messageView;

    public SpinningDialog(Activity context) {
        this(context, null);
    }

    public SpinningDialog(Activity context, String message) {
        super(context, android.R.style.Theme_NoTitleBar);
        // The 0x99 alpha gives about 60 percent opacity (153 of 255).
        getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));// 半透明
        setContentView(R.layout.spinning_dialog);

        messageView = (TextView) this.findViewById(R.id.tvMsg);
        // A null message from the one-argument constructor is passed to setText as is.
        messageView.setText(message);
    }

    public SpinningDialog(Context context, int theme) {
        super(context, theme);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public boolean showSafely() {
        if (!isShowing()) {
            try {
                show();
            } catch (Exception e) {
                Logger.logException(e);
            }
            // Returns true once show was attempted on a hidden dialog, even if show threw. Returns
            // false when the dialog was already showing.
            return true;
        }

        return false;
    }

    public boolean dismissSafely() {
        if (isShowing()) {
            try {
                dismiss();
                // Returns true only when dismiss completed without an exception.
                return true;
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
        return false;
    }

    /**
     * The tag is stored on the message view, so getTag returns whatever was last set here.
     */
    public void setTag(Object obj) {
        messageView.setTag(obj);
    }

    public Object getTag() {
        return messageView.getTag();
    }
}
