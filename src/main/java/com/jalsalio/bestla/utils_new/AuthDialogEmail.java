/*
 * Asks the user to add a subscription email, reusing the chain layout with its own texts, buttons
 * and background. For a logged-in user, confirm starts one of two form activities with request
 * code 9000. It opens the prefilled form when mEmail has text, and otherwise the empty form with
 * an empty string. The close icon and the later button only dismiss the dialog.
 */
package com.jalsalio.bestla.utils_new;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.form.FormEmailDefaultEmptyActivity;
import com.jalsalio.bestla.form.FormEmailDefaultHaveDataActivity;
import com.jalsalio.bestla.utils.LoginUtils;

public class AuthDialogEmail extends Dialog implements View.OnClickListener {

    Context mContext;
    private TextView mConfirmBtn;
    private ImageView ivCancel;
    private TextView tv_title1;
    private TextView tv_title2;
    private TextView tv_title3;
    private String mEmail;
    private RelativeLayout rl_auth_bg;
    private TextView tv_pay;

    public AuthDialogEmail(Context context, String email) {
        super(context, R.style.dialogStyle);
        this.mContext = context;
        this.mEmail = email;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bestla_chain);
        initView();
        initListener();
    }

    private void initView() {
        mConfirmBtn = findViewById(R.id.tv_confirm);
        ivCancel = findViewById(R.id.iv_close);
        tv_title1 = findViewById(R.id.tv_title1);
        tv_title2 = findViewById(R.id.tv_title2);
        tv_title3 = findViewById(R.id.tv_title3);
        rl_auth_bg = findViewById(R.id.rl_auth_bg);
        tv_pay = findViewById(R.id.tv_pay);
        tv_title1.setText(mContext.getString(R.string.添加订阅邮箱));
        tv_title2.setVisibility(View.GONE);
        tv_title3.setText(mContext.getString(R.string.您的账号暂未设置邮箱_请添加邮箱获取_深度研究报告_推送));
        mConfirmBtn.setText(mContext.getString(R.string.添加邮箱));
        // Here the pay button becomes a later option, and its click branch only closes the dialog.
        tv_pay.setText(mContext.getString(R.string.以后再说));
        rl_auth_bg.setBackgroundResource(R.drawable.pop_img_tianjiayouxiang);
    }

    private void initListener() {
        mConfirmBtn.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
        tv_pay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_confirm) {
            if (LoginUtils.checkLoginAndJump(mContext)) {
                // TextUtils.isEmpty treats null and an empty string alike, so both open the empty
                // form.
                if (!TextUtils.isEmpty(mEmail)){
                    // The cast requires the dialog to be built with an Activity context. Both
                    // branches pass 9000, so the caller sees the same request code whichever form
                    // opens.
                    FormEmailDefaultHaveDataActivity.intentTo((Activity) mContext,mEmail,9000);
                }else {
                    FormEmailDefaultEmptyActivity.intentTo((Activity) mContext,"",9000);
                }
            }
            dismiss();
        } else if (id == R.id.iv_close) {
            dismiss();
        }else if (id == R.id.tv_pay) {
            dismiss();
        }
    }

}
