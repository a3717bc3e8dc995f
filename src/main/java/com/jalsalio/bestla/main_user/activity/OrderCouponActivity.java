/*
 * Shows a confirmation screen for one goods order paid in credits, with at most one coupon
 * applied. initData reads the extras written by intentTo and fills the layout for an atlas or
 * product-type order. It then fetches usable coupons, keeps those whose meet threshold the price
 * reaches, and preselects the one with the largest reduction. setCouponShow renders the coupon
 * line and the credits due from the shared fields goodsCouponBean, useData and couponNumList.
 * Tapping the credits row checks the current balance, then submits a credits exchange and opens
 * the success screen. Choosing another coupon on the list screen (request code 100) returns
 * through onActivityResult.
 */
package com.jalsalio.bestla.main_user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriber;
import com.jalsalio.bestla.main_market.bean.CreditsBean;
import com.jalsalio.bestla.main_market.bean.GoodsBean;
import com.jalsalio.bestla.main_market.bean.GoodsCouponBean;
import com.jalsalio.bestla.main_news.OrderSucessReportActivity;
import com.jalsalio.bestla.main_user.bean.ShopBean;
import com.jalsalio.bestla.main_user.bean.ShopInitBean;
import com.jalsalio.bestla.utils.DataUtils;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils_new.AuthDialogChain2;
import com.jalsalio.bestla.utils_new.OrderUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderCouponActivity extends BaseActivity {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_crides)
    TextView tv_crides;
    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_coupon_price)
    TextView tv_coupon_price;
    @BindView(R.id.tv_use_credits)
    TextView tv_use_credits;
    @BindView(R.id.ll_use_credits)
    LinearLayout ll_use_credits;
    @BindView(R.id.tv_crides_total)
    TextView tv_crides_total;
    @BindView(R.id.ll_tupu)
    LinearLayout ll_tupu;
    @BindView(R.id.ll_report)
    LinearLayout ll_report;
    @BindView(R.id.tv_report_name)
    TextView tv_report_name;

    /**
     * Values restored from the launch intent in initData. price is the undiscounted amount, and
     * coupon reductions are subtracted from it wherever a payable figure is computed.
     */
    GoodsBean goodsBean;

    /**
     * Filled from querySurplusCredits on every tap of the credits row and read only inside that
     * callback.
     */
    int haveTotalCredits;
    int price;
    ShopInitBean shopInitBean;
    String orderType;

    /**
     * Keys here must match those read in initData. Both beans travel as Serializable in a Bundle.
     * shopInitBean may be null, in which case the click handler builds an order from goodsBean
     * instead.
     */
    public static void intentTo(Context context, String orderType, GoodsBean goodsBean, ShopInitBean shopInitBean, int price) {
        Intent intent = new Intent(context, OrderCouponActivity.class);
        intent.putExtra("orderType", orderType);
        intent.putExtra("price", price);
        Bundle bundle = new Bundle();
        bundle.putSerializable("goodsBean", goodsBean);
        bundle.putSerializable("shopInitBean", shopInitBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_coupon);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind because initData writes straight into the bound views.
        initData();

    }

    public void initData() {
        goodsBean = (GoodsBean) getIntent().getSerializableExtra("goodsBean");
        shopInitBean = (ShopInitBean) getIntent().getSerializableExtra("shopInitBean");
        price = getIntent().getIntExtra("price", 0);
        orderType = getIntent().getStringExtra("orderType");
        // An orderType other than these two leaves both layouts and the title as inflated, but the
        // coupon request below still runs.
        if (orderType != null && orderType.equals(OrderUtils.orderType_atlas)) {
            ll_tupu.setVisibility(View.VISIBLE);
            ll_report.setVisibility(View.GONE);
            tvTitleCommond.setText(mContext.getString(R.string.产业图谱订单));
            tv_type.setText(goodsBean.getName());
            tv_time.setText(mContext.getString(R.string.年度));
            tv_crides.setText(DataUtils.generateCouponValidity());
            tv_crides_total.setText("¥" + price);
            // Stores the validity text and goods name in the InstanceBean singleton rather than in
            // this activity.
            InstanceBean.getInstanceBean().setDaily_time(DataUtils.generateCouponValidity());
            InstanceBean.getInstanceBean().setDaily_name(goodsBean.getName());
        } else if (orderType != null && orderType.equals(OrderUtils.orderType_productType)) {
            ll_tupu.setVisibility(View.GONE);
            ll_report.setVisibility(View.VISIBLE);
            tvTitleCommond.setText(mContext.getString(R.string.研究报告订单));
            tv_report_name.setText(goodsBean.getName());
            tv_crides_total.setText("¥" + price);
            InstanceBean.getInstanceBean().setDaily_time(mContext.getString(R.string.永久));
            InstanceBean.getInstanceBean().setDaily_name(goodsBean.getName() + mContext.getString(R.string._研究报告));
        }
        // Results arrive asynchronously, so until a callback calls setCouponShow the coupon and
        // credits views keep their layout text.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().couponUsableList("COUPON", orderType,
                null, null))
                .subscribe(new NormalSubscriber<List<GoodsCouponBean>>(context) {
                    @Override
                    public void onSuccess(List<GoodsCouponBean> data) {
                        super.onSuccess(data);
                        useData.clear();
                        if (data != null && data.size() > 0) {
                            for (int i = 0; i < data.size(); i++) {
                                // A coupon is usable when price >= meet. Example: price 300 with
                                // coupons (meet 200, reduce 30) and (meet 500, reduce 80) keeps
                                // only the first.
                                if (price >= data.get(i).getMeet()) {
                                    useData.add(data.get(i));
                                }
                            }
                        }

                        if (useData != null && useData.size() > 0) {
                            // With no usable coupon, goodsCouponBean keeps its previous value,
                            // which is null on first load.
                            goodsCouponBean = getMaxReducedItem(useData);
                        }

                        setCouponShow();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure useData is still empty, so the screen shows the no-coupon
                        // text and the full price.
                        setCouponShow();
                    }
                });

    }

    /**
     * The selected coupon, or null. It is written by initData and onActivityResult, and read by
     * setCouponShow, the credits click and the coupon picker launch.
     */
    GoodsCouponBean goodsCouponBean;

    /**
     * Coupons that passed the meet filter. The same list is reused across requests and cleared
     * before each refill.
     */
    List<GoodsCouponBean> useData = new ArrayList<>();

    @OnClick(R.id.ll_use_credits)
    public void ontv_use_credits_Clicked() {
        // The balance is queried again on each tap, so the check always uses the server's current
        // figure.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().querySurplusCredits())
                .subscribe(new NormalSubscriber<CreditsBean>(context) {
                    @Override
                    public void onSuccess(CreditsBean data) {
                        super.onSuccess(data);
                        haveTotalCredits = data.getCredits();
                        boolean isNotMoney;
                        int dealPrice;
                        // Example: price 300 and a coupon reducing 30 give dealPrice 270. A
                        // balance of 250 makes isNotMoney true and shows the dialog with 270.
                        if (goodsCouponBean != null) {
                            dealPrice = price - goodsCouponBean.getReduce();
                            isNotMoney = haveTotalCredits < price - goodsCouponBean.getReduce();
                        } else {
                            dealPrice = price;
                            isNotMoney = haveTotalCredits < price;
                        }
                        if (isNotMoney) {
                            // Shows the shortfall dialog with the amount due and returns before
                            // anything is submitted. Back can dismiss it, but a touch outside
                            // cannot.
                            AuthDialogChain2 chain = new AuthDialogChain2(mContext, 3, dealPrice);
                            chain.setCanceledOnTouchOutside(false);
                            chain.setCancelable(true);
                            chain.show();
                            return;
                        }

                        // With no bean passed in, builds a one-line order from the first SKU of
                        // goodsBean with count 1 and the goods' merchant number. The local
                        // shopInitBean shadows the field, so the field stays null.
                        if (shopInitBean == null) {
                            if (goodsBean != null && goodsBean.getSkuList() != null && goodsBean.getSkuList().size() > 0) {
                                ShopInitBean shopInitBean = new ShopInitBean();
                                ArrayList<ShopInitBean.OrderListBean> orderList = new ArrayList<>();
                                ShopInitBean.OrderListBean orderListBean = new ShopInitBean.OrderListBean();
                                ArrayList<ShopInitBean.OrderListBean.GoodsListBean> goodsList = new ArrayList<>();
                                ShopInitBean.OrderListBean.GoodsListBean goodsListBean = new ShopInitBean.OrderListBean.GoodsListBean();
                                goodsListBean.setSkuId(goodsBean.getSkuList().get(0).getSkuId());
                                goodsListBean.setActivityId(goodsBean.getSkuList().get(0).getActivityId());
                                goodsListBean.setSkuCount(1);
                                goodsList.add(goodsListBean);
                                orderListBean.setGoodsList(goodsList);
                                orderListBean.setMerchantNo(goodsBean.getMerchantNo());
                                orderList.add(orderListBean);
                                shopInitBean.setOrderList(orderList);
                                // couponNumList holds at most the selected coupon number, as left
                                // by setCouponShow. An empty list sends the order without a
                                // coupon.
                                shopInitBean.setCouponNumList(couponNumList);
                                // Copies dealPrice into an effectively final local so the
                                // anonymous subscriber can capture it.
                                int newPrice = dealPrice;
                                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().creditsExchange(JSON.toJSONString(shopInitBean)))
                                        .subscribe(new ProgressSubscriber<ShopBean>(context) {
                                            @Override
                                            public void onSuccess(ShopBean data) {
                                                super.onSuccess(data);
                                                // Only this branch sends the paysucess_credits and
                                                // paysucess_report broadcasts before opening the
                                                // success screen and closing this one.
                                                Intent intent = new Intent();
                                                intent.setAction("paysucess_credits");
                                                context.sendBroadcast(intent);
                                                Intent intent2 = new Intent();
                                                intent2.setAction("paysucess_report");
                                                context.sendBroadcast(intent2);
                                                OrderSucessReportActivity.intentTo(context, shopInitBean, data, newPrice, orderType);
                                                finish();
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                            }
                                        });
                            }
                        } else {
                            // For a bean passed in, only the coupon list is replaced. Its order
                            // list is serialized as received.
                            shopInitBean.setCouponNumList(couponNumList);
                            int newPrice = dealPrice;
                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().creditsExchange(JSON.toJSONString(shopInitBean)))
                                    .subscribe(new ProgressSubscriber<ShopBean>(context) {
                                        @Override
                                        public void onSuccess(ShopBean data) {
                                            super.onSuccess(data);
                                            OrderSucessReportActivity.intentTo(context, shopInitBean, data, newPrice, orderType);
                                            finish();
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                        }
                                    });
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


    }

    @OnClick({R.id.rl_back, R.id.ll_my_jifen})
    public void startNewPage(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_my_jifen:
                // Passes the current selection and price to the picker. Its result comes back to
                // onActivityResult under request code 100.
                MyCouponListUseActivity.intentTo(mContext, orderType, goodsCouponBean, price, 100);
                break;
        }
    }

    /**
     * Rebuilt by every setCouponShow call and sent inside the serialized ShopInitBean.
     */
    ArrayList<String> couponNumList = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with data is accepted whatever resultCode is. The returned coupon replaces
        // the selection as chosen, without the max-reduction pick, and only useData is refreshed
        // with the same meet filter.
        if (requestCode == 100 && data != null) {
            goodsCouponBean = (GoodsCouponBean) data.getSerializableExtra("goodsCouponBean");
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().couponUsableList("COUPON", orderType,
                    null, null))
                    .subscribe(new NormalSubscriber<List<GoodsCouponBean>>(context) {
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
                            setCouponShow();
                        }
                    });
        }
    }

    /**
     * Handles three cases: a selected coupon, usable coupons but none selected, and none usable.
     * Example: price 300 with a selected reduce 30 shows -30 highlighted and 270 due.
     */
    public void setCouponShow() {
        if (useData != null && useData.size() != 0) {
            if (goodsCouponBean != null) {
                tv_coupon_price.setText("-" + goodsCouponBean.getReduce() + mContext.getString(R.string.积分));
                tv_coupon_price.setTextColor(mContext.getResources().getColor(R.color.color_3b39ff));
                couponNumList.clear();
                couponNumList.add(goodsCouponBean.getCouponNum());

                int realPrice = price - goodsCouponBean.getReduce();
                // Clamps at zero, so a reduce of 400 on price 300 shows 0 rather than -100.
                if (realPrice < 0) {
                    realPrice = 0;
                }
                tv_use_credits.setText(realPrice + mContext.getString(R.string.积分));
            } else {
                // Shows how many coupons are usable and clears couponNumList, so the order is sent
                // without a coupon.
                tv_coupon_price.setText(useData.size() + mContext.getString(R.string.张优惠券可用));
                tv_coupon_price.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                couponNumList.clear();
                tv_use_credits.setText(price + mContext.getString(R.string.积分));
            }

        } else {
            // Clears the coupon number even if goodsCouponBean is set, so nothing is submitted
            // when no coupon passes the filter.
            couponNumList.clear();
            tv_coupon_price.setText(mContext.getString(R.string.暂无可用优惠券));
            tv_coupon_price.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            tv_use_credits.setText(price + mContext.getString(R.string.积分));
        }

    }

    /**
     * Scans the list once. The strict > keeps the earliest of equal reductions, so reductions 30,
     * 50, 50 return the first 50.
     */
    public GoodsCouponBean getMaxReducedItem(List<GoodsCouponBean> beanList) {
        if (beanList == null || beanList.isEmpty()) {
            return null; // 空列表返回null
        }

        GoodsCouponBean maxBean = beanList.get(0); // 初始化为第一个元素
        // 遍历所有元素，更新最大元素
        for (GoodsCouponBean currentBean : beanList) {
            if (currentBean.getReduce() > maxBean.getReduce()) {
                maxBean = currentBean;
            }
        }

        return maxBean;
    }

}
