/*
 * Agreement center screen. It sets its title and opens one of five agreement pages in the in-app
 * web view. The five addresses differ only in their type query value, 1 to 5. The back row closes
 * the screen.
 */
package com.jalsalio.bestla.main_user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.base.BaseActivity;

public class UserAgreementCenterActivity extends BaseActivity {

    @BindView(R.id.tv_title_commond)
    TextView tv_title_commond;

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, UserAgreementCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement_center);
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {
        tv_title_commond.setText(mContext.getString(R.string.协议中心));
    }

    /**
     * Each row id maps to one agreement type. A new row needs its id added to this list and a
     * matching case below, or its tap is never routed here or is ignored.
     */
    @OnClick({R.id.rl_back, R.id.ll_agreement_1, R.id.ll_agreement_2, R.id.ll_agreement_3, R.id.ll_agreement_4, R.id.ll_agreement_5})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_agreement_1:
                // Every agreement link passes true as the third argument to the web view starter,
                // unlike the two-argument call used for banners elsewhere.
                AdsWebviewActivity.intentToDefault(this, "https://shop.vendor.example/#/agreement?type=1", true);
                break;
            case R.id.ll_agreement_2:
                AdsWebviewActivity.intentToDefault(this, "https://shop.vendor.example/#/agreement?type=2", true);
                break;
            case R.id.ll_agreement_3:
                AdsWebviewActivity.intentToDefault(this, "https://shop.vendor.example/#/agreement?type=3", true);
                break;
            case R.id.ll_agreement_4:
                AdsWebviewActivity.intentToDefault(this, "https://shop.vendor.example/#/agreement?type=4", true);
                break;
            case R.id.ll_agreement_5:
                AdsWebviewActivity.intentToDefault(this, "https://shop.vendor.example/#/agreement?type=5", true);
                break;
        }
    }
}
