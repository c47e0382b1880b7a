package com.alteza.common.biz.widget;

import android.text.TextUtils;
import android.view.View;

/**
 * Shows the delete icon when the field gains focus and is not empty.
 */
class ClearFocusListener implements View.OnFocusChangeListener {
    final EditTextWithDel editText;

    ClearFocusListener(EditTextWithDel editTextWithDel) {
        this.editText = editTextWithDel;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus always hides the icon, even when the field has text.
        if (hasFocus && !TextUtils.isEmpty(editText.getText().toString())) {
            editText.setDrawable(editText.normalIcon);
        } else {
            editText.setDrawable(null);
        }
    }
}
