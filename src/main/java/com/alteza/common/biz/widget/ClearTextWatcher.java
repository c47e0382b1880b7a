package com.alteza.common.biz.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Shows the delete icon while the field has focus and is not empty.
 */
class ClearTextWatcher implements TextWatcher {
    /**
     * Field whose delete icon is toggled.
     */
    final EditTextWithDel editText;

    ClearTextWatcher(EditTextWithDel editText) {
        this.editText = editText;

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Do nothing
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Do nothing
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, so clearing the text hides the icon and typing shows it again,
        // but only while focused.
        if (editText.hasFocus() && !TextUtils.isEmpty(editText.getText().toString())) {
            editText.setDrawable(editText.normalIcon);
        } else {
            editText.setDrawable(null);
        }
    }
}
