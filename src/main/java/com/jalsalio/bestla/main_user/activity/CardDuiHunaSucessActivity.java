/*
 * Shows the result screen for a redeemed gift card. It reads a display string and a
 * GoodsCouponBean from the launching intent, fills in the product name, card number and expiry
 * date, and sizes a header that sits under a translucent status bar. Taps on its buttons become
 * navigation. intentTo is the matching way to start it, because onCreate reads the extras under
 * the same "butText" and "goodsCouponBean" keys. Two buttons send broadcasts ("close_lipingka",
 * "checkChain") to any registered receivers before leaving.
 */
package com.jalsalio.bestla.main_user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.bean.UserBean;
import com.jalsalio.bestla.main_focus.DailyHelpActivity;
import com.jalsalio.bestla.main_market.activity.ReportListActivity;
import com.jalsalio.bestla.main_market.bean.GoodsCouponBean;
import com.jalsalio.bestla.main_market.bean.SkuListBean;
import com.jalsalio.bestla.utils.CalculateHeightScrollView;
import com.jalsalio.bestla.utils.DataUtils;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.StatusBarUtil;

import java.util.List;

/*
 * 兑换礼品卡
 */
public class CardDuiHunaSucessActivity extends BaseActivity {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.rl_top_alpha)
    RelativeLayout rl_top_alpha;
    UserBean userBean;
    Intent intent = new Intent();
    @BindView(R.id.tv_crides_num)
    TextView tv_crides_num;
    @BindView(R.id.tv_crides_no)
    TextView tv_crides_no;
    @BindView(R.id.tv_crides_time)
    TextView tv_crides_time;
    /**
     * Read from the "butText" extra in onCreate.
     */
    String mButText;
    @BindView(R.id.ns_read)
    CalculateHeightScrollView ns_read;
    GoodsCouponBean mGoodsCouponBean;
    List<SkuListBean> mSkuDetailInfos;
    int mNeedCredits;

    /**
     * The coupon is stored as a Serializable extra and read back with getSerializableExtra, so it
     * comes back as a GoodsCouponBean under "goodsCouponBean".
     */
    public static void intentTo(Context context, GoodsCouponBean goodsCouponBean,String str) {
        Intent intent = new Intent(context, CardDuiHunaSucessActivity.class);
        intent.putExtra("butText", str);
        intent.putExtra("goodsCouponBean", goodsCouponBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_duihuan_sucess);
        // Binding must follow setContentView, because the views it looks up live in that layout.
        ButterKnife.bind(this);
        tvTitleCommond.setText(mContext.getString(R.string.兑换礼品卡));
        if (getIntent() != null) {
            mButText = getIntent().getStringExtra("butText");
            mGoodsCouponBean = (GoodsCouponBean) getIntent().getSerializableExtra("goodsCouponBean");
            if(mGoodsCouponBean!=null){
                mSkuDetailInfos = mGoodsCouponBean.getSkuDetailInfos();
                // Only the first SKU's product name is shown. With a null or empty SKU list, the
                // points and card-number lines keep their layout text, but the expiry line is
                // still set.
                if(mSkuDetailInfos!=null && mSkuDetailInfos.size()>0){
                    tv_crides_num.setText(mContext.getString(R.string.睿兽积分_)+mSkuDetailInfos.get(0).getProductName());
                    tv_crides_no.setText(mContext.getString(R.string.卡_号_)+mGoodsCouponBean.getCouponCard());
                }
                // The coupon's end time is reformatted by DataUtils before it is appended to the
                // label.
                tv_crides_time.setText(mContext.getString(R.string.有效期_)+ DataUtils.string_data_to_style4(mGoodsCouponBean.getEndTime()));
            }
        }
        //设置跟随移动
        StatusBarUtil.setTranslucentForImageView(CardDuiHunaSucessActivity.this, 0, null);
        //沉浸式状态栏
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_top.getLayoutParams();
        // The header height is the status bar height plus 40dp converted to pixels, so the title
        // row stays below the status bar that content now draws under.
        params.height = StatusBarUtil.getStatusBarHeight(context) + DeviceInfoUtil.dp2px(40);
        rl_top.setLayoutParams(params);

        // The alpha overlay starts fully transparent.
        rl_top_alpha.setAlpha(0);
        //设置状态栏文字颜色及图标为深色
        StatusBarUtil.StatusBarLightModeForImageview(this);
        // Called last, after the views and the header are set up; its body is empty.
        initData();
    }

    /**
     * Taps on rl_back, tv_duihuan, tv_daily_see, tv_report and tv_daily_chain all arrive here, and
     * the switch chooses the action from the clicked view's id.
     */
    @OnClick({R.id.rl_back, R.id.tv_duihuan,R.id.tv_daily_see,R.id.tv_report,R.id.tv_daily_chain})
    public void startNewPage(View v) {
        switch (v.getId()) {
            case R.id.tv_duihuan: {
                Intent intent = new Intent();
                // Sends "close_lipingka" to any receiver registered for it, then closes this
                // screen.
                intent.setAction("close_lipingka");
                context.sendBroadcast(intent);
                finish();
                break;
            }
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_daily_see:
                DailyHelpActivity.intentTo(mContext);
                break;
            case R.id.tv_daily_chain: {
                Intent intent = new Intent();
                // Sends "checkChain", opens MainActivity, and then finishes this screen so it is
                // not left on the back stack.
                intent.setAction("checkChain");
                context.sendBroadcast(intent);
                startActivity(new Intent(CardDuiHunaSucessActivity.this, MainActivity.class));
                finish();
                break;
            }
            case R.id.tv_report:
                // Opens the report list only when checkLoginAndJump returns true; otherwise
                // nothing further happens here.
                if (LoginUtils.checkLoginAndJump(mContext)) {
                    ReportListActivity.intentTo(mContext);
                }
                break;
        }
    }

    public void initData() {
    }
}
