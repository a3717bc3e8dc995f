/*
 * Tells the user that the current permission cannot download images and offers the VIP page.
 * onCreate inflates the layout, finds the views, then wires the clicks. initListener also replaces
 * the body with the fund-analysis message when mAnalysisName equals
 * AnalysisUtils.privilege_download_fund_analysis; otherwise the layout's own text stays. Confirm
 * opens UrlUtils.web_vip in AdsWebviewActivity for a logged-in user, and both confirm and close
 * dismiss the dialog.
 */
package com.jalsalio.bestla.utils_new;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.UrlUtils;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

public class AuthDialogDownImage extends Dialog implements View.OnClickListener {

    private TextView mConfirmBtn;
    private ImageView ivCancel;
    /**
     * Only the two-argument constructor assigns this; the three-argument constructor leaves it at
     * 1 and sets only mAnalysisName.
     */
    private int mAuthType = 1;
    String mAnalysisName;
    private TextView tv_title;
    private TextView tv_content;

    Context context;

    public AuthDialogDownImage(Context context, int authType) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.mAuthType = authType;
    }

    public AuthDialogDownImage(Context context, int authType, String analysisName) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.mAnalysisName = analysisName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bestla_down_image);
        initView();
        initListener();
    }

    private void initView() {
        mConfirmBtn = findViewById(R.id.tv_confirm);
        ivCancel = findViewById(R.id.iv_close);
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
    }

    private void initListener() {
        mConfirmBtn.setOnClickListener(this);
        ivCancel.setOnClickListener(this);

        // The emptiness check covers the null name left by the two-argument constructor, so equals
        // is never called on null.
        if (!TextUtil.isEmpty(mAnalysisName)) {
            if (mAnalysisName.equals(AnalysisUtils.privilege_download_fund_analysis)){
                tv_content.setText(context.getString(R.string.您当前权限无法下载图片文件_开通VIP会员_解锁_基金分析模块_图片下载功能));
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_confirm) {
            // The VIP web page opens only after the login check passes, and the dialog closes in
            // both cases.
            if (LoginUtils.checkLoginAndJump(context)) {
                AdsWebviewActivity.intentToDefault(context, UrlUtils.web_vip);
            }
            dismiss();
        } else if (id == R.id.iv_close) {
            dismiss();
        }

    }
}
