/*
 * Shows the detail page for the second search mode, which the carousel's learn-more area opens
 * when page 1 is selected. It binds views, sets up a translucent light status bar and the title,
 * and switches the header between transparent and white as the content scrolls past 80 dp. The
 * back area closes the page.
 */
package com.jalsalio.bestla.aiApi;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.StatusBarUtil;

public class AiGaiShuActivity2 extends BaseActivity {
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.tv_title_commond)
    TextView tv_title_commond;
    @BindView(R.id.ns_read)
    NestedScrollView ns_read;



    public static void intentTo(Context context) {
        Intent intent = new Intent(context, AiGaiShuActivity2.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aiapi_gaishu_type_2);
        // Binding must come before tv_title_commond.setText, or the field would still be null.
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.StatusBarLightModeForImageview(this);
        tv_title_commond.setText(mContext.getString(R.string.技术_专利模糊搜索));

        ns_read.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Example: at density 3.0 the cutoff is 240 px, so scrollY of 241 turns the header
                // white and 240 or less makes it transparent again.
                if (scrollY > DeviceInfoUtil.dp2px(context, 80)) {
                    rl_top.setBackgroundColor(mContext.getColor(R.color.color_ffffff));
                } else {
                    rl_top.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        });

    }


    @OnClick({R.id.rl_back})
    public void click(View view) {
        switch (view.getId()) {


            // rl_back closes the page through the same path as the system back key.
            case R.id.rl_back:
                onBackPressed();
                break;

            default:
                break;
        }
    }


}
