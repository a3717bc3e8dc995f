/*
 * Shows the locked-report prompt, offering either a credit unlock or a paid booking. onCreate sets
 * the shared report layout, initView writes the unlock price into the texts, and initListener
 * routes the three buttons to onClick. The pay button fetches goods data and books one unit before
 * opening payment. The confirm button passes the goods, the selected order and the price to
 * OrderCouponActivity instead of spending credits itself. Every click closes the dialog.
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
import com.jalsalio.bestla.main_user.activity.OrderCouponActivity;
import com.jalsalio.bestla.main_user.activity.PaymentActivity;
import com.jalsalio.bestla.main_user.bean.ShopBean;
import com.jalsalio.bestla.main_user.bean.ShopInitBean;
import com.jalsalio.bestla.utils.LoginUtils;

import java.util.ArrayList;
import java.util.List;

public class AuthDialogReport2 extends Dialog implements View.OnClickListener{

    private TextView mConfirmBtn;
    private ImageView ivCancel;
    /**
     * Stays 1 here, so the pay branch requests goods data whenever the user is logged in.
     */
    private int mAuthType = 1;
    Context context;
    private TextView tv_title1;
    private TextView tv_title3;
    private RelativeLayout rl_auth_bg;
    private TextView tv_pay;
    int mReportPage;
    private String mShopId = null;
    private int mTotalPrice = 0;
    private int credits = -1;
    /**
     * Passed on to OrderCouponActivity together with mShopInitBean and mTotalPrice when the user
     * confirms.
     */
    GoodsBean goodsBean;
    ShopInitBean mShopInitBean;

    /**
     * All values are stored as given; unlike the subscription dialog, a negative price is not
     * clamped to zero.
     */
    public AuthDialogReport2(Context context, int totalPrice, GoodsBean bean
            , ShopInitBean selectGoods, int reportPage
    ) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.mTotalPrice = totalPrice;
        mShopInitBean=selectGoods;
        this.mReportPage=reportPage;
        goodsBean=bean;

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up views by id, and initListener needs
        // those views.
        setContentView(R.layout.dialog_bestla_report);
        initView();
        initListener();
    }

    private void initView() {
        mConfirmBtn = (TextView) findViewById(R.id.tv_confirm);
        ivCancel = (ImageView) findViewById(R.id.iv_close);
        tv_title1 = (TextView) findViewById(R.id.tv_title1);
        tv_title3 = (TextView) findViewById(R.id.tv_title3);
        rl_auth_bg = (RelativeLayout) findViewById(R.id.rl_auth_bg);
        tv_pay = (TextView) findViewById(R.id.tv_pay);


        tv_title1.setText(context.getString(R.string.当前研报未解锁));
        // The price is concatenated between two R.string.空格 pieces rather than formatted; with
        // price 50 the text is the lead-in, the spacer, "50", the spacer, then the closing
        // sentence.
        tv_title3.setText(context.getString(R.string.获取研报查看权限需消耗)
                + context.getString(R.string.空格) + mTotalPrice+context.getString(R.string.空格)+context.getString(R.string.积分_点击解锁_可使用睿兽积分解锁研报查看权限));
        // This layout is shared with the subscription dialog, so the background and button text
        // are set here to override it.
        rl_auth_bg.setBackgroundResource(R.drawable.auth_pop_img_1);
        mConfirmBtn.setText(context.getString(R.string.积分解锁));
    }

    private void initListener() {
        mConfirmBtn.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
        tv_pay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every branch dismisses; the pay branch closes the dialog before its responses arrive.
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_pay:
                // Without a login nothing is requested, but the dialog still closes below.
                if (LoginUtils.checkLoginAndJump(context)) {
                    if (mAuthType == 1) {
                        // Looks up the "ATLAS" goods record for mShopId and, on success, books it.
                        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                                .getOne("ATLAS", mShopId))
                                .subscribe(new ProgressSubscriber<GoodsBean>(context){
                                    @Override
                                    public void onSuccess(GoodsBean bean) {
                                        super.onSuccess(bean);
                                        if (bean != null) {
                                            // Null data or an empty SKU list stops here without a
                                            // booking.
                                            if (bean.getSkuList() != null && bean.getSkuList().size() > 0) {
                                                ShopInitBean shopInitBean = new ShopInitBean();
                                                List<ShopInitBean.OrderListBean> orderList = new ArrayList<>();
                                                ShopInitBean.OrderListBean order = new ShopInitBean.OrderListBean();
                                                List<ShopInitBean.OrderListBean.GoodsListBean> goodsList = new ArrayList<>();
                                                ShopInitBean.OrderListBean.GoodsListBean goodsBeanOrdersBean = new ShopInitBean.OrderListBean.GoodsListBean();

                                                // One order with one goods line: the first SKU's id
                                                // and activity id, quantity 1, under the goods
                                                // record's merchant number.
                                                goodsBeanOrdersBean.setSkuId(bean.getSkuList().get(0).getSkuId());
                                                goodsBeanOrdersBean.setActivityId(bean.getSkuList().get(0).getActivityId());
                                                goodsBeanOrdersBean.setSkuCount(1);
                                                goodsList.add(goodsBeanOrdersBean);
                                                order.setGoodsList(goodsList);
                                                order.setMerchantNo(bean.getMerchantNo());
                                                orderList.add(order);
                                                shopInitBean.setOrderList(orderList);
                                                // The ShopBean returned for the booking opens
                                                // PaymentActivity with mode 1; errors go only to the
                                                // progress subscriber.
                                                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                                                        .addBooking(JSON.toJSONString(shopInitBean)))
                                                        .subscribe(new ProgressSubscriber<ShopBean>(context){
                                                            @Override
                                                            public void onSuccess(ShopBean data) {
                                                                super.onSuccess(data);
                                                                PaymentActivity.intentTo(context,data,1);
                                                            }
                                                            @Override
                                                            public void onError(Throwable e) {
                                                                super.onError(e);
                                                            }
                                                        });
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                    }
                                });
                    }
                }
                dismiss();
                break;
            case R.id.tv_confirm:
                if (LoginUtils.checkLoginAndJump(context)) {
                    // Sends the order to the coupon screen under the product order type instead of
                    // exchanging credits here; the price passed is the same int shown in the text.
                    OrderCouponActivity.intentTo(context, OrderUtils.orderType_productType,goodsBean,mShopInitBean,mTotalPrice );
                }
                dismiss();
                break;
        }
    }

}
