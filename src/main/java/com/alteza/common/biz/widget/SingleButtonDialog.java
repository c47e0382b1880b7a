/*
 * One-button message dialog sized to the screen width less a margin on each side. onCreate
 * inflates the layout and wires the button, through SingleButtonClickListener, to onButtonClick.
 * onButtonClick hands the tap to the registered listener or, when none is set, cancels the dialog.
 * The text setters write straight to the views that onCreate looks up, so they need a dialog that
 * has already been created.
 */
package com.alteza.common.biz.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alteza.R;
import com.alteza.common.lib.util.CommonUtils;

public class SingleButtonDialog extends AlertDialog {

    TextView buttonView;

    TextView contentView;

    private View.OnClickListener clickListener;

    public SingleButtonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public SingleButtonDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The width is the screen width minus the margin dimension on each side; the height wraps
        // the content.
        int screenMargin = getContext().getResources().getDimensionPixelSize(R.dimen.margin_120px);
        int width = CommonUtils.getScreenWidth(getContext());

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width - screenMargin - screenMargin,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View contentView = inflater.inflate(R.layout.dialog_single_btn, null);
        setContentView(contentView, lp);

        // The single button is found under the layout's btn_cancel id.
        buttonView = (TextView) findViewById(R.id.btn_cancel);
        this.contentView = (TextView) findViewById(R.id.dialog_content);
        buttonView.setOnClickListener(new SingleButtonClickListener(this));
    }

    public void onButtonClick() {
        if (clickListener != null) {
            // A registered listener replaces the default cancel, so the listener has to close the
            // dialog itself if it should close.
            clickListener.onClick(buttonView);
        } else {
            cancel();
        }
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public void setContent(int resId) {
        contentView.setText(resId);
    }

    /**
     * Sets both texts from resource ids in one call; the same precondition applies as for
     * setContent.
     */
    public void setContentAndButton(int resId, int btnTxtResId) {
        contentView.setText(resId);
        buttonView.setText(btnTxtResId);
    }

    /**
     * 按钮点击事件。
     */
    public void setClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }
}
