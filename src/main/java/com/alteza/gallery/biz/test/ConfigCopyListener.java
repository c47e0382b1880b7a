/*
 * Copies the text of a TestConfigFragment's mConfigContentTV to the system clipboard on a long
 * press, then confirms through that fragment's toast.
 */
package com.alteza.gallery.biz.test;

import android.annotation.TargetApi;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

class ConfigCopyListener implements View.OnLongClickListener {
    final TestConfigFragment fragment;
    ConfigCopyListener(TestConfigFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public boolean onLongClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) fragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(fragment.mConfigContentTV.getText().toString());
        fragment.showToast("已复制");
        // Returning true marks the long press as consumed.
        return true;
    }
}
