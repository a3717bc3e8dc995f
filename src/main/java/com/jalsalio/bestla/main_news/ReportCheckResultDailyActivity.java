/*
 * Reads the goods list and price from the intent, keeps only each goods' checked SKUs and
 * remembers the first SKU id. It then shows the price lines, asks the server for usable coupons
 * and displays the price after the applied coupon. The applied coupon lives in goodsCouponBean and
 * is set either by the best-coupon pick in requestCoupons or by the coupon picker's result under
 * request code 100; setCouponShow reruns after each change. The next step builds the order from
 * the kept SKUs and that coupon, and a paysucess_report broadcast closes the screen through a
 * receiver registered in onCreate and removed in onDestroy.
 */
package com.jalsalio.bestla.main_news;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_market.bean.GoodsBean;
import com.jalsalio.bestla.main_market.bean.GoodsCouponBean;
import com.jalsalio.bestla.main_market.bean.SkuListBean;
import com.jalsalio.bestla.main_news.adapter.ReportCheckResultAdapter;
import com.jalsalio.bestla.main_user.activity.MyCouponListUseActivity;
import com.jalsalio.bestla.main_user.bean.ShopInitBean;
import com.jalsalio.bestla.utils_new.OrderUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 日报订阅核对: shows the chosen daily and its plan, applies the usable daily coupon with the
 * largest reduction (another one can be picked in MyCouponListUseActivity) and hands the order to
 * OrderSucessDailyActivity, where it is paid.
 */
public class ReportCheckResultDailyActivity extends BaseActivity {

    /**
     * These show the coupon line and the credits to pay, and only setCouponShow writes them.
     */
    TextView tv_total_credits;
    TextView tv_coupon_price;

    private List<GoodsBean> selectGoods = new ArrayList<>();
    /**
     * Credits of the chosen plan before any coupon.
     */
    private int totalPrice;
    /**
     * Id of the first checked SKU over all goods in list order. It is sent with the coupon request
     * and to the coupon picker, and stays null when no SKU is checked.
     */
    private String skuId;
    /**
     * Applied coupon, or null for none. Its reduce is subtracted from totalPrice on screen and in
     * the next step, and its couponNum goes into the order.
     */
    GoodsCouponBean goodsCouponBean;
    /**
     * Coupons from the last response whose meet threshold totalPrice reaches; only their count is
     * shown, and only while no coupon is applied.
     */
    List<GoodsCouponBean> useData = new ArrayList<>();

    /**
     * Same extras as ReportCheckResultActivity.intentTo; selectGoods must be a Serializable list.
     */
    public static void intentTo(Context context, List<GoodsBean> selectGoods, int totalPrice) {
        Intent intent = new Intent(context, ReportCheckResultDailyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectGoods", (Serializable) selectGoods);
        bundle.putInt("totalPrice", totalPrice);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_check_result_daily);
        ((TextView) findViewById(R.id.tv_title_commond)).setText(mContext.getString(R.string.日报订阅订单));
        tv_total_credits = findViewById(R.id.tv_total_credits);
        tv_coupon_price = findViewById(R.id.tv_coupon_price);

        // The extra must hold the list, because a null here would make the loop below throw.
        selectGoods = (List<GoodsBean>) getIntent().getSerializableExtra("selectGoods");
        // Defaults to 0 when the extra is absent, which makes every coupon with a positive
        // threshold unusable.
        totalPrice = getIntent().getIntExtra("totalPrice", 0);
        // Only the checked SKUs stay, as on the report check page.
        for (GoodsBean goodsBean : selectGoods) {
            List<SkuListBean> checked = new ArrayList<>();
            for (SkuListBean sku : goodsBean.getSkuList()) {
                if (sku.isSkuChecked()) {
                    checked.add(sku);
                    // Example: goods A with SKUs a1 unchecked and a2 checked, then goods B with b1
                    // checked, gives skuId a2.
                    if (skuId == null) {
                        skuId = sku.getSkuId();
                    }
                }
            }
            // Replaces each goods' SKU list, so the price adapter and createOrder both see only
            // the checked SKUs.
            goodsBean.setSkuList(checked);
        }

        RecyclerView rv_price = findViewById(R.id.rv_price);
        rv_price.setNestedScrollingEnabled(false);
        rv_price.setLayoutManager(new LinearLayoutManager(context));
        rv_price.setAdapter(new ReportCheckResultAdapter(context, selectGoods, totalPrice));

        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_pre_step).setOnClickListener(v -> finish());
        // Passes the current coupon, price and skuId to the picker; request code 100 is the one
        // onActivityResult checks.
        findViewById(R.id.ll_my_jifen).setOnClickListener(v ->
                MyCouponListUseActivity.intentTo(mContext, OrderUtils.orderType_daily, goodsCouponBean, totalPrice, skuId, 100));
        findViewById(R.id.ll_next_step).setOnClickListener(v -> {
            // Example: totalPrice 300 and a coupon with reduce 50 pass 250 as the amount to pay
            // and 50 as the reduction. Without a coupon the amount is 300 and the reduction 0.
            int reduce = goodsCouponBean != null ? goodsCouponBean.getReduce() : 0;
            OrderSucessDailyActivity.intentTo(mContext, createOrder(), selectGoods, totalPrice, totalPrice - reduce, reduce, totalPrice);
        });

        // Draws the no-coupon state first, because the coupon request answers later and calls
        // setCouponShow again.
        setCouponShow();
        requestCoupons();

        IntentFilter filter = new IntentFilter();
        filter.addAction("paysucess_report");
        // Paired with the unregisterReceiver on the same context in onDestroy, so the receiver
        // lives only as long as the screen.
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
            if ("paysucess_report".equals(intent.getAction())) {
                finish();
            }
        }
    };

    /**
     * Keeps the daily coupons whose threshold the price reaches and applies the one with the
     * largest reduction.
     */
    private void requestCoupons() {
        // Asks for usable coupons of type COUPON for the daily order type and skuId; the response
        // is then filtered here by threshold.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                .couponUsableList("COUPON", OrderUtils.orderType_daily, null, skuId))
                .subscribe(new NormalSubscriber<List<GoodsCouponBean>>(context) {
                    @Override
                    public void onSuccess(List<GoodsCouponBean> data) {
                        super.onSuccess(data);
                        // Clears earlier results so a repeated response does not count coupons
                        // twice.
                        useData.clear();
                        if (data != null) {
                            for (GoodsCouponBean coupon : data) {
                                // Example: with totalPrice 150, a coupon with meet 200 is dropped
                                // and one with meet 100 is kept.
                                if (totalPrice >= coupon.getMeet()) {
                                    useData.add(coupon);
                                    // The comparison is strict. Among equal reductions the first
                                    // one wins, and a coupon already applied, such as one picked
                                    // before the response came, is replaced only by a larger
                                    // reduction.
                                    if (goodsCouponBean == null || coupon.getReduce() > goodsCouponBean.getReduce()) {
                                        goodsCouponBean = coupon;
                                    }
                                }
                            }
                        }
                        setCouponShow();
                    }
                });
    }

    /**
     * The total never goes below 0.
     */
    public void setCouponShow() {
        int needCredits = totalPrice;
        if (goodsCouponBean != null) {
            tv_coupon_price.setText("-" + goodsCouponBean.getReduce() + mContext.getString(R.string.积分));
            // Example: totalPrice 30 with reduce 50 shows -50 and a total of 0.
            needCredits = Math.max(0, totalPrice - goodsCouponBean.getReduce());
        } else if (useData.size() > 0) {
            tv_coupon_price.setText(useData.size() + mContext.getString(R.string.张优惠券可用));
        } else {
            tv_coupon_price.setText(mContext.getString(R.string.暂无可用优惠券));
        }
        tv_total_credits.setText(needCredits + "");
    }

    /**
     * One order with every chosen SKU, the merchant of the first goods and the applied coupon.
     */
    private ShopInitBean createOrder() {
        ShopInitBean shopInitBean = new ShopInitBean();
        ShopInitBean.OrderListBean orderListBean = new ShopInitBean.OrderListBean();
        ArrayList<ShopInitBean.OrderListBean.GoodsListBean> goodslist = new ArrayList<>();
        for (GoodsBean goodsBean : selectGoods) {
            // Each checked SKU becomes one goods entry carrying its own count and activity id.
            for (SkuListBean sku : goodsBean.getSkuList()) {
                ShopInitBean.OrderListBean.GoodsListBean goodsListBean = new ShopInitBean.OrderListBean.GoodsListBean();
                goodsListBean.setSkuId(sku.getSkuId());
                goodsListBean.setActivityId(sku.getActivityId());
                goodsListBean.setSkuCount(sku.getNum());
                goodslist.add(goodsListBean);
            }
        }
        orderListBean.setGoodsList(goodslist);
        // All goods go into a single order under the first goods' merchant; an empty selection
        // leaves the merchant unset.
        if (selectGoods.size() > 0) {
            orderListBean.setMerchantNo(selectGoods.get(0).getMerchantNo());
        }
        ArrayList<ShopInitBean.OrderListBean> orderListBeans = new ArrayList<>();
        orderListBeans.add(orderListBean);
        shopInitBean.setOrderList(orderListBeans);
        // An empty list, not null, is sent when no coupon is applied.
        ArrayList<String> couponNumList = new ArrayList<>();
        if (goodsCouponBean != null) {
            couponNumList.add(goodsCouponBean.getCouponNum());
        }
        shopInitBean.setCouponNumList(couponNumList);
        return shopInitBean;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked. A null data intent, as when the picker is left without a
        // result, keeps the current coupon.
        if (requestCode == 100 && data != null) {
            // A result without the extra sets the coupon to null, so no coupon is applied
            // afterwards.
            goodsCouponBean = (GoodsCouponBean) data.getSerializableExtra("goodsCouponBean");
            setCouponShow();
        }
    }
}
