/*
 * Shows an upsell or unlock prompt whose texts, button label and background are chosen in initView
 * from the type code passed to the constructor, then runs the matching action when the confirm
 * button is tapped. After a passing login check, type 1 fetches the goods for the stored id, turns
 * its first SKU into a one-item order, posts it and opens the payment screen. Types 2 to 5 and 10
 * open the membership web page, and type 9 grants access for the id, then shows a toast, sends a
 * broadcast and opens the chain detail screen. The dialog is dismissed right after the tap, so
 * request callbacks run once it is closed and rely on the stored context.
 */
package com.jalsalio.bestla.utils_new;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.bean.EmptyBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriber;
import com.jalsalio.bestla.main_industry.activity.ChainDetailActivity;
import com.jalsalio.bestla.main_market.bean.GoodsBean;
import com.jalsalio.bestla.main_market.bean.SkuListBean;
import com.jalsalio.bestla.main_user.activity.PaymentActivity;
import com.jalsalio.bestla.main_user.bean.ShopBean;
import com.jalsalio.bestla.main_user.bean.ShopInitBean;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.UrlUtils;

import java.util.ArrayList;

/**
 * 提示 开通权限的弹窗
 * 获取 图谱 和其他弹窗
 *
 * @num 1 简单图谱
 * @num 2 高级筛选
 * @num 3 专属数据库
 * @num 4 订阅
 * @num 5 提问
 * @num 9 使用权限
 * @num 10 会员已过期
 */

public class AuthDialog extends Dialog implements View.OnClickListener {

    /**
     * Used for string lookups and also by the request callbacks and screen launches, which run
     * after the dialog is dismissed.
     */
    Context context;
    private TextView mConfirmBtn, tv_title1, tv_title2, tv_title3;
    private RelativeLayout rl_auth_bg;

    /**
     * This type code selects both the texts in initView and the action in onClick. Codes without a
     * branch leave the layout's own texts in place and make the confirm button only dismiss.
     */
    private int mAuthType = 1;
    private String mShopId = null;
    private ImageView ivCancel;
    /**
     * Used only to build the type 9 message; the three-argument constructor leaves both counts at
     * 0.
     */
    private int mChainTotal = 0;
    private int mChainSurplus = 0;

    /**
     * Suits every type except 9, whose message would then show 0 and 0.
     */
    public AuthDialog(Context context, int authType, String shopId) {
        super(context, R.style.dialogStyle);
        this.context = context;
        mAuthType = authType;
        mShopId = shopId;
    }

    public AuthDialog(Context context, int authType, String shopId,int chain_total,int chain_surplus) {
        super(context, R.style.dialogStyle);
        this.context = context;
        mAuthType = authType;
        mShopId = shopId;
        mChainTotal = chain_total;
        mChainSurplus = chain_surplus;
    }


    /**
     * setContentView must come before initView, whose findViewById calls need the inflated layout,
     * and initView must come before initListener, which attaches to the views it binds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bestla);
        initView();
        initListener();
    }

    private void initView() {
        mConfirmBtn = (TextView) findViewById(R.id.tv_confirm);
        ivCancel = findViewById(R.id.iv_close);
        tv_title1 = findViewById(R.id.tv_title1);
        tv_title2 = findViewById(R.id.tv_title2);
        tv_title3 = findViewById(R.id.tv_title3);
        rl_auth_bg = findViewById(R.id.rl_auth_bg);
        // Types 1 to 5 fill all three titles; they share the background and differ only in the
        // string resources they load.
        if (mAuthType == 1) {
            tv_title1.setText(context.getString(R.string.产业全景价值透析));
            tv_title2.setText(context.getString(R.string.掌握最具前瞻性资本布局));
            tv_title3.setText(context.getString(R.string.解锁产业链投融数据和整体分析报告));
            mConfirmBtn.setText(context.getString(R.string.立即解锁_98_年));
            rl_auth_bg.setBackgroundResource(R.drawable.auth_pop_img_1);
        } else if (mAuthType == 2) {
            tv_title1.setText(context.getString(R.string.热门赛道下细分行业数据_));
            tv_title2.setText(context.getString(R.string.赋能商业决策));
            tv_title3.setText(context.getString(R.string._开通会员_后获取海量创投数据及最新投资观点));
            mConfirmBtn.setText(context.getString(R.string.开通会员));
            rl_auth_bg.setBackgroundResource(R.drawable.auth_pop_img_1);
        } else if (mAuthType == 3) {
            tv_title1.setText(context.getString(R.string.可订阅的专属数据库));
            tv_title2.setText(context.getString(R.string.让创新和竞争更具威力));
            tv_title3.setText(context.getString(R.string._开通会员_后即可解锁功能使用权限_一键订阅您的专属数据库_));
            mConfirmBtn.setText(context.getString(R.string.开通会员));
            rl_auth_bg.setBackgroundResource(R.drawable.auth_pop_img_1);
        } else if (mAuthType == 4) {
            tv_title1.setText(context.getString(R.string.多维立体化数据));
            tv_title2.setText(context.getString(R.string.精准定位创投观点));
            tv_title3.setText(context.getString(R.string._开通会员_后获多维创投数据及最新投资资讯));
            mConfirmBtn.setText(context.getString(R.string.开通会员));
            rl_auth_bg.setBackgroundResource(R.drawable.auth_pop_img_1);
        } else if (mAuthType == 5) {
            tv_title1.setText(context.getString(R.string.多维立体化数据));
            tv_title2.setText(context.getString(R.string.精准定位创投观点));
            tv_title3.setText(context.getString(R.string._开通会员_后获更多创投数据及最新投资资讯));
            mConfirmBtn.setText(context.getString(R.string.开通会员));
            rl_auth_bg.setBackgroundResource(R.drawable.auth_pop_img_1);
        } else if (mAuthType == 9) {
            tv_title1.setText(context.getString(R.string.是否解锁此图谱_));
            // Type 9 both clears and hides the second title, while type 10 below only clears its
            // text.
            tv_title2.setText("");
            tv_title2.setVisibility(View.GONE);
            // The counts are spliced between three string pieces. For example, a total of 5 and a
            // surplus of 2 put 5 after the first piece and 2 after the second.
            tv_title3.setText(context.getString(R.string.您的会员权限可解锁_) + mChainTotal + context.getString(R.string.个_产业图谱_目前剩余_) + mChainSurplus + context.getString(R.string.个_要解锁当前产业图谱吗_));
            mConfirmBtn.setText(context.getString(R.string.立即解锁));
            rl_auth_bg.setBackgroundResource(R.drawable.auth_pop_img_1);
        } else if (mAuthType == 10) {
            tv_title1.setText(context.getString(R.string.会员已经过期));
            tv_title2.setText("");
            tv_title3.setText(context.getString(R.string._开通会员_后获更多创投数据及最新投资资讯));
            rl_auth_bg.setBackgroundResource(R.drawable.auth_pop_img_1);
            // With the close icon gone and the back key blocked below, the confirm button is the
            // way out this class offers.
            ivCancel.setVisibility(View.GONE);
            mConfirmBtn.setText(context.getString(R.string.续费会员));

            // 屏蔽返回键，过期提示不可关闭
            setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Returning true consumes back-key events so the dialog stays open; any other
                    // key returns false and gets default handling.
                    if(keyCode== KeyEvent.KEYCODE_BACK){
                        return true;
                    }else{
                        return false;
                    }
                }
            });
        }

    }

    /**
     * Only the confirm button and the close icon get this listener; onClick tells them apart by
     * view id.
     */
    private void initListener() {
        mConfirmBtn.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // Each action runs only when LoginUtils.checkLoginAndJump returns true; the
                // dismiss below runs either way.
                if (LoginUtils.checkLoginAndJump(context)) {

                    if (mAuthType == 1) {
                        // Looks up the goods of type "ATLAS" for the stored id. ProgressSubscriber
                        // gets the context, and its super method runs first in each callback.
                        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getOne("ATLAS", mShopId))
                                .subscribe(new ProgressSubscriber<GoodsBean>(context) {
                                    @Override
                                    public void onSuccess(GoodsBean bean) {
                                        super.onSuccess(bean);
                                        // Nothing happens on a null bean or an empty SKU list;
                                        // otherwise only the first SKU is ordered, with a count of
                                        // 1.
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
                                            // The order nests one OrderListBean holding one
                                            // GoodsListBean under the goods' merchant number. For
                                            // example, merchant M and SKU S give one order list
                                            // with a single entry for S.
                                            orderListBean.setMerchantNo(bean.getMerchantNo());
                                            orderListBeans.add(orderListBean);
                                            shopInitBean.setOrderList(orderListBeans);
                                            // The order is serialized with fastjson and posted. A
                                            // returned ShopBean opens PaymentActivity with the
                                            // value 1, and errors go only to the superclass
                                            // handler.
                                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().addBooking(JSON.toJSONString(shopInitBean))).subscribe(new ProgressSubscriber<ShopBean>(context) {
                                                @Override
                                                public void onSuccess(ShopBean data) {
                                                    super.onSuccess(data);
                                                    // PaymentActivity is started with the order result;
                                                    // by then this dialog has already been dismissed.
                                                    PaymentActivity.intentTo(context, data, 1);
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

                    } else if (mAuthType == 2) {
                        // Types 2 to 5 and 10 take the same action: opening the membership page
                        // URL in the in-app web view.
                        AdsWebviewActivity.intentToDefault(context, UrlUtils.web_vip);

                    } else if (mAuthType == 3) {
                        AdsWebviewActivity.intentToDefault(context, UrlUtils.web_vip);

                    } else if (mAuthType == 4) {
                        AdsWebviewActivity.intentToDefault(context, UrlUtils.web_vip);
                    } else if (mAuthType == 5) {
                        AdsWebviewActivity.intentToDefault(context, UrlUtils.web_vip);
                    } else if (mAuthType == 9) {
                        // Grants access for the stored id; this call uses NormalSubscriber, unlike
                        // the ProgressSubscriber used for type 1.
                        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().grantPermission(mShopId))
                                .subscribe(new NormalSubscriber<EmptyBean>(context) {
                                    @Override
                                    public void onSuccess(EmptyBean data) {
                                        super.onSuccess(data);
                                        MyToastUtils.show(context.getString(R.string.开通成功));

                                        Intent intent = new Intent();
                                        // Sent so that any receiver registered for this action
                                        // string can react to the new permission before the chain
                                        // detail screen opens.
                                        intent.setAction("paysucess_permission");
                                        context.sendBroadcast(intent);
                                        ChainDetailActivity.intentTo(context, mShopId);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);

                                    }
                                });
                    } else if (mAuthType==10){
                        AdsWebviewActivity.intentToDefault(context, UrlUtils.web_vip);
                    }
                }
                //弹窗消失
                dismiss();
                break;
            // Closes without any request, whatever the type; type 10 hides this icon, so it cannot
            // be tapped there.
            case R.id.iv_close:
                dismiss();
                break;
        }
    }
}
