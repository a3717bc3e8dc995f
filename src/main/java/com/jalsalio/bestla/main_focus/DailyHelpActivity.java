/*
 * Shows the daily report subscription page. One request loads daily items: the first fills a
 * header card with name, description, image and subscribe state, and the rest become GoodsBean
 * rows in a two-column grid. Before the rows are built, the list is padded so the grid always gets
 * an even count. A translucent top bar fades in as the scroll view moves. Two tabs switch between
 * a video sample and a static sample. Subscribe actions open ReportOrderTypeDailyActivity, and a
 * "paysucess_report" broadcast reloads the data.
 */
package com.jalsalio.bestla.main_focus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.activity.OnlyPlayX5Activity;
import com.jalsalio.bestla.main_knowledge.weight.SpaceItemDecoration;
import com.jalsalio.bestla.main_market.bean.GoodsBean;
import com.jalsalio.bestla.main_market.bean.GoodsDailyItemBean;
import com.jalsalio.bestla.main_market.bean.GoodsInnerDailyBean;
import com.jalsalio.bestla.main_news.ReportOrderTypeDailyActivity;
import com.jalsalio.bestla.main_user.adapter.DailyHelpListAdapter;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.CalculateHeightScrollView;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.StatusBarUtil;
import com.jalsalio.bestla.utils.UrlUtils;
import com.jalsalio.bestla.utils.image.EGlideCornerType;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils_new.IntentToUtils;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

import java.util.ArrayList;
import java.util.List;

public class DailyHelpActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_back_white)
    ImageView iv_back_white;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.rl_top_alpha)
    RelativeLayout rl_top_alpha;
    @BindView(R.id.ns_read)
    CalculateHeightScrollView ns_read;

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;

    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;

    @BindView(R.id.ll_more_sub)
    LinearLayout ll_more_sub;

    @BindView(R.id.tv_name_des)
    TextView tv_name_des;

    @BindView(R.id.tv_top_des)
    TextView tv_top_des;

    @BindView(R.id.tv_name_first)
    TextView tv_name_first;

    @BindView(R.id.iv_daily_bg)
    AutoResizeHeightImageView iv_daily_bg;

    @BindView(R.id.iv_subscribe_btu)
    ImageView iv_subscribe_btu;

    @BindView(R.id.rv_price)
    RecyclerView rv_price;

    @BindView(R.id.rb_tupu_image)
    RectangleRadioButtonView rb_tupu_image;

    @BindView(R.id.aiv_bg1)
    AutoResizeHeightImageView aiv_bg1;
    @BindView(R.id.aiv_bg2)
    AutoResizeHeightImageView aiv_bg2;
    @BindView(R.id.ll_first)
    LinearLayout ll_first;

    /**
     * Renders mData, the same list instance initData clears and refills.
     */
    DailyHelpListAdapter shopPriceListAdapter;

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, DailyHelpActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_help);
        ButterKnife.bind(this);

        // White title to start with, because the top bar is transparent until the page scrolls.
        tvTitleCommond.setText(mContext.getString(R.string.产业动态日报订阅));
        tvTitleCommond.setTextColor(mContext.getColor(R.color.color_ffffff_default));

        IntentFilter filter = new IntentFilter();
        filter.addAction("paysucess_report");
        context.registerReceiver(broadcastReceiver, filter);

        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        RelativeLayout.LayoutParams viewParam = (RelativeLayout.LayoutParams) rl_top.getLayoutParams();
        // Bar height is the status bar height plus 40dp, so the bar's content sits below the
        // translucent status bar.
        viewParam.height = StatusBarUtil.getStatusBarHeight(context) + DeviceInfoUtil.dp2px(40);
        rl_top.setLayoutParams(viewParam);

        // Starts fully transparent, matching a scroll offset of 0.
        rl_top_alpha.setAlpha(0f);

        StatusBarUtil.StatusBarLightModeForImageview(this);
        ns_read.setScanScrollChangedListener(new CalculateHeightScrollView.ISmartScrollChangedListener() {
            @Override
            public void onScrolledToBottom() {
            }

            @Override
            public void onScrolledToTop() {

            }

            @Override
            public void getScrollPercentRate(int value) {
                // Only logs the rate; nothing depends on it.
                Log.e("ll_first 111==", value + "");
            }

            @Override
            public void getScrollYLinstener(int oldY, int y) {
                // Fade range is 80dp; for example, at 3x density that is 240px, and y = 120 gives
                // alpha 0.5. Within the range the white back icon and white title are used; past
                // it the bar is opaque, with the dark icon and black title.
                int top_height = DeviceInfoUtil.dp2px(context, 80);
                if (y <= top_height) {
                    float alpha = (float) y / (float) top_height;
                    rl_top_alpha.setAlpha(alpha);
                    iv_back.setAlpha(alpha);

                    iv_back.setVisibility(View.GONE);
                    iv_back_white.setVisibility(View.VISIBLE);

                    tvTitleCommond.setTextColor(mContext.getResources().getColor(R.color.color_ffffff_default));

                } else {
                    rl_top_alpha.setAlpha(1);
                    iv_back.setAlpha(1f);
                    iv_back.setVisibility(View.VISIBLE);
                    iv_back_white.setVisibility(View.GONE);

                    tvTitleCommond.setTextColor(mContext.getResources().getColor(R.color.color_000000));

                }

            }
        });


        // Loading indicator stays visible until the request either succeeds or fails, and both
        // callbacks hide it.
        rlGif.setVisibility(View.VISIBLE);
        // Turning off the grid's own nested scrolling leaves all scrolling to the enclosing scroll
        // view, which drives the top bar fade.
        rv_price.setNestedScrollingEnabled(false);
        GridLayoutManager linearLayoutManager3 = new GridLayoutManager(context, 2);
        rv_price.setLayoutManager(linearLayoutManager3);
        SpaceItemDecoration spacesItemDecoration = new SpaceItemDecoration(DeviceInfoUtil.dp2px(context, 12), 0, false, 1);
        rv_price.addItemDecoration(spacesItemDecoration);

        shopPriceListAdapter = new DailyHelpListAdapter(context, mData, 0);

        // A row's action wraps that single bean in a list and opens the order screen with null ids
        // and names.
        shopPriceListAdapter.setShareOnClickListener(new DailyHelpListAdapter.ShareOnClickListener() {
            @Override
            public void shareFlashOnClick(GoodsBean bean) {
                List<GoodsBean> isCheckDates = new ArrayList<>();
                isCheckDates.add(bean);
                ReportOrderTypeDailyActivity.intentTo(DailyHelpActivity.this.mContext, null, null, isCheckDates);
            }
        });
        rv_price.setAdapter(shopPriceListAdapter);
        initData();

    }

    /**
     * First element of the last non-empty response; null until then. The header card and the
     * subscribe button read it.
     */
    GoodsDailyItemBean goodsDailyFirst;

    /**
     * Also run by the payment broadcast, which refetches the items and sets the tab data and
     * listener again.
     */
    public void initData() {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().dailyProduct(false)).subscribe(new BackGroundSubscriber<ArrayList<GoodsDailyItemBean>>(context) {

            @Override
            public void onSuccess(ArrayList<GoodsDailyItemBean> objects) {
                super.onSuccess(objects);
                rlGif.setVisibility(View.GONE);
                if (objects != null && objects.size() > 0) {
                    // Padding keeps the grid count even. For 5 items (odd), 1 goes to the header
                    // and 4 to the grid, and ll_more_sub is shown. For 4 items, a placeholder
                    // flagged addObj brings it to 5, again leaving 4 for the grid, and ll_more_sub
                    // is hidden.
                    if ((objects.size() % 2) == 1) {
                        //如果是奇数，固定显示尾部内容
                        ll_more_sub.setVisibility(View.VISIBLE);

                    } else {
                        //偶数项，则由adapter固定末尾是新增
                        GoodsDailyItemBean goodsDailyItemBean = new GoodsDailyItemBean();

                        GoodsInnerDailyBean goodsInnerDailyBean = new GoodsInnerDailyBean();
                        goodsInnerDailyBean.setAddObj(true);

                        goodsDailyItemBean.setDaily(goodsInnerDailyBean);
                        objects.add(goodsDailyItemBean);
                        ll_more_sub.setVisibility(View.GONE);
                    }

                    // Only cleared for a non-empty response, so an empty or null one leaves the
                    // previous rows showing.
                    mData.clear();
                    goodsDailyFirst = objects.get(0);
                    // Header text, image and subscribe icon are set only when the first item has
                    // daily data.
                    if (null != goodsDailyFirst.getDaily()) {
                        tv_name_first.setText(goodsDailyFirst.getDaily().getName());
                        tv_name_des.setText(goodsDailyFirst.getDaily().getDescription());
                        ImageLoad.loadCicleRadiusImage(mContext, iv_daily_bg, goodsDailyFirst.getDaily().getLogo(), R.drawable.zhanwei_img_16_10_4, 4, ImageView.ScaleType.CENTER_CROP, EGlideCornerType.TOP);
                        // Icon shows whether the first daily is already subscribed.
                        if (goodsDailyFirst.getDaily().getSubscribe()) {
                            iv_subscribe_btu.setBackgroundResource(R.drawable.icon_daily_sub);
                        } else {
                            iv_subscribe_btu.setBackgroundResource(R.drawable.icon_daily_sub_no);
                        }
                    }

                    // Copies everything after the header item; the earlier size check guarantees
                    // at least one element, so this range is valid.
                    ArrayList<GoodsDailyItemBean> list2 = new ArrayList<>(objects.subList(1, objects.size()));
                    for (int i = 0; i < list2.size(); i++) {
                        GoodsBean goodsBean = list2.get(i).getProduct();
                        // Items without a product get a fresh bean flagged noData, so every row
                        // still has a GoodsBean for the adapter.
                        if (goodsBean == null) {
                            goodsBean = new GoodsBean();
                            goodsBean.setNoData(true);
                        } else {
                            goodsBean.setNoData(false);
                        }

                        // Each row carries its daily details, which the adapter and the order
                        // screen can use.
                        if (list2.get(i).getDaily() != null) {
                            goodsBean.setGoodsDailyItemBean(list2.get(i).getDaily());
                        }

                        mData.add(goodsBean);
                    }
                    shopPriceListAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(Throwable e) {
                // On failure only the loading indicator is hidden; the list is unchanged.
                super.onError(e);
                rlGif.setVisibility(View.GONE);
            }
        });


        // Tab 0 shows the video image and tab 1 the static sample; any other index changes
        // nothing.
        List<String> textStrList = new ArrayList();
        textStrList.add(mContext.getString(R.string.视频介绍));
        textStrList.add(mContext.getString(R.string.日报静态实例));
        rb_tupu_image.setData(textStrList);
        rb_tupu_image.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                if (index == 0) {
                    aiv_bg1.setVisibility(View.VISIBLE);
                    aiv_bg2.setVisibility(View.GONE);
                } else if (index == 1) {
                    aiv_bg1.setVisibility(View.GONE);
                    aiv_bg2.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    List<GoodsBean> mData = new ArrayList<>();

    @OnClick({R.id.rl_back, R.id.aiv_bg1, R.id.aiv_bg2, R.id.iv_subscribe_btu})
    public void startNewPage(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.aiv_bg1:
                // The video sample is opened in OnlyPlayX5Activity; the static sample opens as a
                // web page.
                OnlyPlayX5Activity.intentTo(mContext, "https://media.example/video/daily_intro.mp4");
                break;
            case R.id.aiv_bg2:
                IntentToUtils.webPageIntentTo(mContext, UrlUtils.daily_dayexample);
                break;
            case R.id.iv_subscribe_btu:
                // Does nothing until data has loaded and the first item has a product.
                if (goodsDailyFirst != null) {
                    if (goodsDailyFirst.getProduct() != null) {
                        GoodsBean goodsBean = goodsDailyFirst.getProduct();
                        if (goodsBean == null) {
                            goodsBean = new GoodsBean();
                            goodsBean.setNoData(true);
                        } else {
                            goodsBean.setNoData(false);
                        }

                        // Attaches the header's daily data to the product before it is sent to the
                        // order screen as a one-item list.
                        goodsBean.setGoodsDailyItemBean(goodsDailyFirst.getDaily());

                        List<GoodsBean> isCheckDates = new ArrayList<>();
                        isCheckDates.add(goodsBean);
                        ReportOrderTypeDailyActivity.intentTo(DailyHelpActivity.this.mContext, null, null, isCheckDates);

                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        context.unregisterReceiver(broadcastReceiver);

    }

    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("paysucess_report")) {
                // A payment success re-runs initData, which refetches the items and their
                // subscription states.
                DailyHelpActivity.this.initData();
            }
        }
    };
}
