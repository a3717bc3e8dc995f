/*
 * Shows the confirmation step for a daily-report subscription order and takes payment either in
 * credits or through an outside payment method. intentTo packs the order bean, the chosen goods
 * and three prices into extras. onCreate reads them in initData, which also sets up WeChat Pay,
 * registers a receiver that closes the screen and calls initOrderData to fetch pay info and the
 * list of methods. onResume loads the user's credit balance and redraws the pay summary through
 * checkSetDataUI. start_ll_next_step then branches on checkType: credits lead to gotoPayJifeng or
 * a top-up screen, Alipay runs goPay on a worker thread, and any other method sends a WeChat
 * PayReq.
 */
package com.jalsalio.bestla.main_news;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriber;
import com.jalsalio.bestla.main_knowledge.bean.PaySignBean;
import com.jalsalio.bestla.main_market.bean.CreditsBean;
import com.jalsalio.bestla.main_market.bean.GoodsBean;
import com.jalsalio.bestla.main_user.activity.JiFengActivity;
import com.jalsalio.bestla.main_user.adapter.PayMethodDailyAdapter;
import com.jalsalio.bestla.main_user.bean.PayBean;
import com.jalsalio.bestla.main_user.bean.PayMethodBean;
import com.jalsalio.bestla.main_user.bean.ShopBean;
import com.jalsalio.bestla.main_user.bean.ShopInitBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.pay.PayResult2;
import com.jalsalio.bestla.utils.pay.PayUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 日报订阅订单确认页面
 */
public class OrderSucessDailyActivity extends BaseActivity {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_crides)
    TextView tv_crides;
    @BindView(R.id.tv_crides_cop)
    TextView tv_crides_cop;
    @BindView(R.id.tv_crides_total)
    TextView tv_crides_total;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_type_data)
    TextView tv_type_data;
    @BindView(R.id.rv_pay)
    RecyclerView rv_pay;
    @BindView(R.id.tv_my_jifeng)
    TextView tv_my_jifeng;
    @BindView(R.id.ll_select_jifen)
    LinearLayout ll_select_jifen;
    @BindView(R.id.cb_select_jifen)
    CheckBox cb_select_jifen;

    @BindView(R.id.tv_total_credits)
    TextView tv_total_credits;
    @BindView(R.id.tv_total_credits_des)
    TextView tv_total_credits_des;

    /**
     * Order payload read from the extras; gotoPayJifeng sends it as JSON to the exchange request
     * and then forwards it to OrderSucessActivity.
     */
    ShopInitBean mShopInitBean;
    List<GoodsBean> selectGoods;
    PayMethodDailyAdapter newsAdapter;
    /**
     * Method the user tapped in rv_pay; null until then, and start_ll_next_step refuses the
     * external-payment path while it is null.
     */
    PayMethodBean payMethodBean;

    /**
     * Set only when the creditsDailyNum reply carries pay info. The method list is built only
     * after that, so a non-null payMethodBean means this field is set.
     */
    ShopBean shopBean;
    /**
     * Copied from shopBean's pay info in initOrderData; the WeChat branch sends these fields as
     * they stand, while the Alipay branch reads them again from shopBean first.
     */
    String token;
    String merchantNo;

    /**
     * Message codes posted to mHandler; only SDK_PAY_FLAG is handled there.
     */
    private static final int SDK_PAY_FLAG = 1;//支付宝
    private static final int SDK_AUTH_FLAG = 2;//支付宝
    /**
     * Static, so it is shared by all instances; copied from PayUtils right after initWechatPay.
     */
    private static IWXAPI wxAPI;

    /**
     * Prices in credits from the extras: old total, deduction and amount due. newPrice is floored
     * at zero in initData, and both the credit check and the external payment label use it.
     */
    int oldPrice;
    int newPrice;
    int copPrice;

    /**
     * The bundle keys written here must match the ones initData reads back.
     */
    public static void intentTo(Context context, ShopInitBean mShopInitBean, List<GoodsBean> selectGoods, int oldSelectPrice, int newSelectPrice, int corpPrice, int rawPrice) {
        Intent intent = new Intent(context, OrderSucessDailyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("mShopInitBean", mShopInitBean);
        bundle.putSerializable("selectGoods", (Serializable) selectGoods);
        bundle.putInt("oldPrice", oldSelectPrice);
        bundle.putInt("newPrice", newSelectPrice);
        bundle.putInt("copPrice", corpPrice);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView so the ids resolve, and must come before
        // initData writes to the bound views.
        setContentView(R.layout.activity_order_sucess_deaily);
        ButterKnife.bind(this);

        tvTitleCommond.setText(mContext.getString(R.string.日报订阅订单));
        initData();


    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen, so the balance is refreshed after coming back from
        // JiFengActivity; on failure the previous balance (0 at first) stays.
        super.onResume();
        /*加载积分信息*/
        RequestManager.setSchedulers(RequestManager.getInstanceRx()
                .getServiceRx()
                .querySurplusCredits()).subscribe(new NormalSubscriber<CreditsBean>(context) {
            @Override
            public void onSuccess(CreditsBean data) {
                super.onSuccess(data);
                haveTotalCredits = data.getCredits();
                tv_my_jifeng.setText(mContext.getString(R.string.可用积分_) + haveTotalCredits);
                // Redraws with the new balance; while checkType is 0 this picks between the top-up
                // and pay labels.
                checkSetDataUI();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Balance from the last successful querySurplusCredits. It is 0 until that arrives, so any
     * positive newPrice counts as short until then.
     */
    int haveTotalCredits;

    public void initData() {
        mShopInitBean = (ShopInitBean) getIntent().getSerializableExtra("mShopInitBean");
        selectGoods = (List<GoodsBean>) getIntent().getSerializableExtra("selectGoods");

        // Only the first selected good names the order type, and only its first SKU fills the data
        // label.
        if (selectGoods != null && selectGoods.size() > 0) {
            tv_type.setText(selectGoods.get(0).getName() + mContext.getString(R.string.产业日报));
            if (selectGoods.get(0).getSkuList() != null && selectGoods.get(0).getSkuList().size() > 0) {
                tv_type_data.setText(selectGoods.get(0).getSkuList().get(0).getSkuName());
            }
        }

        String time = InstanceBean.getInstanceBean().getDaily_time();
        tv_time.setText(time);

        // Missing extras default to 0.
        oldPrice = getIntent().getIntExtra("oldPrice", 0);
        newPrice = getIntent().getIntExtra("newPrice", 0);
        copPrice = getIntent().getIntExtra("copPrice", 0);

        tv_crides.setText(oldPrice + mContext.getString(R.string.积分));
        tv_crides_cop.setText("-" + copPrice + mContext.getString(R.string.积分));
        // Example: oldPrice 100 and copPrice 120 can give newPrice -20, which is shown and used
        // from here on as 0.
        if (newPrice < 0) {
            newPrice = 0;
            tv_crides_total.setText(newPrice + mContext.getString(R.string.积分));
        } else {
            tv_crides_total.setText(newPrice + mContext.getString(R.string.积分));
        }

        // Must run before wxAPI is copied; if PayUtils leaves wxAPI null, the WeChat send step
        // skips the request.
        PayUtils.initWechatPay(this, "YOUR_WECHAT_APP_ID");
        wxAPI = PayUtils.wxAPI;

        //注册广播，接收支付成功通知
        IntentFilter filter = new IntentFilter();
        filter.addAction("paysucess_report");
        // Registered here and removed in onDestroy; the pair must stay matched, because
        // unregisterReceiver throws for a receiver that is not registered.
        context.registerReceiver(broadcastReceiver, filter);
        initOrderData();
    }

    //创建接收广播，用于移除自己
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast with this action closes the screen, whichever payment path led to it.
            if (intent.getAction().equals("paysucess_report")) {
                OrderSucessDailyActivity.this.finish();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        context.unregisterReceiver(broadcastReceiver);
    }

    /**
     * Asks the server to price the subscription at newPrice credits. If the reply has a non-empty
     * token and merchant number, it then loads the methods for that token and fills rv_pay; if
     * either step fails or a field is empty, no method list appears.
     */
    public void initOrderData() {
        RequestManager.setSchedulers(RequestManager.getInstanceRx()
                .getServiceRx()
                .creditsDailyNum(newPrice)).subscribe(new NormalSubscriber<ShopBean>(context) {
            @Override
            public void onSuccess(ShopBean myShopBean) {
                super.onSuccess(myShopBean);
                if (myShopBean != null && myShopBean.getPayInfo() != null) {
                    shopBean = myShopBean;

                    token = shopBean.getPayInfo().getToken();
                    merchantNo = shopBean.getPayInfo().getMerchantNo();
                    if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(merchantNo))
                        RequestManager.setSchedulers(RequestManager.getInstanceRx()
                                .getServiceRx()
                                .queryPayMethod(token, merchantNo)).subscribe(new NormalSubscriber<ArrayList<PayMethodBean>>(context) {
                            @Override
                            public void onSuccess(ArrayList<PayMethodBean> data) {
                                super.onSuccess(data);

                                // Nested scrolling is off so the list scrolls with its parent
                                // instead of on its own.
                                rv_pay.setNestedScrollingEnabled(false);
                                LinearLayoutManager manager = new LinearLayoutManager(context);
                                manager.setOrientation(LinearLayoutManager.VERTICAL);
                                rv_pay.setLayoutManager(manager);
                                newsAdapter = new PayMethodDailyAdapter(context, data);
                                rv_pay.setAdapter(newsAdapter);
                                // Picking a method switches to external payment (checkType 1) and
                                // redraws the summary.
                                newsAdapter.setShareOnClickListener(new PayMethodDailyAdapter.ShareOnClickListener() {

                                    @Override
                                    public void shareFlashOnClick(PayMethodBean mBean) {
                                        payMethodBean = mBean;
                                        checkType = 1;
                                        checkSetDataUI();
                                    }
                                });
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

    /**
     * Back and previous-step both just close this screen.
     */
    @OnClick({R.id.rl_back, R.id.tv_pre_step})
    public void startNewPage(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;

            case R.id.tv_pre_step:
                finish();
                break;
        }
    }

    /**
     * Tapping the credits row returns to credit mode; checkSetDataUI then also clears the
     * adapter's selection through setPayMethodDataInit.
     */
    @OnClick(R.id.ll_select_jifen)
    public void start_ll_select_jifen(View v) {
        checkType = 0;

        checkSetDataUI();

    }


    /**
     * 0 means pay in credits (the default), 1 means pay with a method from rv_pay. Only the two
     * selection handlers set it; checkSetDataUI and start_ll_next_step read it.
     */
    int checkType = 0;

    public void checkSetDataUI() {
        if (checkType == 0) {
            cb_select_jifen.setChecked(true);

            if (newsAdapter != null) {
                newsAdapter.setPayMethodDataInit();
            }

            // Example: newPrice 300 with a balance of 120 shows the top-up label; both branches
            // show the same amount and differ only in the action text.
            if (newPrice > haveTotalCredits) {//积分不足
                tv_total_credits.setText(mContext.getString(R.string.消耗) + newPrice + mContext.getString(R.string.积分));
                tv_total_credits_des.setText(mContext.getString(R.string.充值积分));
            } else {
                tv_total_credits.setText(mContext.getString(R.string.消耗) + newPrice + mContext.getString(R.string.积分));
                tv_total_credits_des.setText(mContext.getString(R.string.去支付));
            }
        } else {
            cb_select_jifen.setChecked(false);
            // In method mode the same newPrice figure is labelled in yuan.
            tv_total_credits.setText(mContext.getString(R.string.支付) + newPrice + mContext.getString(R.string.元));
            tv_total_credits_des.setText(mContext.getString(R.string.去支付));
        }
    }

    @OnClick(R.id.ll_next_step)
    public void start_ll_next_step(View v) {
        if (checkType == 0) {
            // The shortfall is passed on: 300 due with 120 held opens the top-up for 180.
            if (newPrice > haveTotalCredits) {
                JiFengActivity.intentTo(context, newPrice - haveTotalCredits);
            } else {
                gotoPayJifeng();
            }
        } else {
            if (payMethodBean == null) {
                MyToastUtils.show(mContext.getString(R.string.请选择支付方式));
                return;
            }

            // Any type other than "alipay" is handled as WeChat.
            if (payMethodBean.getType().equals("alipay")) {
                if (!isAliPayInstalled(context)) {
                    MyToastUtils.show(mContext.getString(R.string.请先安装支付宝));
                    return;
                }
                token = shopBean.getPayInfo().getToken();
                merchantNo = shopBean.getPayInfo().getMerchantNo();
                Map<String, Object> map = new HashMap<>();
                map.put("merchantNo", merchantNo);
                map.put("token", token);
                map.put("amount", shopBean.getPayInfo().getPayMoney());
                map.put("methodId", payMethodBean.getId());
                // Always true at this point, since the not-installed case returned above.
                map.put("haveApp", isAliPayInstalled(context));

                RequestManager.setSchedulers(RequestManager.getInstanceRx()
                        .getServiceRx()
                        .paypay(ArrayListUtils.removeNullMap(map))).subscribe(new NormalSubscriber<PayBean>(context) {
                    @Override
                    public void onSuccess(PayBean data) {
                        super.onSuccess(data);
                        // The server's signed order string is handed to the Alipay SDK in goPay.
                        goPay(data);


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
            } else {
                // Checks both that WeChat is installed and that its version supports payment
                // before asking the server for a signed request.
                if ((PayUtils.isWXAppInstalledAndSupported() && PayUtils.isWXPaySupported())) {

                    Map<String, Object> map = new HashMap<>();
                    map.put("merchantNo", merchantNo);
                    map.put("token", token);
                    map.put("amount", shopBean.getPayInfo().getPayMoney());
                    map.put("methodId", payMethodBean.getId());
                    map.put("haveApp", true);

                    RequestManager.setSchedulers(RequestManager.getInstanceRx()
                            .getServiceRx()
                            .paypay(ArrayListUtils.removeNullMap(map))).subscribe(new NormalSubscriber<PayBean>(context) {
                        @Override
                        public void onSuccess(PayBean data) {
                            super.onSuccess(data);

                            // Copies the server-signed fields one to one into the PayReq; the
                            // request is only sent if wxAPI was set in initData.
                            PaySignBean wechatAppPaydata = data.getWechatAppPay();
                            PayReq req = new PayReq();
                            req.appId = wechatAppPaydata.getAppid();
                            req.partnerId = wechatAppPaydata.getPartnerid();
                            req.prepayId = wechatAppPaydata.getPrepayid();
                            req.packageValue = wechatAppPaydata.getPackageX();
                            req.nonceStr = wechatAppPaydata.getNoncestr();
                            req.timeStamp = wechatAppPaydata.getTimestamp();
                            req.sign = wechatAppPaydata.getSign();
                            if (wxAPI != null)
                                wxAPI.sendReq(req);

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
                } else {
                    Toast.makeText(this, mContext.getString(R.string.您尚未安装微信或者安装的微信版本不支持), Toast.LENGTH_LONG).show();
                }
            }
        }


    }


    /**
     * Returns true when some installed activity resolves the alipays scheme URI.
     */
    public static boolean isAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * Scans all installed packages for the WeChat package name; returns true on the first match
     * and false for a null or empty list.
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Sends the order as JSON to creditsExchange. On success it opens OrderSucessActivity with the
     * reply, newPrice and the current checkType. It is called directly for credit payment and
     * again after Alipay reports success.
     */
    public void gotoPayJifeng() {
        RequestManager.setSchedulers(RequestManager.getInstanceRx()
                .getServiceRx()
                .creditsExchange(JSON.toJSONString(mShopInitBean))).subscribe(new ProgressSubscriber<ShopBean>(context) {
            @Override
            public void onSuccess(ShopBean data) {
                super.onSuccess(data);
                OrderSucessActivity.intentTo(context, mShopInitBean, data, newPrice, checkType);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


    /**
     * Built on the main thread, so handleMessage runs there; it receives the Alipay result that
     * goPay's worker thread posts.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult2 payResult = new PayResult2((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Only a success status continues the order; any other status leaves the
                        // screen as it is, with no message.
                        gotoPayJifeng();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Alipay's payV2 blocks until the user finishes, so it runs on a new thread instead of the
     * main thread.
     */
    public void goPay(final PayBean data) {
        final String orderInfo = data.getSubmitData();   // 订单信息

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderSucessDailyActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                // The result goes back through mHandler so that gotoPayJifeng and its UI work run
                // on the main thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
