/*
 * Starts WeChat or Alipay app payments on a shared cached thread pool and reports outcomes through
 * one static PayCallback. A caller first gets the singleton with an Activity, which is stored
 * statically. It calls initWechatPay before any WeChat payment to create and register wxAPI, then
 * calls reqWXPaymentAsync or reqAliPaymentAsync. Both route through reqPaymentAsync, which stores
 * the callback and dispatches on a worker thread. For Alipay the result is mapped and delivered
 * from that worker. For WeChat the class only sends the request and calls back only when wxAPI is
 * missing.
 */
package com.jalsalio.bestla.utils.pay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.jalsalio.bestla.MyApplication;
import com.jalsalio.bestla.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PayUtils {
    /**
     * Created lazily by getInstance and never replaced afterwards.
     */
    private static PayUtils instance;

    public static final String TAG = "com.jalsalio.bestla.utils.pay.PayUtils";

    /**
     * Static and overwritten by each getInstance call with a non-null context, so the most recent
     * Activity is used for every later payment.
     */
    private static Activity mContextActivity;

    /**
     * Channel codes read by the switch in reqPaymentAsync.
     */
    public static final int PAY_WX_APP = 1;
    public static final int PAY_ALI_APP = 2;

    /**
     * Null until initWechatPay succeeds in creating it.
     */
    public static IWXAPI wxAPI;
    /**
     * Shared by all requests; each reqPaymentAsync overwrites it, so the latest caller's callback
     * receives every later result.
     */
    public static PayCallback payCallback;


    private PayUtils() {
    }

    /**
     * Synchronized so concurrent first calls cannot create two instances.
     */
    public static synchronized PayUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PayUtils();
            // The callback is cleared only when the instance is first created, not on later calls.
            payCallback = null;
        }
        if (context != null) {
            // The cast throws ClassCastException if the context is not an Activity.
            mContextActivity = (Activity) context;
        }
        return instance;
    }


    /**
     * 初始化并注册微信AppID
     * 注意：必须调用此方法，才能使用微信支付
     *
     * @param context 
     * @param wxAppID 调起微信支付的目标应用AppID
     * @return String 初始化失败时，本方法返回Error信息 初始化成功时，本方法返回null
     */
    public static String initWechatPay(Context context, String wxAppID) {
        // Null means success; any non-null value is the error text that was also logged.
        String errMsg = null;
        if (null == context) {
            errMsg = MyApplication.getContext().getString(R.string.Error_initWechatPay里_context参数不能为null_);
            Log.e(TAG, errMsg);
            return errMsg;
        }

        // A null or empty app id is rejected before any WeChat API object is created.
        if (null == wxAppID || 0 == wxAppID.length()) {
            errMsg = context.getString(R.string.Error_initWechatPay里_wx_appid必须为合法的微信AppID_);
            Log.e(TAG, errMsg);
            return errMsg;
        }

        // wxAPI is assigned before the support check so isWXPaySupported can query it, and it
        // stays set even if registration is skipped or fails.
        wxAPI = WXAPIFactory.createWXAPI(context, null);

        try {
            // Registration happens only when the installed WeChat reports an API level at or above
            // the required minimum; otherwise an error message is returned.
            if (PayUtils.isWXPaySupported()) {
                wxAPI.registerApp(wxAppID);
            } else {
                errMsg = context.getString(R.string.Error_安装的微信版本不支持支付_);
                Log.e(TAG, errMsg);
            }
        } catch (Exception e) {
            // The error text includes the app id and the exception message.
            errMsg = context.getString(R.string.Error_无法注册微信_)
                    + wxAppID
                    + ". Exception: " + e.getMessage();
            Log.e(TAG, errMsg);
        }
        return errMsg;
    }

    /**
     * 判断是否安装并且支持微信支付
     *
     * @return true：已安装并且能支持微信支付  false：未安装或者不支持微信支付
     */
    public static boolean isWXPaySupported() {
        // False when wxAPI is null; otherwise compares the installed API level with a fixed
        // minimum.
        return (wxAPI != null && wxAPI.getWXAppSupportAPI() >= 0x22000001);
    }

    /**
     * 判断是否安装并且支持微信APP
     */
    public static boolean isWXAppInstalledAndSupported() {
        return (wxAPI != null) ? wxAPI.isWXAppInstalled() : false;
    }

    public void reqWXPaymentAsync(Map<String, Object> request, PayCallback cb) {
        reqPaymentAsync(PAY_WX_APP, request, cb);
    }

    /**
     * 调起微信APP进行支付操作
     *
     * @param responseMap 支付请求参数map
     */
    private void reqWXPaymentViaAPP(final Map<String, Object> responseMap) {
        // Each field goes through String.valueOf, so a missing map key becomes the literal text
        // "null" rather than null.
        PayReq req = new PayReq();
        req.appId = String.valueOf(responseMap.get("app_id"));
        req.partnerId = String.valueOf(responseMap.get("partner_id"));
        req.prepayId = String.valueOf(responseMap.get("prepay_id"));
        req.packageValue = String.valueOf(responseMap.get("package"));
        req.nonceStr = String.valueOf(responseMap.get("nonce_str"));
        req.timeStamp = String.valueOf(responseMap.get("timestamp"));
        req.sign = String.valueOf(responseMap.get("pay_sign"));

        // Without wxAPI the request cannot be sent, so the stored callback gets a FAIL result with
        // code -13.
        if (wxAPI != null) {
            wxAPI.sendReq(req);
        } else {
            if (payCallback != null) {
                payCallback.done(
                        new PayResult(
                                "FAIL",
                                -13,
                                "FAIL_EXCEPTION",
                                MyApplication.getContext().getString(R.string.Error_微信API为空_请确认已经在需要调起微信支付的Activity中_成功_调用了BCPay_initWechatPay)
                        )
                );
            }
        }
    }

    public void reqAliPaymentAsync(Map<String, Object> responseMap, final PayCallback cb) {
        reqPaymentAsync(PAY_ALI_APP, responseMap, cb);
    }

    public void reqAliPaymentViaAPP(Map<String, Object> responseMap) {
        // The "sign" entry must hold the complete order string; a non-String value throws
        // ClassCastException here.
        String orderInfo = (String) responseMap.get("sign");
        // Uses the Activity stored by getInstance; reqPaymentAsync has already checked it is not
        // null.
        PayTask alipay = new PayTask(mContextActivity);
        // 调用支付接口
        Map<String, String> result = alipay.payV2(orderInfo, true);
        // 解析支付结果
        Set<String> keys = result.keySet();
        // Stays empty if the result map has no resultStatus key, which falls through to the final
        // network-error branch.
        String resultStatus = "";
        for (String key : keys) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = result.get(key);
            }
        }
        PayResult payResult;
        // For example, "6001" maps to CANCEL with code -1. Both 8000 and 4000 use code -12 but
        // differ in status and message.
        if (resultStatus.equals("9000")) {
            payResult = new PayResult("SUCCESS", 0, "SUCCESS", "SUCCESS");
        } else if (resultStatus.equals("6001")) {
            payResult = new PayResult("CANCEL", -1, "CANCEL", "CANCEL");
        } else if (resultStatus.equals("8000")) {
            payResult = new PayResult("UNKNOWN", -12, "RESULT_PAYING_UNCONFIRMED", MyApplication.getContext().getString(R.string.订单正在处理中_无法获取成功确认信息));
        } else if (resultStatus.equals("4000")) {
            payResult = new PayResult("FAIL", -12, "FAIL_ERR_FROM_CHANNEL", MyApplication.getContext().getString(R.string.订单支付失败));
        } else {
            payResult = new PayResult("FAIL", -12, "FAIL_ERR_FROM_CHANNEL", MyApplication.getContext().getString(R.string.网络连接出错));
        }
        // With no stored callback the Alipay result is silently dropped.
        if (payCallback != null)
            payCallback.done(payResult);
    }

    /**
     * 异步调起支付APP，在PayCallback回调参数中获得结果
     *
     * @param requestMap 请求参数
     * @param cb         结果回调
     */
    private void reqPaymentAsync(final int channelType, final Map<String, Object> requestMap, final PayCallback cb) {

        // A null callback only logs a warning and starts no payment.
        if (null == cb) {
            Log.w(TAG, MyApplication.getContext().getString(R.string.请初始化callback));
            return;
        }
        // Stored before dispatch so the channel helpers, which read the static field, report to
        // this caller.
        payCallback = cb;

        executorService.execute(new Runnable() {
            @Override
            public void run() {
                // Checked on the worker thread; a null Activity fails the request through cb with
                // code -13.
                if (mContextActivity != null) {
                    // Any channelType other than the two constants does nothing and never calls
                    // back.
                    switch (channelType) {
                        case PAY_WX_APP:
                            reqWXPaymentViaAPP(requestMap);
                            break;
                        case PAY_ALI_APP:
                            reqAliPaymentViaAPP(requestMap);
                            break;
                    }
                } else {
                    cb.done(
                            new PayResult(
                                    "FAIL",
                                    -13,
                                    "FAIL_EXCEPTION",
                                    "Context-Activity is null")
                    );
                }
            }
        });
    }

    /**
     * 用于执行异步调起支付APP请求的线程池
     */
    public static ExecutorService executorService = Executors.newCachedThreadPool();
}
