/*
 * Shows a fixed, scrollable description screen with a different layout and title, whose header bar
 * is transparent over a translucent status bar until the reader scrolls far enough, then white.
 * intentTo starts it with no extras. onCreate inflates the layout, binds views, sets the title and
 * adds the scroll listener, in that order, because the last two steps use the bound fields. The
 * back control only calls onBackPressed.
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

public class AiGaiShuActivity4 extends BaseActivity {
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.ns_read)
    NestedScrollView ns_read;
    @BindView(R.id.tv_title_commond)
    TextView tv_title_commond;

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, AiGaiShuActivity4.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aiapi_gaishu_type_4);
        // Must come after setContentView, or the required-view lookups find nothing and the
        // binding fails.
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.StatusBarLightModeForImageview(this);
        tv_title_commond.setText(mContext.getString(R.string.关键词全局搜索企业));
        ns_read.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The strict comparison keeps the bar transparent at an offset exactly equal to 80
                // passed through dp2px; scrolling back up makes it transparent again.
                if (scrollY> DeviceInfoUtil.dp2px(context,80)){
                    rl_top.setBackgroundColor(mContext.getColor(R.color.color_ffffff));
                }else {
                    // The colour is fully transparent, so whatever lies behind the bar shows
                    // through the translucent status bar.
                    rl_top.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        });
    }

    @OnClick({R.id.rl_back})
    public void click(View view) {
        // rl_back is the only id registered, so the default branch is reached only if the
        // annotation gains an id without a matching case.
        switch (view.getId()) {
            case R.id.rl_back: {
                onBackPressed();
                break;
            }
            default:
                break;
        }
    }

}
