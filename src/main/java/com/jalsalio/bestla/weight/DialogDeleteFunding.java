/*
 * Asks for a reason before deleting one funding record, names the record's stage in a highlighted
 * title, and hands the reason plus the caller's list position back through a listener. The
 * constructor keeps the bean, position and listener. onCreate inflates the delete layout, binds
 * the views, then initListener wires the clicks and builds the title. Confirm passes the reason on
 * only when it is non-empty; otherwise a toast shows and the dialog stays open. Both confirm and
 * close dismiss.
 */
package com.jalsalio.bestla.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment.bean.InsideCompanyDataBean;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.SpannableUtils;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

public class DialogDeleteFunding extends Dialog implements View.OnClickListener {
    Context context;
    ICbCheckedListener cbCheckedListener;
    InsideCompanyDataBean.FundingDataBean bean;
    /**
     * Not used inside the dialog; it is only passed back in the callback so the caller can tell
     * which item the reason belongs to.
     */
    int position;
    private TextView mConfirmBtn;
    private ImageView iv_close;
    private TextView tv_title;
    private EditText et_message;

    public DialogDeleteFunding(Context context, InsideCompanyDataBean.FundingDataBean bean, int position, ICbCheckedListener cbCheckedListener) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.cbCheckedListener = cbCheckedListener;
        this.bean = bean;
        this.position = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete_project);
        initView();
        initListener();
    }

    private void initView() {
        mConfirmBtn = findViewById(R.id.tv_confirm);
        iv_close = findViewById(R.id.iv_close);
        tv_title = findViewById(R.id.tv_title);
        et_message = findViewById(R.id.et_message);
    }

    private void initListener() {
        mConfirmBtn.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        // With a null bean, the title keeps whatever text the layout gives it.
        if (null != bean) {
            String startStr = getContext().getString(R.string.您要删除) + bean.getFunding_stage_name() + getContext().getString(R.string.融资经历_);
            // The coloured span starts right after the 您要删除 prefix and ends after the stage name,
            // so only the name is coloured. With a 4-character prefix and a 2-character stage
            // name, the span covers indices 4 to 6, and the trailing 融资经历_ text stays plain.
            tv_title.setText(SpannableUtils.setTextForeground(startStr, getContext().getString(R.string.您要删除).length(), (getContext().getString(R.string.您要删除) + bean.getFunding_stage_name()).length(), Color.parseColor("#3b39ff")));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                String del_reason = et_message.getText().toString();
                // The empty check runs before the listener call, so a blank reason never reaches
                // the caller and the user can retry in the same dialog.
                if (TextUtil.isEmpty(del_reason)) {
                    MyToastUtils.show(getContext().getString(R.string.请输入删除理由));
                    return;
                }
                if (cbCheckedListener != null) {
                    cbCheckedListener.cbCheckStatus(del_reason, position);
                }
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface ICbCheckedListener {
        void cbCheckStatus(String del_reason, int position);
    }
}
