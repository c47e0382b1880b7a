/*
 * One-button confirmation dialog that keeps texts set before creation and replays them later. Each
 * setter updates its view when the view exists and stores the value either way. onCreate replays
 * the stored values, with a string winning over a resource id. The button reaches onConfirmClick
 * through SingleSelectClickListener, which cancels the dialog and then calls the confirm listener
 * with the button.
 */
package com.alteza.common.biz.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alteza.R;
import com.alteza.common.lib.util.CommonUtils;

public class SingleSelectDialog extends AlertDialog {

    TextView confirmButton;

    TextView contentView;

    /**
     * When non-null, onCreate uses this string instead of contentResId.
     */
    private String contentText;

    private int contentResId;

    private String buttonText;

    /**
     * Zero means no id was stored, so onCreate keeps the layout's own button label.
     */
    private int buttonResId;

    private String unusedText;

    private int unusedResId;

    /**
     * Only the three-argument constructor sets this; when true, onCreate centers the content text.
     */
    private boolean centered = false;

    private View.OnClickListener confirmListener;

    private View.OnClickListener unusedListener;

    public SingleSelectDialog(Context context) {
        super(context, 0);
    }

    public SingleSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public SingleSelectDialog(Context context, int themeResId, boolean centered) {
        super(context, themeResId);
        this.centered = centered;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int screenMargin = getContext().getResources().getDimensionPixelSize(R.dimen.margin_120px);
        int width = CommonUtils.getScreenWidth(getContext());

        // The width is the screen width minus the margin dimension twice. Worked example: 720
        // pixels minus twice 100 gives 520. The height wraps the content.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width - screenMargin - screenMargin,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View dialogView = inflater.inflate(R.layout.single_select_dialog, null);
        setContentView(dialogView, lp);

        confirmButton = (TextView) findViewById(R.id.btn_confirm);
        contentView = (TextView) findViewById(R.id.dialog_content);
        if (centered) {
            contentView.setGravity(Gravity.CENTER);
        }
        confirmButton.setOnClickListener(new SingleSelectClickListener(this));

        // Replays the stored texts. Null strings and zero ids leave the layout's own text
        // unchanged.
        if (contentText != null) {
            contentView.setText(contentText);
        } else if (contentResId != 0) {
            contentView.setText(contentResId);
        }
        if (buttonText != null) {
            confirmButton.setText(buttonText);
        } else if (buttonResId != 0) {
            confirmButton.setText(buttonResId);
        }
    }

    public void onConfirmClick() {
        // Cancel runs before the listener, so the listener is called on a dialog that is already
        // closing.
        cancel();
        if (confirmListener != null) {
            confirmListener.onClick(confirmButton);
        }
    }

    /**
     * Can be called before onCreate. The id is kept so that onCreate applies it once the view
     * exists.
     */
    public void setContent(int resId) {
        if (contentView != null) {
            contentView.setText(resId);
        }
        contentResId = resId;
    }

    public void setContent(String text) {
        if (contentView != null) {
            contentView.setText(text);
        }
        contentText = text;
    }

    public void setButtonText(String text) {
        if (contentView != null) {
            confirmButton.setText(text);
        }
        buttonText = text;
    }

    public void setButtonText(int resId) {
        if (contentView != null) {
            confirmButton.setText(resId);
        }
        buttonResId = resId;
    }

    /**
     * Sets both ids in one call. Each view is updated only if it already exists, and both ids are
     * stored for a later onCreate.
     */
    public void setContentAndButton(int contentResId, int buttonResId) {
        if (contentView != null) {
            contentView.setText(contentResId);
        }
        this.contentResId = contentResId;
        if (confirmButton != null) {
            confirmButton.setText(buttonResId);
        }
        this.buttonResId = buttonResId;
    }

    /**
     * Only stored here and read when the button is tapped, so it can be set before or after show.
     */
    public void setConfirmListener(View.OnClickListener listener) {
        confirmListener = listener;
    }
}
