/*
 * Shows a modal with two checkboxes, pre-checks one of them from a status code, and reports both
 * final states to a caller-supplied listener. The constructor stores the status, page name and
 * listener. onCreate inflates the layout, then initView reads those fields to set the boxes, and
 * initListener routes every click to onClick. Checking either box clears the other, so at most one
 * stays checked, though both may end unchecked. Confirm reports the states but leaves the dialog
 * open; only the close icon dismisses it.
 */
package com.jalsalio.bestla.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

public class DeliveryManagementDialog extends Dialog implements View.OnClickListener {

    Context context;
    ICbCheckedListener cbCheckedListener;
    private TextView mConfirmBtn;
    private ImageView ivCancel;
    private CheckBox cbLike;
    private CheckBox cbFllowUp;
    /**
     * Status code as passed in; initView compares it against "1", "2" and "3", and any other value
     * leaves the boxes at their layout defaults.
     */
    private String markStatus;
    private String pageName;

    public DeliveryManagementDialog(Context context, String mark_status, String page_name, ICbCheckedListener cbCheckedListener) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.cbCheckedListener = cbCheckedListener;
        this.markStatus = mark_status;
        this.pageName = page_name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delivery_management);
        initView();
        initListener();
    }

    private void initView() {
        mConfirmBtn = findViewById(R.id.tv_confirm);
        ivCancel = findViewById(R.id.iv_close);
        cbLike = findViewById(R.id.cb_like);
        cbFllowUp = findViewById(R.id.cb_genjin);

        // The code is read under a different scheme depending on the page. On the page whose name
        // equals the BP管理 string resource, "3" selects the follow-up box; elsewhere "2" does, and
        // "1" selects the like box on both. For example, "2" on that page matches no branch and
        // keeps the layout's check states.
        if (!TextUtil.isEmpty(pageName) && pageName.equals(getContext().getString(R.string.BP管理))) {
            if (markStatus.equals("3")) {
                cbLike.setChecked(false);
                cbFllowUp.setChecked(true);
            } else if (markStatus.equals("1")) {
                cbLike.setChecked(true);
                cbFllowUp.setChecked(false);
            }
        } else {
            if (markStatus.equals("2")) {
                cbLike.setChecked(false);
                cbFllowUp.setChecked(true);
            } else if (markStatus.equals("1")) {
                cbLike.setChecked(true);
                cbFllowUp.setChecked(false);
            }
        }
    }

    private void initListener() {
        mConfirmBtn.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
        cbLike.setOnClickListener(this);
        cbFllowUp.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                if (cbCheckedListener != null) {
                    cbCheckedListener.cbCheckStatus(cbLike.isChecked(), cbFllowUp.isChecked());
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
            // Only a check clears the other box; unchecking leaves it alone, which is how both can
            // end up off.
            case R.id.cb_like:
                if (cbLike.isChecked()) {
                    cbFllowUp.setChecked(false);
                }
                break;
            case R.id.cb_genjin:
                if (cbFllowUp.isChecked()) {
                    cbLike.setChecked(false);
                }
                break;
            default:
                break;
        }
    }

    public interface ICbCheckedListener {
        void cbCheckStatus(boolean like_checked, boolean follow_up_checked);
    }
}
