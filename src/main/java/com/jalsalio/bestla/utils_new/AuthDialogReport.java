/*
 * Shows a credit-subscription prompt for a research report and turns each of its three buttons
 * into one action: close, pay through a booking, or spend credits. onCreate sets the layout, then
 * initView fills the texts from the price and credit balance given to the constructor, then
 * initListener wires the buttons to onClick. Both network paths go through RequestManager with a
 * ProgressSubscriber bound to the caller's Context. The dialog dismisses itself right after
 * starting a request, so the callbacks run after it is gone and act only through that Context.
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
import com.jalsalio.bestla.main_user.activity.PaymentActivity;
import com.jalsalio.bestla.main_user.bean.ShopBean;
import com.jalsalio.bestla.main_user.bean.ShopInitBean;
import com.jalsalio.bestla.utils.LoginUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The caller shows the dialog; every button click in onClick ends in dismiss().
 */
public class AuthDialogReport extends Dialog implements View.OnClickListener{

    private TextView mConfirmBtn;
    private ImageView ivCancel;
    /**
     * Stays 1 in this class, so the pay button requests goods data whenever the user is logged in.
     */
    private int mAuthType = 1;
    Context context;
    private TextView tv_title1;
    private TextView tv_title3;
    private RelativeLayout rl_auth_bg;
    private TextView tv_pay;
    /**
     * Only the value 1 makes a successful credit exchange open the success dialog; the
     * three-argument constructor leaves it at 0.
     */
    int mReportPage;
    private String mShopId = null;
    private int mTotalPrice = 0;
    private int credits = -1;
    /**
     * Shown as the balance in the description text; the three-argument constructor leaves it at 0.
     */
    int mHaveTotalCredits;
    /**
     * Sent as JSON to the credit exchange when the user confirms; this dialog keeps the caller's
     * object rather than building its own.
     */
    ShopInitBean mShopInitBean;

    /**
     * Full form, used when a success dialog should follow a successful exchange (reportPage 1) and
     * the real balance should be shown.
     */
    public AuthDialogReport(Context context,int mHaveTotalCredits, int totalPrice, ShopInitBean selectGoods, int reportPage) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.mTotalPrice = totalPrice;
        mShopInitBean=selectGoods;
        this.mReportPage=reportPage;
        this.mHaveTotalCredits=mHaveTotalCredits;
    }
    /**
     * Short form: mReportPage and mHaveTotalCredits stay 0, so the message shows a balance of 0
     * and a successful exchange opens no follow-up dialog.
     */
    public AuthDialogReport(Context context, int totalPrice, ShopInitBean selectGoods) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.mTotalPrice = totalPrice;
        mShopInitBean=selectGoods;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because findViewById finds views only in this
        // content; initListener in turn needs the views that initView found.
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

        // A negative price is shown as zero: with totalPrice -5, both texts read 0, and the
        // clamped value is also the one formatted into the message.
        if (mTotalPrice < 0){
            mTotalPrice = 0;
        }
        tv_title1.setText(context.getString(R.string.使用)+ mTotalPrice + context.getString(R.string.积分订阅报告));
        // The format string takes two arguments, balance first and price second; with a balance of
        // 120 and a price of 30 they fill in that order.
        tv_title3.setText(context.getString(R.string.目前您的可使用积分为x积分_本次订阅需消耗x积分_点击确认订阅_即可成功订阅研究报告,mHaveTotalCredits,mTotalPrice));
        rl_auth_bg.setBackgroundResource(R.drawable.auth_pop_img_1);
        mConfirmBtn.setText(context.getString(R.string.确认订阅));
    }

    private void initListener() {
        mConfirmBtn.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
        tv_pay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_pay:
                // checkLoginAndJump gates the request; when it returns false nothing is sent, yet
                // the dialog still closes below.
                if (LoginUtils.checkLoginAndJump(context)) {
                    if (mAuthType == 1) {
                        // First fetches the goods record of type "ATLAS" for mShopId, then builds
                        // a one-item booking from the reply.
                        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                                .getOne("ATLAS", mShopId))
                                .subscribe(new ProgressSubscriber<GoodsBean>(context){
                                    @Override
                                    public void onSuccess(GoodsBean bean) {
                                        super.onSuccess(bean);
                                        // A null bean or an empty SKU list ends the flow here,
                                        // after only the progress subscriber's own success
                                        // handling.
                                        if (bean != null) {
                                            if (bean.getSkuList() != null && bean.getSkuList().size() > 0) {
                                                ShopInitBean shopInitBean = new ShopInitBean();
                                                List<ShopInitBean.OrderListBean> orderList = new ArrayList<>();
                                                ShopInitBean.OrderListBean order = new ShopInitBean.OrderListBean();
                                                List<ShopInitBean.OrderListBean.GoodsListBean> goodsList = new ArrayList<>();
                                                ShopInitBean.OrderListBean.GoodsListBean goodsBeanOrdersBean = new ShopInitBean.OrderListBean.GoodsListBean();

                                                // The booking holds one order with one goods line:
                                                // the first SKU's id and activity id, quantity 1,
                                                // under the goods record's merchant number.
                                                goodsBeanOrdersBean.setSkuId(bean.getSkuList().get(0).getSkuId());
                                                goodsBeanOrdersBean.setActivityId(bean.getSkuList().get(0).getActivityId());
                                                goodsBeanOrdersBean.setSkuCount(1);
                                                goodsList.add(goodsBeanOrdersBean);
                                                order.setGoodsList(goodsList);
                                                order.setMerchantNo(bean.getMerchantNo());
                                                orderList.add(order);
                                                shopInitBean.setOrderList(orderList);
                                                // The booking is serialized with fastjson; the
                                                // ShopBean returned is passed to PaymentActivity
                                                // with mode 1, and errors go only to the progress
                                                // subscriber.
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
                // Runs right after subscribing, so the dialog closes before either response
                // arrives; the callbacks rely on context, not on this dialog.
                dismiss();
                break;
            case R.id.tv_confirm:
                if (LoginUtils.checkLoginAndJump(context)) {
                    // Spends credits by posting the caller's ShopInitBean as JSON.
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                    .creditsExchange(JSON.toJSONString(mShopInitBean)))
                    .subscribe(new ProgressSubscriber<ShopBean>(context){
                        @Override
                        public void onSuccess(ShopBean data) {
                            super.onSuccess(data);
                            // Only report page 1 gets the success dialog; any other value finishes
                            // with no further UI.
                            if (mReportPage==1){
                                // The success dialog ignores taps outside it, but the back key can
                                // still cancel it.
                                AuthDialogReportSucess dialog = new AuthDialogReportSucess(context);
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.setCancelable(true);
                                dialog.show();
                            }else {

                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });

                }
                dismiss();
                break;
        }
    }

}
