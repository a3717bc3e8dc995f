/*
 * Shows the order confirmation for the chosen subscription goods, asks the server for the credit
 * price, picks a coupon, and on the next step checks the user's credit balance before opening a
 * top-up dialog, a pay dialog, or a direct free exchange. onCreate trims each goods item to its
 * checked SKUs, sets up the fading title bar and the list adapter, then calls initData, whose
 * price reply fills shopBean, price and the coupon state. setCouponShow renders that state and
 * runs again after the coupon picker returns through onActivityResult. The fields price,
 * goodsCouponBean, couponNumList, useData and shopBean are shared across these asynchronous
 * callbacks, and a broadcast closes the screen once payment succeeds.
 */
package com.jalsalio.bestla.main_news;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriber;
import com.jalsalio.bestla.main_market.bean.CreditsBean;
import com.jalsalio.bestla.main_market.bean.GoodsBean;
import com.jalsalio.bestla.main_market.bean.GoodsCouponBean;
import com.jalsalio.bestla.main_market.bean.SkuListBean;
import com.jalsalio.bestla.main_news.adapter.ReportCheckResultAdapter;
import com.jalsalio.bestla.main_user.activity.MyCouponListUseActivity;
import com.jalsalio.bestla.main_user.bean.ShopBean;
import com.jalsalio.bestla.main_user.bean.ShopInitBean;
import com.jalsalio.bestla.utils.CalculateHeightScrollView;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.StatusBarUtil;
import com.jalsalio.bestla.utils_new.AuthDialogChain2;
import com.jalsalio.bestla.utils_new.AuthDialogReport;
import com.jalsalio.bestla.utils_new.AuthDialogReportSucess;
import com.jalsalio.bestla.utils_new.OrderUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//订阅
public class ReportCheckResultActivity extends BaseActivity {

    //顶部栏
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    //顶部栏渐变背景
    @BindView(R.id.rl_top_alpha)
    RelativeLayout rl_top_alpha;
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;

    /**
     * List of the selected goods with their prices and subscription periods, filled by
     * ReportCheckResultAdapter.
     */
    @BindView(R.id.rv_price)
    RecyclerView rv_price;
    /**
     * Shows the credits to pay: the plain or coupon-reduced price when paid, or the struck-through
     * quoted price when the subscription is free.
     */
    @BindView(R.id.tv_total_credits)
    TextView tv_total_credits;
    @BindView(R.id.tv_total_credits_des)
    TextView tv_total_credits_des;

    /**
     * Goods passed in by intentTo; onCreate replaces each item's SKU list with only its checked
     * SKUs, so the adapter and every request see just those.
     */
    private List<GoodsBean> selectGoods = new ArrayList<>();
    /**
     * Total passed by the caller and handed only to the adapter; the credits actually charged come
     * from the server into price.
     */
    private int totalPrice;
    ReportCheckResultAdapter shopPriceListAdapter;
    //订阅界面滑动区域
    @BindView(R.id.ns_read)
    CalculateHeightScrollView ns_read;

    /**
     * Credits the server quoted for a paid subscription; stays 0 until initData succeeds and also
     * when the subscription is free, so coupon filtering and the next-step check then work against
     * 0.
     */
    int price = 0;
    /**
     * Coupon numbers sent with the order; setCouponShow keeps it empty or holding just the
     * selected coupon's number.
     */
    ArrayList<String> couponNumList = new ArrayList<>();
    @BindView(R.id.tv_coupon_price)
    TextView tv_coupon_price;
    /**
     * Coupon row; made visible only for paid subscriptions, and tapping it opens the coupon
     * picker.
     */
    @BindView(R.id.ll_my_jifen)
    LinearLayout ll_my_jifen;

    /**
     * Price reply from initData; null until it arrives, and the next step builds no order while it
     * is null.
     */
    ShopBean shopBean;

    /**
     * Coupon applied to the price: the largest reduction by default, or the one returned from the
     * picker.
     */
    GoodsCouponBean goodsCouponBean;

    /**
     * Starts this screen with the chosen goods and the caller's total; the list goes into the
     * bundle as Serializable, so its implementation must be serializable, as an ArrayList is.
     */
    public static void intentTo(Context context, List<GoodsBean> selectGoods, int totalPrice) {
        Intent intent = new Intent(context, ReportCheckResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectGoods", (Serializable) selectGoods);
        bundle.putInt("totalPrice", totalPrice);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_check_result);
        ButterKnife.bind(this);

        // Both extras are read back as serializable values; totalPrice is unboxed from the Integer
        // that putInt stored.
        selectGoods = (List<GoodsBean>) getIntent().getSerializableExtra("selectGoods");
        totalPrice = (Integer) getIntent().getSerializableExtra("totalPrice");
        //重新更新bean，只保留选中的sku
        for (int position = 0; position < selectGoods.size(); position++) {
            List<SkuListBean> skuList = selectGoods.get(position).getSkuList();
            List<SkuListBean> temp = new ArrayList<>();
            for (int j = 0; j < skuList.size(); j++) {
                if (skuList.get(j).isSkuChecked()) {
                    temp.add(skuList.get(j));
                }
            }
            // Filtering changes the GoodsBean objects from the intent in place, which is what the
            // adapter and both order builders read later.
            selectGoods.get(position).setSkuList(temp);
        }


        //设置沉浸式,设置间距，因为透明栏消失了
        StatusBarUtil.setTranslucentForImageView(this, 0, null);

        //设置沉浸式,设置间距，因为透明栏消失了
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_top.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(context) + DeviceInfoUtil.dp2px(40);//状态栏高度加标题栏高度
        rl_top.setLayoutParams(layoutParams);
        //透明状态栏
        rl_top_alpha.setAlpha(0f);
        StatusBarUtil.StatusBarLightModeForImageview(this);
        //滑动监听
        ns_read.setScanScrollChangedListener(new CalculateHeightScrollView.ISmartScrollChangedListener() {
            @Override
            public void onScrolledToBottom() {
            }

            @Override
            public void onScrolledToTop() {
            }

            @Override
            public void getScrollYLinstener(int oldY, int newY) {
                // The title bar background fades in over the first 150dp of scroll: at half of
                // dp150 alpha is 0.5, and from dp150 on it stays fully opaque.
                int dp150 = DeviceInfoUtil.dp2px(context, 150);
                if (newY <= dp150) {
                    rl_top_alpha.setAlpha((float) newY / (float) dp150);
                } else {
                    rl_top_alpha.setAlpha(1);
                }
            }

            @Override
            public void getScrollPercentRate(int scrollPercent) {

            }
        });

        // Nested scrolling is off so the list moves with the outer ns_read, whose scroll drives
        // the title fade.
        rv_price.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_price.setLayoutManager(linearLayoutManager);
        // The adapter wraps the same selectGoods list, so the start and end times written in
        // initData appear after notifyDataSetChanged; it has to exist before initData's reply
        // arrives.
        shopPriceListAdapter = new ReportCheckResultAdapter(context, selectGoods, totalPrice);
        rv_price.setAdapter(shopPriceListAdapter);
        initData();

        // Closes this screen when a paysucess_report broadcast arrives; the receiver is registered
        // here and unregistered in onDestroy, so the two calls must stay paired.
        IntentFilter filter = new IntentFilter();
        filter.addAction("paysucess_report");
        context.registerReceiver(broadcastReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        context.unregisterReceiver(broadcastReceiver);
    }

    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("paysucess_report")) {
                finish();
            }
        }
    };

    /**
     * Credit balance from the latest querySurplusCredits call, compared in the next step against
     * the credits needed.
     */
    int haveTotalCredits;
    /**
     * Builds one order from every checked SKU of every selected goods item, using the first item's
     * merchant number, and posts it for price calculation; selectGoods must hold at least one
     * item. The reply decides between paid and free display and supplies each SKU's subscription
     * period.
     */
    public void initData() {
        ShopInitBean shopInitBean = new ShopInitBean();
        ArrayList<ShopInitBean.OrderListBean> orderListBeans = new ArrayList<>();
        orderListBeans.clear();
        ShopInitBean.OrderListBean orderListBean = new ShopInitBean.OrderListBean();
        ArrayList<ShopInitBean.OrderListBean.GoodsListBean> goodslist = new ArrayList<>();
        for (int i = 0; i < selectGoods.size(); i++) {
            List<SkuListBean> goodsList = selectGoods.get(i).getSkuList();
            for (int j = 0; j < goodsList.size(); j++) {
                ShopInitBean.OrderListBean.GoodsListBean goodsListBean = new ShopInitBean.OrderListBean.GoodsListBean();
                goodsListBean.setSkuId(goodsList.get(j).getSkuId());
                goodsListBean.setActivityId(goodsList.get(j).getActivityId());
                goodsListBean.setSkuCount(goodsList.get(j).getNum());
                goodsListBean.setActivityId(goodsList.get(j).getActivityId());
                goodslist.add(goodsListBean);
            }
        }
        orderListBean.setGoodsList(goodslist);
        orderListBean.setMerchantNo(selectGoods.get(0).getMerchantNo());
        orderListBeans.add(orderListBean);
        shopInitBean.setOrderList(orderListBeans);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().priceCalculation(JSON.toJSONString(shopInitBean))).subscribe(new BackGroundSubscriber<ShopBean>(context) {
            @Override
            public void onSuccess(ShopBean data) {
                super.onSuccess(data);
                shopBean = data;


                // Paid case: price takes the quoted credits, then usable coupons are fetched and
                // filtered against it; free case hides the coupon row and shows the quoted credits
                // struck through.
                if (!data.getFreeSubscription()) {
                    //付费订阅，获取可用优惠券
                    ll_my_jifen.setVisibility(View.VISIBLE);
                    price = data.getCredits();
                    tv_total_credits.setTextSize(16);
                    tv_total_credits_des.setText(" " + mContext.getString(R.string.睿兽积分订阅));

                    // Coupons are fetched only after price is set, because the filter below keeps
                    // a coupon only when price reaches its meet threshold, e.g. price 300 keeps a
                    // coupon with meet 200 but drops one with meet 500.
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().couponUsableList("COUPON", OrderUtils.orderType_productType, null, null)).subscribe(new NormalSubscriber<List<GoodsCouponBean>>(context) {
                        @Override
                        public void onSuccess(List<GoodsCouponBean> data) {
                            super.onSuccess(data);
                            useData.clear();

                            if (data != null && data.size() > 0) {
                                for (int i = 0; i < data.size(); i++) {
                                    if (price >= data.get(i).getMeet()) {
                                        useData.add(data.get(i));
                                    }
                                }
                            }

                            //如果有可以使用的优惠券
                            if (useData != null && useData.size() > 0) {
                                //默认选择减免最大的优惠券
                                goodsCouponBean = getMaxReducedItem(useData);
                            }

                            // Runs whether or not a coupon was picked, so the row and total match
                            // the fetched list; when none qualify it shows the plain price.
                            setCouponShow();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });

                } else {
                    ll_my_jifen.setVisibility(View.GONE);
                    tv_total_credits.setTextSize(12);
                    tv_total_credits_des.setText(mContext.getString(R.string._免费订阅));
                    String originalPrice = data.getCredits() + mContext.getString(R.string.睿兽积分);
                    SpannableString ss = new SpannableString(originalPrice);
                    StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                    // The span covers the whole string, so both the number and the unit text are
                    // crossed out.
                    ss.setSpan(strikethroughSpan, 0, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tv_total_credits.setText(ss);
                }


                //用返回的数据更新selectGoods的起止时间
                if (data != null && data.getOrderList() != null && data.getOrderList().size() > 0) {
                    // Only the first order of the reply is used, matching the single order sent;
                    // each local SKU whose skuId equals a returned SKU copies that SKU's start and
                    // end time, and with duplicate ids the last match wins.
                    if (data.getOrderList().get(0).getGoodsList() != null) {
                        List<SkuListBean> goodsList = data.getOrderList().get(0).getGoodsList();
                        for (int k = 0; k < selectGoods.size(); k++) {
                            List<SkuListBean> skuList = selectGoods.get(k).getSkuList();
                            for (int i = 0; i < skuList.size(); i++) {
                                String skuId = skuList.get(i).getSkuId();
                                for (int j = 0; j < goodsList.size(); j++) {
                                    if (skuId.equals(goodsList.get(j).getSkuId())) {
                                        skuList.get(i).setStartTime(goodsList.get(j).getStartTime());
                                        skuList.get(i).setEndTime(goodsList.get(j).getEndTime());
                                    }
                                }
                            }
                        }
                        // Redraws the list so the copied periods show; reached only when the reply
                        // carried a goods list.
                        shopPriceListAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Handles the four clickable views wired up by ReportCheckResultActivity_ViewBinding; each
     * click lands here and is dispatched on the view id.
     */
    @OnClick({R.id.tv_pre_step,
            R.id.rl_back,
            R.id.ll_my_jifen,
            R.id.ll_next_step})
    public void startNewPage(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                //返回
                finish();
                break;
            case R.id.tv_pre_step: //返回上一步
                finish();
                break;
            case R.id.ll_next_step: //下一步
                // Fetches the current balance on each tap, so the affordability check uses fresh
                // credits rather than a stored value.
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().querySurplusCredits()).subscribe(new NormalSubscriber<CreditsBean>(context) {
                    @Override
                    public void onSuccess(CreditsBean data) {
                        super.onSuccess(data);
                        haveTotalCredits = data.getCredits();

                        boolean isNeedToCharge = false;
                        int needCredits = 0;
                        // needCredits is price minus the coupon's reduction, not floored at 0 as
                        // in setCouponShow: with price 300, reduce 50 and a balance of 200, 250 is
                        // needed and the top-up dialog opens; with reduce 400 it is -100 and no
                        // top-up is asked.
                        if (goodsCouponBean != null) {
                            needCredits = price - goodsCouponBean.getReduce();
                            isNeedToCharge = haveTotalCredits < needCredits;
                        } else {
                            needCredits = price;
                            isNeedToCharge = haveTotalCredits < price;
                        }

                        if (isNeedToCharge) {  //如果没有足够积分，弹出充值提示框
                            // Only the top-up dialog opens here; no order is built.
                            AuthDialogChain2 authDialogChain = new AuthDialogChain2(mContext, 1);
                            authDialogChain.setCanceledOnTouchOutside(false);
                            authDialogChain.setCancelable(true);
                            authDialogChain.show();
                        } else {
                            // If the price reply has not arrived yet, shopBean is null and the tap
                            // does nothing.
                            if (shopBean != null) {
                                // Same order as built in initData, plus the coupon numbers kept by
                                // setCouponShow.
                                ShopInitBean shopInitBean = new ShopInitBean();
                                ArrayList<ShopInitBean.OrderListBean> orderListBeans = new ArrayList<>();
                                orderListBeans.clear();
                                ShopInitBean.OrderListBean orderListBean = new ShopInitBean.OrderListBean();
                                ArrayList<ShopInitBean.OrderListBean.GoodsListBean> goodslist = new ArrayList<>();
                                for (int i = 0; i < selectGoods.size(); i++) {
                                    List<SkuListBean> goodsList = selectGoods.get(i).getSkuList();
                                    for (int j = 0; j < goodsList.size(); j++) {
                                        ShopInitBean.OrderListBean.GoodsListBean goodsListBean = new ShopInitBean.OrderListBean.GoodsListBean();
                                        goodsListBean.setSkuId(goodsList.get(j).getSkuId());
                                        goodsListBean.setActivityId(goodsList.get(j).getActivityId());
                                        goodsListBean.setSkuCount(goodsList.get(j).getNum());
                                        goodsListBean.setActivityId(goodsList.get(j).getActivityId());
                                        goodslist.add(goodsListBean);
                                    }
                                }
                                orderListBean.setGoodsList(goodslist);
                                orderListBean.setMerchantNo(selectGoods.get(0).getMerchantNo());
                                orderListBeans.add(orderListBean);
                                shopInitBean.setOrderList(orderListBeans);
                                shopInitBean.setCouponNumList(couponNumList);

                                // Paid subscriptions go through AuthDialogReport, which gets the
                                // order with the balance and the needed credits; free ones are
                                // exchanged at once with creditsExchange.
                                if (!shopBean.getFreeSubscription()) {
                                    //有足够积分，弹出积分提示框
                                    AuthDialogReport authDialogReport = new AuthDialogReport(mContext, haveTotalCredits, needCredits, shopInitBean, 1);
                                    authDialogReport.setCanceledOnTouchOutside(false);
                                    authDialogReport.setCancelable(true);
                                    authDialogReport.show();
                                } else {
                                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().creditsExchange(JSON.toJSONString(shopInitBean))).subscribe(new ProgressSubscriber<ShopBean>(context) {
                                        @Override
                                        public void onSuccess(ShopBean data) {
                                            super.onSuccess(data);
                                            // The success dialog appears only after the exchange
                                            // call succeeds; failures go to the subscriber's own
                                            // error handling.
                                            AuthDialogReportSucess authDialogReportSucess = new AuthDialogReportSucess(context);
                                            authDialogReportSucess.setCanceledOnTouchOutside(false);
                                            authDialogReportSucess.setCancelable(true);
                                            authDialogReportSucess.show();
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                        }
                                    });
                                }

                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

                break;
            case R.id.ll_my_jifen:
                //跳转到优惠券选择列表界面
                MyCouponListUseActivity.intentTo(mContext, OrderUtils.orderType_productType, goodsCouponBean, price, 100);

                break;
        }
    }

    /**
     * Renders the coupon row and the payable total from useData and goodsCouponBean and keeps
     * couponNumList in step with what is shown: with no usable coupons or none selected the list
     * is cleared and the full price shown; with a selection it holds that one coupon number and
     * the total is price minus reduce, floored at 0, so price 80 with reduce 100 shows 0.
     */
    public void setCouponShow() {
        if (useData == null || useData.size() == 0) {
            //更新可用优惠券
            couponNumList.clear();
            tv_coupon_price.setText(mContext.getString(R.string.暂无可用优惠券));
            tv_coupon_price.setTextColor(mContext.getResources().getColor(R.color.color_999999));

            tv_total_credits.setText(price + "");
        } else {
            //如果有选择的优惠券
            if (goodsCouponBean != null) {
                tv_coupon_price.setText("-" + goodsCouponBean.getReduce() + mContext.getString(R.string.积分));
                tv_coupon_price.setTextColor(mContext.getResources().getColor(R.color.color_3b39ff));

                couponNumList.clear();
                couponNumList.add(goodsCouponBean.getCouponNum());
                int needTotalCredits = price - goodsCouponBean.getReduce();
                needTotalCredits = needTotalCredits < 0 ? 0 : needTotalCredits;
                tv_total_credits.setText(needTotalCredits + "");
            } else {
                tv_coupon_price.setText(useData.size() + mContext.getString(R.string.张优惠券可用));
                tv_coupon_price.setTextColor(mContext.getResources().getColor(R.color.color_666666));

                //更新可用优惠券
                couponNumList.clear();

                tv_total_credits.setText(price + "");
            }
        }
    }

    /**
     * Coupons whose meet threshold price reaches; rebuilt on each fetch and read by setCouponShow.
     */
    List<GoodsCouponBean> useData = new ArrayList<>();

    //获取最大减免
    public GoodsCouponBean getMaxReducedItem(List<GoodsCouponBean> couponBeanList) {
        if (couponBeanList == null || couponBeanList.isEmpty()) {
            // 处理空或空列表情况
            return null;
        }
        GoodsCouponBean maxItem = couponBeanList.get(0); // 初始化为第一个元素

        for (GoodsCouponBean item : couponBeanList) {
            if (item.getReduce() > maxItem.getReduce()) {
                maxItem = item;
            }
        }

        return maxItem;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 100 that carry data count; the returned coupon, null if
        // the extra is absent, replaces the selection before the list is fetched again.
        if (requestCode == 100 && data != null) {
            goodsCouponBean = (GoodsCouponBean) data.getSerializableExtra("goodsCouponBean");
            //再次获取优惠券列表
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().couponUsableList("COUPON", OrderUtils.orderType_productType, null, null)).subscribe(new NormalSubscriber<List<GoodsCouponBean>>(context) {
                @Override
                public void onSuccess(List<GoodsCouponBean> data) {
                    super.onSuccess(data);
                    useData.clear();

                    if (data != null && data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            if (price >= data.get(i).getMeet()) {
                                useData.add(data.get(i));
                            }
                        }
                    }

                    setCouponShow();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // On failure the row is still redrawn from the previous useData, so the newly
                    // chosen coupon shows.
                    setCouponShow();
                }
            });
        }
    }

}
