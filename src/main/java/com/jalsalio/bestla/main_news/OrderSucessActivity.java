/*
 * Shows the confirmation screen after a subscription purchase and fills it from the purchase data.
 * intentTo packs the two purchase beans, the total and the payment type into the launch intent.
 * onCreate sizes the header to sit under the translucent status bar, then initData reads those
 * extras back into the text views. initData also sends the "paysucess_report" broadcast and asks
 * the server for the member's report-email setting, which picks one of the two email views to
 * show. Clicks on the back, WeChat and email entries all go through startNewPage.
 */
package com.jalsalio.bestla.main_news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_investment.activity.MySubscribeActivity;
import com.jalsalio.bestla.main_market.bean.MyReportListBean;
import com.jalsalio.bestla.main_user.activity.MySubscribeWeChatActivity;
import com.jalsalio.bestla.main_user.bean.ShopBean;
import com.jalsalio.bestla.main_user.bean.ShopInitBean;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.StatusBarUtil;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

/**
 * @describe 订阅成功界面
 * @projectName Bestla
 */
public class OrderSucessActivity extends BaseActivity {

    /**
     * The four keys must match the ones read in initData, and both beans are stored with
     * putSerializable, so they must be Serializable.
     */
    public static void intentTo(Context context, ShopInitBean mShopInitBean, ShopBean shopBean, int mTotalPrice, int checkType) {
        Intent intent = new Intent(context, OrderSucessActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("mShopInitBean", mShopInitBean);
        bundle.putSerializable("shopBean", shopBean);
        bundle.putInt("mTotalPrice", mTotalPrice);
        bundle.putInt("checkType", checkType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_crides)
    TextView tv_crides;
    @BindView(R.id.tv_jifen_name)
    TextView tv_jifen_name;
    @BindView(R.id.tv_order)
    TextView tv_order;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.rl_top_alpha)
    RelativeLayout rl_top_alpha;
    @BindView(R.id.tv_set_email)
    TextView tv_set_email;
    @BindView(R.id.tv_set_email_sucess)
    ImageView tv_set_email_sucess;

    /**
     * Set only from the server reply in initData and null until it arrives; they stay unchanged if
     * the reply has no member.
     */
    String user_email_push_report;
    String push_report_email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_sucess);
        ButterKnife.bind(this);
        // The translucent status bar lets the layout draw under it, so the header grows by the
        // status bar height to keep its 40dp of content visible; for example, a 72px status bar at
        // density 3 gives 72 + 120 = 192px.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);//这个方法会顶上statusbar
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_top.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(context) + DeviceInfoUtil.dp2px(40);
        rl_top.setLayoutParams(layoutParams);
        // The overlay header starts fully transparent.
        rl_top_alpha.setAlpha(0f);
        StatusBarUtil.StatusBarLightModeForImageview(this);
        initData();
    }

    public void initData() {
        ShopInitBean mShopInitBean = (ShopInitBean) getIntent().getSerializableExtra("mShopInitBean");
        ShopBean shopBean = (ShopBean) getIntent().getSerializableExtra("shopBean");
        // A missing extra defaults to 0, so a missing checkType shows the points wording.
        int mTotalPrice = getIntent().getIntExtra("mTotalPrice", 0);
        int checkType = getIntent().getIntExtra("checkType", 0);
        // The name and time come from the shared singleton, not the intent, so they must be stored
        // there before this screen opens.
        String daily_name = InstanceBean.getInstanceBean().getDaily_name();
        String daily_time = InstanceBean.getInstanceBean().getDaily_time();
        tv_time.setText(daily_time);
        tv_type.setText(daily_name);
        // A checkType of 0 shows the total with the points unit, and any other value uses the
        // currency unit; for example, 30 with type 0 shows "30" followed by the points string.
        if (checkType == 0) {
            tv_crides.setText(mTotalPrice + mContext.getString(R.string.积分));
            tv_jifen_name.setText(mContext.getString(R.string.订阅消耗积分_));
        } else {
            tv_crides.setText(mTotalPrice + mContext.getString(R.string.元));
            tv_jifen_name.setText(mContext.getString(R.string.订阅消耗_));
        }
        // Only the first sub-order number is shown, and a null or empty list leaves tv_order as
        // laid out.
        if (shopBean != null && shopBean.getSubOrderNo() != null && shopBean.getSubOrderNo().size() > 0) {
            tv_order.setText(shopBean.getSubOrderNo().get(0));
        }

        // The broadcast is sent on every creation of this screen, before the server reply.
        Intent mIntent = new Intent();
        mIntent.setAction("paysucess_report");
        context.sendBroadcast(mIntent);

        //查询是否有邮件推送
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().reportSubscribeLog()).subscribe(new NormalSubscriber<MyReportListBean>(context) {
            @Override
            public void onSuccess(MyReportListBean data) {
                super.onSuccess(data);
                MyReportListBean.Memberbean member = data.getMember();
                if (member != null) {
                    user_email_push_report = member.getUser_email_push_report();
                    push_report_email = member.getPush_report_email();
                }
                // Only the exact string "1" counts as email push being on. A null, empty or other
                // value shows the set-email prompt and hides the success icon.
                if (!TextUtil.isEmpty(user_email_push_report) && user_email_push_report.equals("1")) {
                    tv_set_email.setVisibility(View.GONE);
                    tv_set_email_sucess.setVisibility(View.VISIBLE);
                } else {
                    tv_set_email.setVisibility(View.VISIBLE);
                    tv_set_email_sucess.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.rl_back, R.id.tv_set_weixin, R.id.tv_set_email})
    public void startNewPage(View view) {
        // Handles the three ids bound in the @OnClick list; any other view does nothing.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_set_weixin:
                MySubscribeWeChatActivity.intentTo(mContext);
                break;
            case R.id.tv_set_email:
                // The subscriptions screen opens only when checkLoginAndJump returns true.
                if (LoginUtils.checkLoginAndJump(mContext)) {
                    MySubscribeActivity.intentTo(mContext, 0);
                }
                break;
        }
    }
}
