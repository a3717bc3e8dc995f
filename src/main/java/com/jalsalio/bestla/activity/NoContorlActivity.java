/*
 * Shows a fixed layout with only the title bar and the page. The share button is hidden, and the
 * back area closes the screen.
 */
package com.jalsalio.bestla.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;

public class NoContorlActivity extends BaseActivity {

    @BindView(R.id.rl_share)
    RelativeLayout rl_share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_no_contorl);
        ButterKnife.bind(this);
        //只显示标题和页面
        rl_share.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.rl_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
