/*
 * Shows read-only account details. onCreate inflates the layout, binds the views, then fills the
 * title and the user id, mobile and email from the shared user bean; the back row only finishes
 * the activity.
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
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.bean.UserBean;
import com.jalsalio.bestla.utils.InstanceBean;

public class SettingsDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title_commond)
    TextView tv_title_commond;
    @BindView(R.id.tv_user_id)
    TextView tv_user_id;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_email)
    TextView tv_email;

    UserBean userBean;

    /**
     * Starts this screen with no extras; all of its data comes from InstanceBean when the screen
     * is created.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, SettingsDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_setting_detail);
        // Binding must follow setContentView and come before initData, which writes to the bound
        // TextViews.
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {
        tv_title_commond.setText(mContext.getString(R.string.账号信息));
        userBean = InstanceBean.getInstanceBean().getUserBean();
        // With a null user bean, the three TextViews keep their layout text.
        if (userBean != null) {
            tv_user_id.setText(userBean.getUser_id());
            tv_phone.setText(userBean.getMobile());
            tv_email.setText(userBean.getEmail());
        }
    }

    @OnClick({R.id.rl_back})
    public void startNewPage(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
