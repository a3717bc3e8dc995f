/*
 * Shows a scrolling overview page whose header bar turns white after scrolling, along with a
 * customer-service image loaded from locally stored data. onCreate binds views before touching
 * them, sets up a translucent light status bar, fills in the title, starts the asynchronous image
 * lookup and installs the scroll listener. The only click handled is the back area.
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

public class AiGaiShuActivity extends BaseActivity {
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.tv_title_commond)
    TextView tv_title_commond;
    @BindView(R.id.ns_read)
    NestedScrollView ns_read;

    @BindView(R.id.iv_wechat)
    ImageView iv_wechat;


    public static void intentTo(Context context) {
        Intent intent = new Intent(context, AiGaiShuActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aiapi_gaishu);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.StatusBarLightModeForImageview(this);
        tv_title_commond.setText(mContext.getString(R.string.AI检索功能概述));


        // The lookup reports through a callback. A null bean leaves iv_wechat untouched; otherwise
        // the image comes from the bean's service_wechat_thumb value.
        LocalDbDataUtils.getInstance().getCustomerServiceData(mContext, new LocalDbDataUtils.OnGetCustomerServiceListener() {
            @Override
            public void onGetAndroidVersionBean(AndroidVersionBean androidVersionBean) {
                if (androidVersionBean != null) {
                    ImageLoad.loadImageDefault(context, iv_wechat, androidVersionBean.getService_wechat_thumb());
                }
            }
        });

        ns_read.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // The threshold is 80 dp converted to this device's pixels, for example 240 px at
                // 3x density. scrollY is in pixels, so once past that point the header becomes
                // solid white.
                if (scrollY > DeviceInfoUtil.dp2px(context, 80)) {
                    rl_top.setBackgroundColor(mContext.getColor(R.color.color_ffffff));
                } else {
                    // The colour is fully transparent, so the header shows what lies behind it.
                    rl_top.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        });



    }


    @OnClick({R.id.rl_back})
    public void click(View view) {
        // rl_back is the only id bound to this handler, so the default branch never acts.
        switch (view.getId()) {


            case R.id.rl_back:
                onBackPressed();
                break;

            default:
                break;
        }
    }


}
