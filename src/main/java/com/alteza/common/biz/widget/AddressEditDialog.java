/*
 * Dialog with an address text field, an address list and confirm and cancel buttons, built from
 * the dialog_edit layout. The constructors only store the context and the address array. onCreate
 * inflates the view and finds the child views, then routes the buttons through
 * ConfirmClickListener and CancelClickListener to onConfirm and onCancel. updateContent fills the
 * list only after onCreate has found the views. It also stores its label resources, so onCreate
 * can apply them if it runs later.
 */
package com.alteza.common.biz.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import com.alteza.R;
import com.alteza.common.lib.util.CommonUtils;

public class AddressEditDialog extends AlertDialog {
    TextView confirmButton;
    TextView cancelButton;
    LinearLayout contentLayout;
    EditText addressEdit;
    ListView addressList;
    private Context context;
    private String[] addresses;
    private int selectedIndex;
    private int confirmTextRes;
    private int cancelTextRes;
    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;

    /**
     * Only forwards the click to the confirm listener, passing the confirm button as the view. The
     * dialog stays open unless that listener closes it.
     */
    public void onConfirm() {
        if (confirmListener != null) {
            confirmListener.onClick(confirmButton);
        }
    }

    /**
     * Calls cancel() first and notifies the cancel listener afterwards.
     */
    public void onCancel() {
        cancel();

        if (cancelListener != null) {
            cancelListener.onClick(cancelButton);
        }
    }

    /**
     * The address array is not used here; it is read only when updateContent builds the list
     * adapter.
     */
    public AddressEditDialog(Context context, int theme, String[] content) {
        super(context, theme);
        this.addresses = content;
        this.context = context;
    }

    public AddressEditDialog(Context context, int theme) {
        this(context, theme, null);
    }

    public AddressEditDialog(Context context) {
        this(context, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The dialog width is the screen width minus this margin on both sides. For example, a
        // 1080 px screen with a 120 px margin gives 840 px.
        int margin = getContext().getResources().getDimensionPixelSize(R.dimen.margin_120px);
        int width = CommonUtils.getScreenWidth(getContext()) - margin - margin;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_edit, null), params);

        confirmButton = (TextView) this.findViewById(R.id.btn_confirm);
        cancelButton = (TextView) this.findViewById(R.id.btn_cancel);
        contentLayout = (LinearLayout) this.findViewById(R.id.dialog_content_layout);
        addressList = (ListView) this.findViewById(R.id.address_list);
        addressEdit = (EditText) this.findViewById(R.id.address_edit);

        confirmButton.setOnClickListener(new ConfirmClickListener(this));
        cancelButton.setOnClickListener(new CancelClickListener(this));
        if (selectedIndex != 0) {
        }
        // A zero resource id means no label was set, so the layout's own text stays.
        if (confirmTextRes != 0) {
            confirmButton.setText(confirmTextRes);
        }
        if (cancelTextRes != 0) {
            cancelButton.setText(cancelTextRes);
        }
    }

    public void setSelectedIndex(int selectedIndex) {
        if (contentLayout != null) {
        }
        this.selectedIndex = selectedIndex;
    }

    /**
     * The list gets an adapter only when this is called after onCreate, because addressList is
     * null before then. The label ids are stored in either case, and a zero id leaves that label
     * unchanged.
     */
    public void updateContent(int selectedPosition, int confirm, int cancel) {
        if (contentLayout != null) {
        }

        if (addressList != null) {
            // Each row inflates dialog_edit_item and shows its string in the dialog_address text
            // view.
            ArrayAdapter<String> list = new ArrayAdapter<String>(context, R.layout.dialog_edit_item, R.id.dialog_address,
                addresses);
            addressList.setAdapter(list);
        }
        this.selectedIndex = selectedPosition;
        if (confirmButton != null && confirm != 0) {
            confirmButton.setText(confirm);
        }
        // Storing the id even when the button is not yet created lets onCreate apply it later.
        this.confirmTextRes = confirm;
        if (cancelButton != null && cancel != 0) {
            cancelButton.setText(cancel);
        }
        this.cancelTextRes = cancel;
    }

    public EditText getAddressEdit() {
        return addressEdit;
    }

    public void setAddressEdit(EditText msgEditText) {
        this.addressEdit = msgEditText;
    }

    public ListView getAddressList() {
        return addressList;
    }

    public void setAddressList(ListView addressList) {
        this.addressList = addressList;
    }

    public void setConfirmListener(View.OnClickListener listener) {
        confirmListener = listener;
    }

    public void setCancelListener(View.OnClickListener listener) {
        cancelListener = listener;
    }
}
