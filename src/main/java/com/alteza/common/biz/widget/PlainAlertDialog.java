/*
 * AlertDialog subclass that adds no behavior: both constructors and onCreate only delegate to the
 * superclass, so it shows whatever the caller sets on a standard AlertDialog.
 */
package com.alteza.common.biz.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

public class PlainAlertDialog extends AlertDialog {

    public PlainAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public PlainAlertDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
