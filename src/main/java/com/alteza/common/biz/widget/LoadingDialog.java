/*
 * Progress dialog with a custom layout whose message can be set before or after creation. Before
 * onCreate, the text is held in pendingMessage and onCreate applies it. After onCreate, the
 * setters write straight to the view.
 */
package com.alteza.common.biz.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.alteza.R;

public class LoadingDialog extends ProgressDialog {

    TextView messageView;

    private String pendingMessage;

    public LoadingDialog(Context context) {
        // Uses the transparent_dialog style when no theme is given.
        this(context, R.style.transparent_dialog);
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress);
        messageView = (TextView) findViewById(R.id.pop_text);
        if (pendingMessage != null) {
            messageView.setText(pendingMessage);
        }
    }

    public void setLoadingText(int resid) {
        if (messageView != null) {
            messageView.setText(resid);
        } else {
            // The resource is resolved to a string immediately, so a later setLoadingText call of
            // either kind simply replaces it.
            pendingMessage = getContext().getString(resid);
        }
    }

    public void setLoadingText(String message) {
        if (messageView != null) {
            messageView.setText(message);
        } else {
            pendingMessage = message;
        }
    }
}
