/*
 * Shows a scrollable description screen: onCreate sets the layout, binds views with ButterKnife,
 * makes the status bar translucent with light-mode icons, sets the title from a string resource
 * and loads an image URL from LocalDbDataUtils customer-service data into iv_wechat. The top bar
 * turns white once the content scrolls past a threshold and transparent again below it, and the
 * back control calls onBackPressed. Other screens open it through intentTo.
 */
package com.jalsalio.bestla.aiApi;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.bean.AndroidVersionBean;
import com.jalsalio.bestla.db.LocalDbDataUtils;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.StatusBarUtil;
import com.jalsalio.bestla.utils.image.ImageLoad;

public class ValuationDesActivity extends BaseActivity {

    @BindView(R.id.tv_title_commond)
    TextView tv_title_commond;
    @BindView(R.id.iv_wechat)
    ImageView iv_wechat;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.ns_read)
    NestedScrollView ns_read;

    /**
     * Explicit intent with no extras; the screen needs no input.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, ValuationDesActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_valuation_des);
        // Must follow setContentView so the annotated fields are found in the inflated layout;
        // every field use below depends on it.
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.StatusBarLightModeForImageview(this);
        tv_title_commond.setText(mContext.getString(R.string.估值说明));

        // The image is loaded only when the callback gets a non-null bean, whenever
        // LocalDbDataUtils calls back.
        LocalDbDataUtils.getInstance().getCustomerServiceData(mContext, new LocalDbDataUtils.OnGetCustomerServiceListener() {
            @Override
            public void onGetAndroidVersionBean(AndroidVersionBean upgradeVersionBean) {
                if (upgradeVersionBean != null) {
                    ImageLoad.loadImageDefault(context, iv_wechat, upgradeVersionBean.getService_wechat_thumb());
                }
            }
        });

        ns_read.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Compares the vertical offset with DeviceInfoUtil.dp2px(context, 80); above it
                // the bar is white, at or below it transparent, so it switches back and forth.
                if (scrollY > DeviceInfoUtil.dp2px(context, 80)) {
                    rl_top.setBackgroundColor(mContext.getColor(R.color.color_ffffff));
                } else {
                    rl_top.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        });


    }


    /**
     * rl_back is the only bound id, so the switch has one case.
     */
    @OnClick({R.id.rl_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;

        }
    }


}
