/*
 * Screen that shows the 修改 string as its title and closes when the back row is tapped.
 */
package com.jalsalio.bestla.activity;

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

/**
 * 表单编辑
 */
public class FormEditActivity extends BaseActivity {

    @BindView(R.id.tv_title_commond)
    TextView mTvTitle;

    public static void intentTo(Context context) {
        context.startActivity(new Intent(context, FormEditActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_edit);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The title text comes from the string resource named 修改, so it follows the app's
        // localized resources.
        mTvTitle.setText(mContext.getString(R.string.修改));
    }

    @OnClick({R.id.rl_back})
    public void click(View view) {
        // Only rl_back is routed here, so the switch has one case. A new clickable id needs both
        // an @OnClick entry and a case.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
