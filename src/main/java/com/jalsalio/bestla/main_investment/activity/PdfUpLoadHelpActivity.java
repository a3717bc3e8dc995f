/*
 * Shows the upload help layout with a back control that closes the screen; intentTo starts it with
 * no extras.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.utils.StatusBarUtil;

/**
 * 按照说明上传
 */
public class PdfUpLoadHelpActivity extends BaseActivity {


    public static void intentTo(Context mContext) {
        Intent intent = new Intent(mContext, PdfUpLoadHelpActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_pdf_help);
        // ButterKnife.bind needs the content view set first, because it searches the layout just
        // inflated to wire the rl_back click.
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightModeForImageview(this);
    }

    @OnClick(R.id.rl_back)
    public void onFinishClick() {
        finish();
    }

}
