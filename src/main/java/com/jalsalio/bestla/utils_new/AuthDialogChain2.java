/*
 * Shows a not-enough-credits prompt on the shared chain dialog layout, with the pay button hidden
 * and the second title removed. onCreate inflates the layout, then initView finds the views and
 * fills in the texts, then initListener attaches this dialog as the click handler. initListener
 * must run after initView because it uses the views that initView looks up. mPageType chooses the
 * body text: 1 gives the report-subscription message, and any other value gives the map-unlock
 * message with mPrice spliced in. Confirm sends a logged-in user to JiFengActivity with mPrice,
 * and both confirm and close dismiss the dialog.
 */
package com.jalsalio.bestla.utils_new;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_user.activity.JiFengActivity;
import com.jalsalio.bestla.utils.LoginUtils;

/**
 * 功能描述: 积分不足
 */
public class AuthDialogChain2 extends Dialog implements View.OnClickListener {
    private TextView mConfirmBtn;
    private ImageView ivCancel;
    private TextView tv_title1;
    private TextView tv_title2;
    private TextView tv_title3;
    private RelativeLayout rl_auth_bg;
    private TextView tv_pay;
    /**
     * Stays 0 when the two-argument constructor is used, so the unlock text shows 0 and
     * JiFengActivity receives 0.
     */
    private int mPrice;
    int mPageType = 0;

    Context context;

    public AuthDialogChain2(Context context, int mPageType) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.mPageType = mPageType;
    }

    /**
     * This constructor stores mPageType and the price that is shown in the unlock text.
     */
    public AuthDialogChain2(Context context, int mPageType, int price) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.mPageType = mPageType;
        this.mPrice = price;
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
        // Hiding the pay button leaves only confirm and close as live targets, matching the two
        // branches in onClick.
        tv_pay.setVisibility(View.GONE);
        tv_title1.setText(context.getString(R.string.睿兽积分不足_));
        tv_title2.setVisibility(View.GONE);
        if (mPageType == 1){
            tv_title3.setText(context.getString(R.string.积分不足_无法订阅研究报告_充值睿兽积分_获取研究报告订阅权限));
        }else {
            // The int is concatenated between the prefix and suffix strings, so a price of 50
            // gives the prefix, then "50", then the suffix.
            tv_title3.setText(context.getString(R.string.积分不足_无法解锁产业图谱_仅需)+mPrice+context.getString(R.string.睿兽积分_获取图谱解锁权限));
        }
        mConfirmBtn.setText(context.getString(R.string.立即充值));
        rl_auth_bg.setBackgroundResource(R.drawable.auth_pop_img_1);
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
            // The recharge screen opens only when checkLoginAndJump returns true, but the dialog
            // is dismissed either way.
            if (LoginUtils.checkLoginAndJump(context)) {
                JiFengActivity.intentTo(context,mPrice);
            }
            dismiss();
        } else if (id == R.id.iv_close) {
            dismiss();
        }

    }

}
