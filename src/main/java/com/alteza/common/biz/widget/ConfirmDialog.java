/*
 * Two-button confirmation dialog whose texts and listeners can be set before or after it is
 * created. Each text setter writes to its view when the view already exists and stores the value
 * in a field either way. onCreate inflates the layout and sizes it to the screen width less a
 * margin on each side. It then replays the stored texts, preferring a string over a resource id.
 * Button taps arrive through ConfirmOkListener and ConfirmCancelListener, which call
 * onConfirmClick or onCancelClick. Each of those cancels the dialog first and then passes the
 * matching button to its listener.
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

public class ConfirmDialog extends AlertDialog {

    TextView confirmButton;

    TextView cancelButton;

    TextView contentView;

    /**
     * When non-null, onCreate uses this string instead of contentResId.
     */
    private String contentText;

    /**
     * Zero means no resource was given, so onCreate leaves the layout's own text in place.
     */
    private int contentResId;

    private String confirmText;

    private int confirmResId;

    private String cancelText;

    private int cancelResId;

    /**
     * Only the three-argument constructor sets this; when true, onCreate centers the content text.
     */
    private boolean centered = false;

    private View.OnClickListener confirmListener;

    private View.OnClickListener cancelListener;

    public ConfirmDialog(Context context) {
        super(context, 0);
    }

    public ConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public ConfirmDialog(Context context, int themeResId, boolean centered) {
        super(context, themeResId);
        this.centered = centered;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int screenMargin = getContext().getResources().getDimensionPixelSize(R.dimen.margin_120px);
        int width = CommonUtils.getScreenWidth(getContext());

        // Worked example: on a 1080-pixel-wide screen, a margin that resolves to 120 pixels gives
        // a width of 1080 - 120 - 120 = 840 pixels. The height wraps the content.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width - screenMargin - screenMargin,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View dialogView = inflater.inflate(R.layout.dialog_confirm, null);
        setContentView(dialogView, lp);

        confirmButton = (TextView) findViewById(R.id.btn_confirm);
        cancelButton = (TextView) findViewById(R.id.btn_cancel);
        contentView = (TextView) findViewById(R.id.dialog_content);
        if (centered) {
            contentView.setGravity(Gravity.CENTER);
        }
        confirmButton.setOnClickListener(new ConfirmOkListener(this));
        cancelButton.setOnClickListener(new ConfirmCancelListener(this));

        // Replays values stored by setters called before onCreate. A string set earlier still wins
        // over a resource id set later, because both are kept.
        if (contentText != null) {
            contentView.setText(contentText);
        } else if (contentResId != 0) {
            contentView.setText(contentResId);
        }
        if (confirmText != null) {
            confirmButton.setText(confirmText);
        } else if (confirmResId != 0) {
            confirmButton.setText(confirmResId);
        }
        if (cancelText != null) {
            cancelButton.setText(cancelText);
        } else if (cancelResId != 0) {
            cancelButton.setText(cancelResId);
        }
    }

    public void onConfirmClick() {
        // The dialog is cancelled before the listener runs, so the listener is called on a dialog
        // that is already closing.
        cancel();
        if (confirmListener != null) {
            confirmListener.onClick(confirmButton);
        }
    }

    public void onCancelClick() {
        cancel();
        if (cancelListener != null) {
            cancelListener.onClick(cancelButton);
        }
    }

    /**
     * Can be called before onCreate. The view is updated only once it exists, and the id is kept
     * so that onCreate can apply it.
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

    public void setConfirmText(String text) {
        if (contentView != null) {
            confirmButton.setText(text);
        }
        confirmText = text;
    }

    public void setConfirmText(int resId) {
        if (contentView != null) {
            confirmButton.setText(resId);
        }
        confirmResId = resId;
    }

    public void setCancelText(String text) {
        if (contentView != null) {
            cancelButton.setText(text);
        }
        cancelText = text;
    }

    public void setCancelText(int resId) {
        if (contentView != null) {
            cancelButton.setText(resId);
        }
        cancelResId = resId;
    }

    /**
     * A zero id skips the view update but still overwrites the stored id. A zero therefore clears
     * that id for a later onCreate, though a stored string still takes precedence.
     */
    public void setTexts(int contentId, int confirmId, int cancelId) {
        if (contentView != null && contentId != 0) {
            contentView.setText(contentId);
        }
        contentResId = contentId;
        if (confirmButton != null && confirmId != 0) {
            confirmButton.setText(confirmId);
        }
        confirmResId = confirmId;
        if (cancelButton != null && cancelId != 0) {
            cancelButton.setText(cancelId);
        }
        cancelResId = cancelId;
    }

    /**
     * Only stored here and read when the confirm button is tapped, so it may be set at any point
     * before that tap.
     */
    public void setConfirmListener(View.OnClickListener listener) {
        confirmListener = listener;
    }

    public void setCancelListener(View.OnClickListener listener) {
        cancelListener = listener;
    }
}
