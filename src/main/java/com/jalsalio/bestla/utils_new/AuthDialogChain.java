/*
 * Shows a fixed unlock prompt for a graph, offering two paid routes and a close icon. Both routes
 * first pass a login check and then fetch the goods for the stored id. The pay button, only for
 * type 1, builds a one-item order from the first SKU, posts it and opens the payment screen, while
 * the confirm button passes the goods to the coupon order screen with the atlas order type. The
 * texts never depend on the type code, which only gates the pay button, and every tap dismisses
 * the dialog at once, so callbacks run once it is closed and use the stored context.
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

public class AuthDialogChain extends Dialog implements View.OnClickListener {

    /**
     * Used for strings and by the request callbacks and screen launches that run after dismiss.
     */
    Context context;
    private TextView mConfirmBtn, tv_title1, tv_title2, tv_title3;
    private RelativeLayout rl_auth_bg;

    /**
     * Read only in the pay-button branch; any other value makes that button just dismiss.
     */
    private int mAuthType = 1;
    private String mShopId = null;
    private ImageView ivCancel;
    private int mChainTotal = 0;
    private int mChainSurplus = 0;
    private TextView tv_pay;
    private int credits = -1;

    public AuthDialogChain(Context context, int authType, String shopId) {
        super(context, R.style.dialogStyle);
        this.context = context;
        mAuthType = authType;
        mShopId = shopId;
    }

    public AuthDialogChain(Context context, int authType, String shopId,int chain_total,int chain_surplus) {
        super(context, R.style.dialogStyle);
        this.context = context;
        mAuthType = authType;
        mShopId = shopId;
        mChainTotal = chain_total;
        mChainSurplus = chain_surplus;
    }


    /**
     * setContentView must run before initView, which looks up views in that layout, and initView
     * must run before initListener, which attaches to those views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bestla_chain);
        initView();
        initListener();
    }

    /**
     * Sets the same texts and background for every type, unlike AuthDialog, and hides the second
     * title.
     */
    private void initView() {
        mConfirmBtn = (TextView) findViewById(R.id.tv_confirm);
        ivCancel = findViewById(R.id.iv_close);
        tv_title1 = findViewById(R.id.tv_title1);
        tv_title2 = findViewById(R.id.tv_title2);
        tv_title3 = findViewById(R.id.tv_title3);
        rl_auth_bg = findViewById(R.id.rl_auth_bg);
        tv_pay = findViewById(R.id.tv_pay);
        tv_title1.setText(context.getString(R.string.当前图谱未解锁));
        tv_title2.setVisibility(View.GONE);
        tv_title3.setText(context.getString(R.string.获取图谱权限需消耗98积分_点击解锁_可使用睿兽积分或付费购买图谱查看权限));
        // The confirm button's label comes from a string resource; onClick sends this button to
        // the coupon screen, while tv_pay goes to direct payment.
        mConfirmBtn.setText(context.getString(R.string.积分解锁));
        rl_auth_bg.setBackgroundResource(R.drawable.auth_pop_img_1);
    }

    /**
     * Three clickable views share this listener and are told apart by id in onClick.
     */
    private void initListener() {
        mConfirmBtn.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
        tv_pay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pay:
                // The login check gates the request; the dismiss below runs either way.
                if (LoginUtils.checkLoginAndJump(context)) {

                    if (mAuthType == 1) {
                        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getOne("ATLAS", mShopId))
                                .subscribe(new ProgressSubscriber<GoodsBean>(context) {
                                    @Override
                                    public void onSuccess(GoodsBean bean) {
                                        super.onSuccess(bean);
                                        // A null bean or an empty SKU list ends the flow without a
                                        // message; otherwise the first SKU is ordered with a count
                                        // of 1 under the goods' merchant number.
                                        if (bean != null && bean.getSkuList() != null && bean.getSkuList().size() > 0) {
                                            ShopInitBean shopInitBean = new ShopInitBean();
                                            ArrayList<ShopInitBean.OrderListBean> orderListBeans = new ArrayList<>();
                                            ShopInitBean.OrderListBean orderListBean = new ShopInitBean.OrderListBean();
                                            ArrayList<ShopInitBean.OrderListBean.GoodsListBean> goodsListBeans = new ArrayList<>();
                                            ShopInitBean.OrderListBean.GoodsListBean goodsListBean = new ShopInitBean.OrderListBean.GoodsListBean();
                                            goodsListBean.setSkuId(((SkuListBean) bean.getSkuList().get(0)).getSkuId());
                                            goodsListBean.setActivityId(((SkuListBean) bean.getSkuList().get(0)).getActivityId());
                                            goodsListBean.setSkuCount(1);
                                            goodsListBeans.add(goodsListBean);
                                            orderListBean.setGoodsList(goodsListBeans);
                                            orderListBean.setMerchantNo(bean.getMerchantNo());
                                            orderListBeans.add(orderListBean);
                                            shopInitBean.setOrderList(orderListBeans);
                                            // The one-item order is serialized with fastjson and
                                            // posted. The returned ShopBean opens PaymentActivity
                                            // with the value 1, and errors reach only the
                                            // superclass handler.
                                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().addBooking(JSON.toJSONString(shopInitBean))).subscribe(new ProgressSubscriber<ShopBean>(context) {
                                                @Override
                                                public void onSuccess(ShopBean data) {
                                                    super.onSuccess(data);
                                                    // PaymentActivity opens after the dialog is gone,
                                                    // using the stored context.
                                                    PaymentActivity.intentTo(context, data,1);
                                                }
                                                @Override
                                                public void onError(Throwable e) {
                                                    super.onError(e);
                                                }
                                            });
                                        }
                                    }
                                    // Fetch errors go only to ProgressSubscriber's handler; no
                                    // message is added here.
                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                    }
                                });
                    }
                }
                //弹窗消失
                dismiss();
                break;
            // There is no type check here: every type fetches the same "ATLAS" goods for the
            // stored id once the login check passes.
            case R.id.tv_confirm:
                if (LoginUtils.checkLoginAndJump(context)) {
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getOne("ATLAS", mShopId))
                            .subscribe(new ProgressSubscriber<GoodsBean>(context) {
                                @Override
                                public void onSuccess(GoodsBean bean) {
                                    super.onSuccess(bean);
                                    // Uses the same guard as the pay route: nothing opens for a
                                    // null bean or an empty SKU list.
                                    if (bean != null && bean.getSkuList() != null && bean.getSkuList().size() > 0) {
                                        ShopInitBean shopInitBean = new ShopInitBean();
                                        ArrayList<ShopInitBean.OrderListBean> orderListBeans = new ArrayList<>();
                                        ShopInitBean.OrderListBean orderListBean = new ShopInitBean.OrderListBean();
                                        ArrayList<ShopInitBean.OrderListBean.GoodsListBean> goodsListBeans = new ArrayList<>();
                                        ShopInitBean.OrderListBean.GoodsListBean goodsListBean = new ShopInitBean.OrderListBean.GoodsListBean();
                                        goodsListBean.setSkuId(((SkuListBean) bean.getSkuList().get(0)).getSkuId());
                                        goodsListBean.setActivityId(((SkuListBean) bean.getSkuList().get(0)).getActivityId());
                                        goodsListBean.setSkuCount(1);
                                        goodsListBeans.add(goodsListBean);
                                        orderListBean.setGoodsList(goodsListBeans);
                                        orderListBean.setMerchantNo(bean.getMerchantNo());
                                        orderListBeans.add(orderListBean);
                                        shopInitBean.setOrderList(orderListBeans);
                                        // Goes to OrderCouponActivity with the atlas order type
                                        // and the fetched goods bean, rather than posting a
                                        // booking here.
                                        OrderCouponActivity.intentTo(context,OrderUtils.orderType_atlas,bean,null,98);
                                    }
                                }
                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            });
                }
                // Dismisses right after the request starts, so the coupon screen opens once the
                // dialog is gone.
                dismiss();
                break;
            // Closes without any request.
            case R.id.iv_close:
                dismiss();
                break;
        }
    }
}
