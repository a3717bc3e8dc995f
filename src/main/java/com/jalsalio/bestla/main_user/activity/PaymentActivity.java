/*
 * Shows one order passed in as a ShopBean, asks the server which payment methods that order
 * allows, and starts an Alipay or WeChat payment for the method the user taps. onCreate reads the
 * extras, fills the title and price, registers the WeChat success receiver, sets up the WeChat API
 * and then calls initData. initData fills the method list, and its click callback stores the
 * choice in payMethodBean, which the pay button reads. The pay button posts an order request;
 * Alipay replies go to goPay, which runs the SDK on a worker thread and returns its result through
 * mHandler, and WeChat replies go straight to wxAPI.sendReq. The screen closes on an Alipay status
 * of 9000 or when the WeChat success broadcast arrives.
 */
package com.jalsalio.bestla.main_user.activity;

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
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_knowledge.bean.PaySignBean;
import com.jalsalio.bestla.main_user.adapter.PayMethodAdapter;
import com.jalsalio.bestla.main_user.bean.PayBean;
import com.jalsalio.bestla.main_user.bean.PayMethodBean;
import com.jalsalio.bestla.main_user.bean.ShopBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.pay.PayCallback;
import com.jalsalio.bestla.utils.pay.PayResult;
import com.jalsalio.bestla.utils.pay.PayResult2;
import com.jalsalio.bestla.utils.pay.PayUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentActivity extends BaseActivity {
    @BindView(R.id.tv_title_commond)
    TextView tv_title_commond;
    @BindView(R.id.rv_pay)
    RecyclerView rv_pay;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.tv_shop_price)
    TextView tv_shop_price;
    /**
     * Reads as 0 when the extra is missing; 1, 2 and 3 pick the title, and any other value gets
     * the same title as 3.
     */
    private int pageType;
    private String skuId;
    private ShopBean shopBean;

    /**
     * Sends only the order, so onCreate sees pageType 0 and skuId null.
     */
    public static void intentTo(Context context, ShopBean shopBean) {
        Intent intent = new Intent(context, PaymentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("shopBean", shopBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Adds the title selector; skuId still reads as null in onCreate.
     */
    public static void intentTo(Context context, ShopBean shopBean, int pageType) {
        Intent intent = new Intent(context, PaymentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("shopBean", shopBean);
        bundle.putInt("pageType", pageType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void intentTo(Context context, ShopBean shopBean, int pageType, String skuId) {
        Intent intent = new Intent(context, PaymentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("shopBean", shopBean);
        bundle.putInt("pageType", pageType);
        bundle.putString("skuId", skuId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(PaymentActivity.this);
        // Null when the launcher left out the extra; the display code below checks for that before
        // reading it.
        shopBean = (ShopBean) getIntent().getSerializableExtra("shopBean");
        pageType = getIntent().getIntExtra("pageType", 0);
        skuId = getIntent().getStringExtra("skuId");
        if (pageType == 1) {
            tv_title_commond.setText(mContext.getString(R.string.付费图谱));
        } else if (pageType == 2) {
            tv_title_commond.setText(mContext.getString(R.string.积分充值));
        } else if (pageType == 3) {
            tv_title_commond.setText(mContext.getString(R.string.会员卡));
        } else {
            tv_title_commond.setText(mContext.getString(R.string.会员卡));
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("paysucess_weixin");
        // Must stay paired with the unregister in onDestroy; the receiver closes this screen once
        // the WeChat path reports success.
        context.registerReceiver(broadcastReceiver, intentFilter);
        if (shopBean != null) {
            if (shopBean.getPayInfo() != null) {
                tv_shop_name.setText(shopBean.getPayInfo().getOrderTitle());
                // PayMoney is a numeric string divided by 100, e.g. "12345" gives 123.45; a null
                // value or non-numeric text makes parseDouble throw here.
                double money = Double.parseDouble(shopBean.getPayInfo().getPayMoney()) / 100;
                BigDecimal bigDecimal = new BigDecimal(new Double(money).toString());
                // ROUND_DOWN cuts digits past two decimals instead of rounding them, and
                // doubleValue drops trailing zeros, so "12300" is shown as "￥123.0".
                bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_DOWN);
                tv_shop_price.setText("￥" + bigDecimal.doubleValue());
            }
        }
        if (shopBean != null) {
            // Only the first sub-order number is kept; a null or empty list leaves subOrderNo
            // null.
            if (shopBean.getSubOrderNo() != null && shopBean.getSubOrderNo().size() > 0) {
                subOrderNo = shopBean.getSubOrderNo().get(0);
            }
        }
        PayUtils.initWechatPay(this, "YOUR_WECHAT_APP_ID");
        // Copied from PayUtils right after its init call; the WeChat branch of startNewPage skips
        // sendReq when this is null.
        wxAPI = PayUtils.wxAPI;
        // Needs shopBean, so it runs only after the extras have been read.
        initData();
    }

    /**
     * Static, so one value is shared by every instance of this activity and outlives each of them.
     */
    private static IWXAPI wxAPI;

    @Override
    public void onDestroy() {
        super.onDestroy();
        context.unregisterReceiver(broadcastReceiver);
    }

    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //wxpay 回调
            if (intent.getAction().equals("paysucess_weixin")) {
                // Fires for the action registered in onCreate and closes the payment screen.
                finish();
            }
        }
    };
    /**
     * token and merchantNo are set in initData and read again in the Alipay branch; payMethodBean
     * stays null until a list row is tapped.
     */
    String merchantNo;
    String token;
    PayMethodBean payMethodBean;

    /**
     * Goes on only when isNoBuyPermit() returns true, and otherwise toasts the reject reason; it
     * then stops with no message if PayInfo is missing or the token or merchant number is empty.
     */
    public void initData() {
        if (!shopBean.isNoBuyPermit()) {
            MyToastUtils.show(shopBean.getRejectReason());
            return;
        }
        if (shopBean.getPayInfo() == null) {
            return;
        } else {
            token = shopBean.getPayInfo().getToken();
            merchantNo = shopBean.getPayInfo().getMerchantNo();
        }
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(merchantNo)) {
            return;
        }
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().queryPayMethod(token, merchantNo))
                .subscribe(new NormalSubscriber<ArrayList<PayMethodBean>>(context) {
            @Override
            public void onSuccess(final ArrayList<PayMethodBean> data) {
                super.onSuccess(data);
                rv_pay.setNestedScrollingEnabled(false);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                rv_pay.setLayoutManager(linearLayoutManager);
                PayMethodAdapter payMethodAdapter = new PayMethodAdapter(context, data);
                rv_pay.setAdapter(payMethodAdapter);
                // The adapter passes back the tapped method; the last tap wins and is what the pay
                // button uses.
                payMethodAdapter.setShareOnClickListener(new PayMethodAdapter.ShareOnClickListener() {
                    @Override
                    public void shareFlashOnClick(PayMethodBean bean) {
                        payMethodBean = bean;
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Back closes the screen; pay needs a chosen method, uses Alipay when its type equals "alipay"
     * and treats every other type as WeChat.
     */
    @OnClick({R.id.rl_back, R.id.tv_pay})
    public void startNewPage(View view) {
        int i = view.getId();
        if (i == R.id.rl_back) {
            finish();
        } else if (i == R.id.tv_pay) {
            if (payMethodBean == null) {
                MyToastUtils.show(mContext.getString(R.string.请选择支付方式));
                return;
            } else {
                //支付
                if (payMethodBean.getType().equals("alipay")) {
                    // Checked before any request, so no order is posted when no app handles the
                    // Alipay scheme.
                    if (!isAliPayInstalled(context)) {
                        MyToastUtils.show(mContext.getString(R.string.请先安装支付宝));
                        return;
                    } else {
                        // Read again from PayInfo here, while the WeChat branch uses the values
                        // stored by initData.
                        token = shopBean.getPayInfo().getToken();
                        merchantNo = shopBean.getPayInfo().getMerchantNo();
                    }
                    Map<String, Object> stringObjectMap = new HashMap<>();
                    stringObjectMap.put("merchantNo", merchantNo);
                    stringObjectMap.put("token", token);
                    stringObjectMap.put("amount", shopBean.getPayInfo().getPayMoney());
                    stringObjectMap.put("methodId", payMethodBean.getId());
                    // Always true at this point, because the not-installed case has already
                    // returned.
                    boolean is_install_do = isAliPayInstalled(context);
                    stringObjectMap.put("haveApp", is_install_do);
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().paypay(ArrayListUtils.removeNullMap(stringObjectMap)))
                            .subscribe(new NormalSubscriber<PayBean>(context) {
                        @Override
                        public void onSuccess(PayBean data) {
                            super.onSuccess(data);
                            // The reply's submit data is the order string that goPay gives to the
                            // Alipay SDK.
                            goPay(data);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
                } else {
                    // Both checks must pass before an order is posted; if either fails the user
                    // gets a long toast.
                    if (!PayUtils.isWXAppInstalledAndSupported() || !PayUtils.isWXPaySupported()) {
                        Toast.makeText(PaymentActivity.this, mContext.getString(R.string.您尚未安装微信或者安装的微信版本不支持), Toast.LENGTH_LONG).show();
                        return;
                    }
                    Map<String, Object> stringObjectMap = new HashMap<>();
                    stringObjectMap.put("merchantNo", merchantNo);
                    stringObjectMap.put("token", token);
                    stringObjectMap.put("amount", shopBean.getPayInfo().getPayMoney());
                    stringObjectMap.put("methodId", payMethodBean.getId());
                    boolean is_install_do = true;
                    stringObjectMap.put("haveApp", is_install_do);
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().paypay(ArrayListUtils.removeNullMap(stringObjectMap)))
                            .subscribe(new NormalSubscriber<PayBean>(context) {
                        @Override
                        public void onSuccess(PayBean data) {
                            super.onSuccess(data);
                            // Each signed field from the server is copied into its PayReq field
                            // one to one; this screen closes only when the success broadcast
                            // arrives later.
                            PaySignBean signBean = data.getWechatAppPay();
                            PayReq payReq = new PayReq();
                            payReq.appId = signBean.getAppid();
                            payReq.partnerId = signBean.getPartnerid();
                            payReq.prepayId = signBean.getPrepayid();
                            payReq.packageValue = signBean.getPackageX();
                            payReq.nonceStr = signBean.getNoncestr();
                            payReq.timeStamp = signBean.getTimestamp();
                            payReq.sign = signBean.getSign();
                            // If the API object is null the request is skipped, and the user sees
                            // nothing.
                            if (wxAPI != null) {
                                wxAPI.sendReq(payReq);
                            }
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public static boolean isAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        boolean result = componentName != null;
        return result;
    }

    /**
     * Walks the full installed-package list looking for the WeChat package name; returns false on
     * a null list or when there is no match.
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
     * The handler acts only on SDK_PAY_FLAG; code 2 and every other code fall through with no
     * effect.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its result map is
     * posted to mHandler to be handled there.
     */
    public void goPay(final PayBean payBean) {
        final String orderInfo = payBean.getSubmitData();   // 订单信息
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PaymentActivity.this); //调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The order's first sub-order number, or null; set in onCreate.
     */
    private String subOrderNo;

    /**
     * Built with the no-argument constructor while the activity is being created, so it is tied to
     * the main looper, and the finish and broadcast below run on the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult2 payResult = new PayResult2((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Sends the paysucess_zhifubao action, which this activity does not
                        // register for itself, then closes; any other status leaves the screen
                        // open.
                        Intent intent = new Intent();
                        intent.setAction("paysucess_zhifubao");
                        context.sendBroadcast(intent);
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    break;
                }
                default:
                    break;
            }
        }
    };

    private String toastMsg;
    /**
     * Turns a PayResult string into a message in toastMsg and posts code 2 for SUCCESS and 3 for
     * every other case; mHandler does nothing for either code.
     */
    PayCallback bcCallback = new PayCallback() {
        @Override
        public void done(final PayResult payResult) {
            String result = payResult.getResult();
            mHandler.obtainMessage().what = 2;
            if (result.equals("SUCCESS")) {
                toastMsg = mContext.getString(R.string.支付成功);
                mHandler.sendEmptyMessage(2);
            } else if (result.equals("CANCEL")) {
                toastMsg = mContext.getString(R.string.用户取消支付);
                mHandler.sendEmptyMessage(3);
            } else if (result.equals("FAIL")) {
                toastMsg = mContext.getString(R.string.支付失败_原因_) + payResult.getErrCode() + " # " + payResult.getErrMsg() + " # " + payResult.getDetailInfo();
                // A FAIL with PAY_FACTOR_NOT_SET whose detail starts with the R.string.支付宝参数 text
                // replaces the generic failure message with a fixed one.
                if (payResult.getErrMsg().equals("PAY_FACTOR_NOT_SET") && payResult.getDetailInfo().startsWith(mContext.getString(R.string.支付宝参数))) {
                    toastMsg = mContext.getString(R.string.支付失败_由于支付宝政策原因_故不再提供支付宝支付的测试功能_给您带来的不便_敬请谅解);
                }
                mHandler.sendEmptyMessage(3);
            } else if (result.equals("UNKNOWN")) {
                mHandler.sendEmptyMessage(3);
                toastMsg = mContext.getString(R.string.订单状态未知);
            } else {
                toastMsg = "invalid return";
                mHandler.sendEmptyMessage(3);
            }
        }
    };
}
