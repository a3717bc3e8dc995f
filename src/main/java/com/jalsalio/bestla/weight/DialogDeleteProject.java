/*
 * Asks for a reason before removing a team member, names the member in a highlighted title, and
 * returns the reason plus the caller's list position through a listener. The constructor stores
 * the bean, position and listener. onCreate inflates the delete layout, binds the views, then
 * initListener wires the clicks and builds the title. An empty reason shows a toast and keeps the
 * dialog open; a non-empty one reaches the listener before the dialog closes. Close dismisses
 * without a callback.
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
import com.jalsalio.bestla.main_investment.bean.InsideCompanyDataPeopleBean;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.SpannableUtils;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

public class DialogDeleteProject extends Dialog implements View.OnClickListener {
    Context context;
    ICbCheckedListener cbCheckedListener;
    InsideCompanyDataPeopleBean bean;
    /**
     * Not used inside the dialog; it is handed back in the callback so the caller can locate the
     * member's row.
     */
    int position;
    private TextView mConfirmBtn;
    private ImageView iv_close;
    private TextView tv_title;
    private EditText et_message;

    public DialogDeleteProject(Context context, InsideCompanyDataPeopleBean bean, int position, ICbCheckedListener cbCheckedListener) {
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
        // The bean and its profile data must both be non-null for the title to be replaced;
        // otherwise the layout's text remains.
        if (null != bean) {
            InsideCompanyDataPeopleBean.ProfileDataBean data = bean.getProfile_data();
            if (null != data) {
                String startStr = getContext().getString(R.string.您要删除团队成员) + data.getFull_name() + "？";
                // The span runs from the end of the 您要删除团队成员 prefix to the end of the full name.
                // With a 6-character prefix and a 3-character name, it covers indices 6 to 9,
                // leaving the "？" at index 9 uncoloured.
                tv_title.setText(SpannableUtils.setTextForeground(startStr, getContext().getString(R.string.您要删除团队成员).length(), (getContext().getString(R.string.您要删除团队成员) + data.getFull_name()).length(), Color.parseColor("#3b39ff")));
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                String del_reason = et_message.getText().toString();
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
