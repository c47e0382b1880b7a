/*
 * Full-screen upgrade prompt with confirm and cancel buttons, version, size and release-time
 * lines, and one or two messages. The constructor inflates the layout and routes both buttons
 * through one UpgradeDialogClickListener, which calls onConfirmClick or onCancelClick. Each of
 * those notifies the optional UpgradeDialogCallback with false and then dismisses. showWithButtons
 * chooses which buttons appear before showing. The visibility setters switch the middle spacer
 * together with a button. Exceptions from show and dismiss are logged, not thrown.
 */
package com.alteza.common.biz.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alteza.R;
import com.alteza.common.app.AppManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;

public class UpgradeDialog extends Dialog {

    /**
     * Optional: when null, a button tap only dismisses the dialog.
     */
    private UpgradeDialogCallback callback = null;

    private View leftSpacer;

    private View middleSpacer;

    private View rightSpacer;

    Button confirmButton;

    Button cancelButton;

    private TextView messageView;

    private TextView secondMessageView;

    private TextView versionName;

    private TextView versionTime;

    /**
     * Caller data kept alongside the dialog; the dialog itself never reads it.
     */
    private Object userData;

    public UpgradeDialog(Context context) {
        // Passes null texts so the layout's own button labels and messages stay.
        this(context, null, null, null);
    }

    private UpgradeDialog(Context context, String message, String buttonOkText, String buttonCancelText) {
        super(context, android.R.style.Theme_NoTitleBar);
        getWindow().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.dialog_bg)));

        setContentView(R.layout.upgrade_dialog);
        rightSpacer = findViewById(R.id.rightSpacer);
        leftSpacer = findViewById(R.id.leftSpacer);
        middleSpacer = findViewById(R.id.middleSpacer);
        versionName = (TextView) findViewById(R.id.versionName);
        versionTime = (TextView) findViewById(R.id.versionTime);

        // A single listener instance serves both buttons and tells them apart by identity.
        UpgradeDialogClickListener tmpListener = new UpgradeDialogClickListener(this);

        confirmButton = (Button) this.findViewById(R.id.messageBoxBtn1);
        confirmButton.setOnClickListener(tmpListener);
        // Each button carries its dialog as a tag, so code holding only the view can reach the
        // dialog.
        confirmButton.setTag(this);

        if (buttonOkText != null) {
            confirmButton.setText(buttonOkText);
        }

        cancelButton = (Button) this.findViewById(R.id.messageBoxBtn2);
        cancelButton.setOnClickListener(tmpListener);
        cancelButton.setTag(this);
        if (buttonCancelText != null) {
            cancelButton.setText(buttonCancelText);
        }

        messageView = (TextView) this.findViewById(R.id.tvMsg);
        secondMessageView = (TextView) this.findViewById(R.id.tvMsg2);
    }

    public void setCallback(UpgradeDialogCallback callback) {
        this.callback = callback;
    }

    private UpgradeDialogCallback getCallback() {
        return callback;
    }

    final void onConfirmClick() {
        UpgradeDialogCallback callback = this.getCallback();
        if (callback != null) {
            // The callback runs before dismissal and receives false on this path.
            callback.onConfirm(false);
        }

        dismissSafely();
    }

    final void onCancelClick() {
        UpgradeDialogCallback callback = this.getCallback();
        if (callback != null) {
            callback.onCancel(false);
        }

        dismissSafely();
    }

    public void setConfirmText(String confirmText) {
        confirmButton.setText(confirmText);
    }

    public void setButtonsVisibility(int visibility) {
        confirmButton.setVisibility(visibility);
        // setCancelButtonVisibility also drives middleSpacer, so whichever of the two is called
        // last decides the spacer's visibility.
        middleSpacer.setVisibility(visibility);
    }

    /**
     * The cancel button's counterpart of setButtonsVisibility (an enforced upgrade hides it).
     */
    public void setCancelButtonVisibility(int visibility) {
        cancelButton.setVisibility(visibility);
        middleSpacer.setVisibility(visibility);
    }

    public void setCancelText(String cancelText) {
        cancelButton.setText(cancelText);
    }

    /**
     * 设置软件版本信息。
     */
    public void setVersion(String version, long size) {
        StringBuilder versionBuilder = CommonUtils.obtainStringBuilder();
        // Builds two lines: the version label followed by the version, then the size label
        // followed by the size formatted by CommonUtils.formatFileSize. Both labels come from the
        // application context.
        versionBuilder.append(AppManager.getInstance().getContext().getString(R.string.version)).append(version)
                .append("\n") //
                .append(AppManager.getInstance().getContext().getString(R.string.size))
                .append(CommonUtils.formatFileSize(size));
        versionName.setText(versionBuilder.toString());
        versionName.setVisibility(View.VISIBLE);
    }

    public void setLaunchTime(long launchTime) {
        // Appends the launch time to the launch_time label, using a year-month-day pattern without
        // zero padding, then makes the line visible.
        versionTime.setText(AppManager.getInstance().getContext().getString(R.string.launch_time)
                + CommonUtils.formatDate(launchTime, "yyyy年M月d日"));
        versionTime.setVisibility(View.VISIBLE);
    }

    public void setMessage(String msg) {
        messageView.setText(msg);
    }

    public void setSecondMessage(String msg) {
        // The second message view starts hidden in the layout only as far as this call reveals it;
        // every call makes it visible.
        secondMessageView.setVisibility(View.VISIBLE);
        secondMessageView.setText(msg);
    }

    public void setHighlightedMessage(String msg, int offset, int fgcolor) {
        SpannableStringBuilder builder = new SpannableStringBuilder(msg);
        ForegroundColorSpan foregroundColorSpan4 = new ForegroundColorSpan(fgcolor);
        // Colors the text from offset to its end. Worked example: offset 5 in a 12-character
        // message colors characters 5 to 11. An offset outside 0 to length makes setSpan throw.
        builder.setSpan(foregroundColorSpan4, offset, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageView.setText(builder);
    }

    public void setMessageTag(final Object mTag) {
        messageView.setTag(mTag);
    }

    public Object getMessageTag() {
        return messageView.getTag();
    }

    public void setUserData(final Object mUserData) {
        userData = mUserData;
    }

    public Object getUserData() {
        return userData;
    }

    public boolean dismissSafely() {
        if (isShowing()) {
            try {
                dismiss();
                return true;
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
        return false;
    }

    /**
     * 点击确认/取消后自动关闭对话框
     * 
     * @param shouldShowConfirm
     *            是否显示确定按钮
     */
    public boolean showWithButtons(boolean shouldShowConfirm, boolean shouldShowCancel) {
        // Only a hidden dialog is reconfigured and shown; if it is already showing, the method
        // returns false and changes nothing.
        if (!isShowing()) {
            if (shouldShowConfirm) {
                confirmButton.setVisibility(View.VISIBLE);
                middleSpacer.setVisibility(View.VISIBLE);
            } else {
                confirmButton.setVisibility(View.GONE);
                middleSpacer.setVisibility(View.GONE);
            }
            if (shouldShowCancel) {
                cancelButton.setVisibility(View.VISIBLE);
            } else {
                cancelButton.setVisibility(View.GONE);
                // Hiding either button hides the middle spacer. The cancel branch runs last, so a
                // hidden cancel button hides the spacer even when confirm stays visible.
                middleSpacer.setVisibility(View.GONE);
            }

            try {
                show();
            } catch (Exception e) {
                Logger.logException(e);
            }
            // Returns true even if show threw, because the exception is only logged.
            return true;
        }
        return false;
    }
}
