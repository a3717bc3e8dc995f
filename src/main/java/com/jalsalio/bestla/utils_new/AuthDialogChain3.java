/*
 * Asks the user to unlock a graph, either with credits or by paying, on the shared chain layout.
 * initView takes mPrice from the first SKU of the GoodsBean and prefers a nonzero activity price
 * over the regular credits, then shows that price in the body. Confirm opens OrderCouponActivity
 * with the atlas order type, the bean and mPrice. The pay button works only for a logged-in user
 * when mAuthType is 1: it posts a one-SKU booking as JSON through RequestManager and opens
 * PaymentActivity with the returned ShopBean. Both paths need a non-null bean with a non-empty SKU
 * list, and every handled tap dismisses the dialog.
 */
package com.jalsalio.bestla.utils_new;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriber;
import com.jalsalio.bestla.main_market.bean.GoodsBean;
import com.jalsalio.bestla.main_market.bean.SkuListBean;
import com.jalsalio.bestla.main_user.activity.OrderCouponActivity;
import com.jalsalio.bestla.main_user.activity.PaymentActivity;
import com.jalsalio.bestla.main_user.bean.ShopBean;
import com.jalsalio.bestla.main_user.bean.ShopInitBean;
import com.jalsalio.bestla.utils.LoginUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:未解锁图谱授权dialog
 */
public class AuthDialogChain3 extends Dialog implements View.OnClickListener {

    Context context;
    private TextView mConfirmBtn;
    private ImageView ivCancel;
    /**
     * Only the value 1 lets the pay button send a booking; with any other value the pay button
     * just dismisses the dialog.
     */
    private int mAuthType = 1;
    private String mShopId = null;
    private int mChainTotal = 0;
    private int mChainSurplus = 0;
    private int credits = -1;
    private TextView tv_title1;
    private TextView tv_title2;
    private TextView tv_title3;
    private GoodsBean bean;
    /**
     * Remains 0 when the bean is null or has no SKUs, and the body text then shows 0 credits.
     */
    private int mPrice;
    private RelativeLayout rl_auth_bg;
    private TextView tv_pay;

    public AuthDialogChain3(Context context, int mAuthType, String mShopId, GoodsBean bean) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.mAuthType = mAuthType;
        this.mShopId = mShopId;
        this.bean = bean;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bestla_chain);
        initView();
        initListener();
    }

    private void initView() {
        mConfirmBtn = findViewById(R.id.tv_confirm);
        ivCancel = findViewById(R.id.iv_close);
        tv_title1 = findViewById(R.id.tv_title1);
        tv_title2 = findViewById(R.id.tv_title2);
        tv_title3 = findViewById(R.id.tv_title3);
        rl_auth_bg = findViewById(R.id.rl_auth_bg);
        tv_pay = findViewById(R.id.tv_pay);
        if (bean != null) {
            if (bean.getSkuList() != null && bean.getSkuList().size() > 0) {
                SkuListBean bean1 = bean.getSkuList().get(0);
                // A nonzero activity price wins. With activity credits 30 and regular credits 50,
                // mPrice is 30; with activity credits 0, mPrice is 50.
                if (bean1.getActivityCredits() != 0) {
                    mPrice = bean1.getActivityCredits();
                } else {
                    mPrice = bean1.getCredits();
                }
            }
        }

        tv_title1.setText(context.getString(R.string.当前图谱未解锁));
        tv_title2.setVisibility(View.GONE);
        // The derived price is spliced between the two string resources, so the text always shows
        // the same figure that is later passed on to OrderCouponActivity.
        tv_title3.setText(context.getString(R.string.获取图谱权限需消耗) + mPrice + context.getString(R.string.积分_点击解锁_可使用睿兽积分或付费购买图谱查看权限));
        mConfirmBtn.setText(context.getString(R.string.积分解锁));
        rl_auth_bg.setBackgroundResource(R.drawable.auth_pop_img_1);
    }

    private void initListener() {
        mConfirmBtn.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
        tv_pay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The confirm path has no login check. When the bean or its SKU list is missing, nothing
        // opens and the dialog is only dismissed.
        if (id == R.id.tv_confirm) {
            if (bean != null) {
                if (bean.getSkuList() != null && bean.getSkuList().size() > 0) {
                    ShopInitBean shopInitBean = new ShopInitBean();
                    List<ShopInitBean.OrderListBean> orderList = new ArrayList<>();
                    ShopInitBean.OrderListBean orderListBean = new ShopInitBean.OrderListBean();
                    List<ShopInitBean.OrderListBean.GoodsListBean> goodsListBean = new ArrayList<>();
                    ShopInitBean.OrderListBean.GoodsListBean listBean = new ShopInitBean.OrderListBean.GoodsListBean();
                    listBean.setSkuId(bean.getSkuList().get(0).getSkuId());
                    listBean.setActivityId(bean.getSkuList().get(0).getActivityId());
                    listBean.setSkuCount(1);
                    goodsListBean.add(listBean);
                    orderListBean.setGoodsList(goodsListBean);
                    orderListBean.setMerchantNo(bean.getMerchantNo());
                    orderList.add(orderListBean);
                    shopInitBean.setOrderList(orderList);
                    // OrderCouponActivity gets the whole bean and the displayed price, with null
                    // as its fourth argument.
                    OrderCouponActivity.intentTo(context, OrderUtils.orderType_atlas, bean, null, mPrice);
                }
            }
            dismiss();
        } else if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_pay) {
            // The && order means the login check runs first. When the user is not logged in, or
            // mAuthType is not 1, the bean checks and the request are skipped.
            if (LoginUtils.checkLoginAndJump(context) && mAuthType == 1) {
                if (bean != null) {
                    if (bean.getSkuList() != null && bean.getSkuList().size() > 0) {
                        // Builds the request body as one order for the bean's merchant, holding
                        // one goods entry with the first SKU's id and activity id and a count of
                        // 1.
                        ShopInitBean shopInitBean = new ShopInitBean();
                        List<ShopInitBean.OrderListBean> orderList = new ArrayList<>();
                        ShopInitBean.OrderListBean orderListBean = new ShopInitBean.OrderListBean();
                        List<ShopInitBean.OrderListBean.GoodsListBean> goodsListBean = new ArrayList<>();
                        ShopInitBean.OrderListBean.GoodsListBean listBean = new ShopInitBean.OrderListBean.GoodsListBean();
                        listBean.setSkuId(bean.getSkuList().get(0).getSkuId());
                        listBean.setActivityId(bean.getSkuList().get(0).getActivityId());
                        listBean.setSkuCount(1);
                        goodsListBean.add(listBean);
                        orderListBean.setGoodsList(goodsListBean);
                        orderListBean.setMerchantNo(bean.getMerchantNo());
                        orderList.add(orderListBean);
                        shopInitBean.setOrderList(orderList);
                        // The booking is serialized with fastjson and sent through addBooking. The
                        // callbacks arrive after the dialog has been dismissed, so they only use
                        // the captured context.
                        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                                .addBooking(JSON.toJSONString(shopInitBean)))
                                .subscribe(new ProgressSubscriber<ShopBean>(context) {

                            @Override
                            public void onSuccess(ShopBean data) {
                                super.onSuccess(data);
                                // The ShopBean returned by the booking goes straight to
                                // PaymentActivity, along with the flag 1.
                                PaymentActivity.intentTo(context, data, 1);

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Failures get only the base ProgressSubscriber handling, because
                                // the dialog is already gone by the time they arrive.
                                super.onError(e);
                            }
                        });
                    }
                }
            }
            // Dismisses right after subscribing, without waiting for the booking response.
            dismiss();
        }
    }
}
