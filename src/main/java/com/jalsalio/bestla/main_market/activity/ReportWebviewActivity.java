/*
 * Shows one report in a web view and lets the user unlock it with points, share it or save it as
 * an image. intentTo fetches the report detail before opening the screen and passes it as a
 * serializable extra. onCreate picks the pay or download button from has_auth, then initData loads
 * the URL and requests the report's goods to show a price. Paying builds a one-item order from the
 * first SKU and opens a payment dialog. A "paysucess_report" broadcast re-fetches the detail and
 * reruns the same setup. Saving needs storage permissions and decodes a base64 image from the
 * server.
 */
package com.jalsalio.bestla.main_market.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.base.BaseWebView;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriber;
import com.jalsalio.bestla.main_market.bean.GoodsBean;
import com.jalsalio.bestla.main_market.bean.ReportShareBean;
import com.jalsalio.bestla.main_market.bean.ShareDailyBean;
import com.jalsalio.bestla.main_market.bean.SkuListBean;
import com.jalsalio.bestla.main_market.bean.WeekReportListBean;
import com.jalsalio.bestla.main_user.activity.LoginActivity;
import com.jalsalio.bestla.main_user.bean.ShopInitBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.FileUtils;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.dialog.DialogTwoButtonCamera;
import com.jalsalio.bestla.utils.dialog.ShareSDKDialog;
import com.jalsalio.bestla.utils_new.AuthDialogReport2;
import com.jalsalio.bestla.utils_new.OrderUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import pub.devrel.easypermissions.EasyPermissions;

public class ReportWebviewActivity extends BaseActivity implements BaseWebView.WebViewListener, EasyPermissions.PermissionCallbacks {
    /**
     * Set from the report detail in onCreate and again by the broadcast handler, in both cases
     * before initData loads it.
     */
    private String newsurl;

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.pb_webview2)
    ProgressBar pb_webview;
    @BindView(R.id.slogan)
    BaseWebView slogan;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.rl_share_detail)
    RelativeLayout rl_share_detail;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.iv_download_image)
    ImageView iv_download_image;
    /**
     * The report on screen; initData, share, pay and download all read its id, and the broadcast
     * handler replaces it after payment.
     */
    WeekReportListBean weekReportListBean_detail;
    /**
     * With no logged-in user, this opens login with the tag "report" and the id. Otherwise the
     * detail is fetched first, and the activity opens only from onSuccess, so a failed request
     * opens nothing.
     */
    public static void intentTo(final Context mContext, String id) {
        if(InstanceBean.getInstanceBean().getUserBean() == null){
            LoginActivity.intentTo(mContext,"report",id);
        }else{
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().comprehensive_report_detail(id)).subscribe((new ProgressSubscriber<WeekReportListBean>(mContext) {
                public void onSuccess(WeekReportListBean data) {
                    super.onSuccess(data);

                    Intent intent = new Intent(context, ReportWebviewActivity.class);
                    Bundle bundleana = new Bundle();
                    bundleana.putSerializable("weekReportListBean_detail", data);
                    intent.putExtras(bundleana);
                    context.startActivity(intent);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            }));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_webview);
        ButterKnife.bind(this);
        rl_share_detail.setVisibility(View.VISIBLE);
        iv_share.setVisibility(View.VISIBLE);
        //注册广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("paysucess_report");
        // Registered here and unregistered in onDestroy, so the receiver lives as long as the
        // screen.
        context.registerReceiver(broadcastReceiver, filter);
        if (getIntent() != null) {
            weekReportListBean_detail = (WeekReportListBean) getIntent().getSerializableExtra("weekReportListBean_detail");
            newsurl = weekReportListBean_detail.getUrl();
            tvTitleCommond.setText(weekReportListBean_detail.getTitle());
        }

        // The has_auth values "1", "2" and "3" count as unlocked: the pay button is hidden and
        // download is shown. Any other value shows the pay button instead.
        if (weekReportListBean_detail != null && (weekReportListBean_detail.getHas_auth().equals("1") || weekReportListBean_detail.getHas_auth().equals("3") || weekReportListBean_detail.getHas_auth().equals("2"))) {
            tv_pay.setVisibility(View.GONE);
            iv_download_image.setVisibility(View.VISIBLE);
        } else {
            tv_pay.setVisibility(View.VISIBLE);
            iv_download_image.setVisibility(View.GONE);
        }
        // Runs after newsurl and the detail are set, because initData reads both.
        initData();
    }

    public void initData() {

        // The listener and progress bar are attached before loading, so events from the first load
        // reach them.
        slogan.setWebViewListener(this);
        slogan.showProgressBar(pb_webview);
        // The extra-header load is used only when the URL is non-empty and contains the marker
        // substring checked here; any other URL is loaded plainly.
        if (!TextUtils.isEmpty(newsurl) && newsurl.contains("doubleclick")) {
            // four random lowercase letters appended to the x-requested-with header
            String str = "";
            Random random = new Random();
            String[] chars = new String[4];
            // nextInt(26) yields 0..25, so substring(i, i + 1) always picks one character of the
            // 26-character string. The header value becomes, for example, "com.jalsalio.bestla" +
            // "qwer".
            for (int j = 0; j < chars.length; j++) {
                int i = random.nextInt(26);
                chars[j] = "abcdefghigklmnopqrstuvwxyz".substring(i, i + 1);
                str += chars[j];
            }
            // The header map is passed with loadUrl, so this request carries the custom
            // x-requested-with value instead of a default.
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("x-requested-with", "com.jalsalio.bestla" + str);
            slogan.loadUrl(newsurl, extraHeaders);
        } else {
            slogan.loadUrl(newsurl);
        }

        // Goods query parameters. reportId is added only when data_id is non-zero, so zero is
        // treated as absent.
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("productType", OrderUtils.orderType_productType);
        map.put("dataType", weekReportListBean_detail.getData_type());
        if (weekReportListBean_detail.getData_id() != 0) {
            map.put("reportId", weekReportListBean_detail.getData_id());
        }

        map.put("objId", weekReportListBean_detail.getId());
        map.put("buyType", 1);
        map.put("reportType", weekReportListBean_detail.getReport_type());
        // Cached so the pay click can reuse the same parameters instead of rebuilding them.
        mapNew = ArrayListUtils.removeNullMap(map);

        // Price lookup; only the first SKU of the response is considered.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getOne(mapNew)).subscribe(new BackGroundSubscriber<GoodsBean>(context) {
            @Override
            public void onSuccess(GoodsBean bean) {
                super.onSuccess(bean);
                if (bean != null && bean.getSkuList() != null && bean.getSkuList().size() > 0) {
                    goodsBean = bean;
                    // If the goods have no SKU, totalPrice keeps its last value, which is zero
                    // unless an earlier lookup set it. For example, credits 50 with
                    // activityCredits 0 gives 50, and activityCredits 30 gives 30. A zero activity
                    // price means no activity price, so the regular credits apply.
                    totalPrice = 0;
                    if (bean.getSkuList().get(0).getActivityCredits() == 0) {
                        totalPrice = bean.getSkuList().get(0).getCredits();
                    } else {
                        totalPrice = bean.getSkuList().get(0).getActivityCredits();
                    }
                    // The label is the number followed directly by the resource text.
                    tv_pay.setText(totalPrice + mContext.getString(R.string.睿兽积分解锁完整报告));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Null until initData builds it; the pay click rebuilds the same map if it is still null.
     */
    Map<String, Object> mapNew = null;
    GoodsBean goodsBean;
    /**
     * This is the value passed to the payment dialog. It is set only in initData's goods lookup,
     * so the pay click uses the last price shown.
     */
    private int totalPrice;

    @OnClick({R.id.rl_back, R.id.tv_pay, R.id.iv_share, R.id.iv_download_image})
    public void startNewPage(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_download_image:
                // Both storage permissions are required. onPermissionsGranted does not check
                // request code 102, so any grant starts the download.
                String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                if (EasyPermissions.hasPermissions(this, perms)) {
                    requestDownImage();
                } else {
                    // An explanatory dialog is shown first, and the system permission request is
                    // made only after the user confirms it.
                    final DialogTwoButtonCamera dialogTwoButtonCamera = new DialogTwoButtonCamera(mContext, 1);
                    dialogTwoButtonCamera.setOnMyClickListener(() -> {
                        dialogTwoButtonCamera.dismiss();
                        EasyPermissions.requestPermissions(this, getString(R.string.update_head), 102, perms);
                    });
                    dialogTwoButtonCamera.show();
                }
                break;
            case R.id.iv_share:
                // Share content is fetched by report id, and the share dialog opens only for a
                // non-null response.
                Map<String, Object> map = new HashMap<>();
                map.clear();
                map.put("id", weekReportListBean_detail.getId());
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().reportShare(map)).subscribe(new ProgressSubscriber<ReportShareBean>(context) {
                    @Override
                    public void onSuccess(ReportShareBean bean) {
                        super.onSuccess(bean);
                        if (bean != null) {
                            String title = bean.getTitle();
                            String desStr = bean.getDesc();
                            String imgUrl = bean.getThumb_full_path();
                            String url = bean.getShare_url();
                            ShareSDKDialog sDialog = new ShareSDKDialog(mContext, title, desStr, imgUrl, url);
                            sDialog.show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
                break;
            case R.id.tv_pay:
                // The goods are fetched again here, so the order uses fresh SKU data rather than
                // the goodsBean cached by initData.
                if (mapNew == null) {
                    Map<String, Object> map1 = new HashMap<>();
                    map1.clear();
                    map1.put("productType", OrderUtils.orderType_productType);
                    map1.put("dataType", weekReportListBean_detail.getData_type());
                    if (weekReportListBean_detail.getData_id() != 0) {
                        map1.put("reportId", weekReportListBean_detail.getData_id());
                    }
                    map1.put("objId", weekReportListBean_detail.getId());
                    map1.put("buyType", 1);
                    map1.put("reportType", weekReportListBean_detail.getReport_type());
                    mapNew = ArrayListUtils.removeNullMap(map1);
                }
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getOne(mapNew)).subscribe(new ProgressSubscriber<GoodsBean>(context) {
                    @Override
                    public void onSuccess(GoodsBean bean) {
                        super.onSuccess(bean);
                        if (bean != null && bean.getSkuList() != null && bean.getSkuList().size() > 0) {
                            // The order holds one order entry with one goods item: count 1, the
                            // first SKU's skuId and activityId, the report id as objId, and the
                            // response's merchant number.
                            ShopInitBean orderdata = new ShopInitBean();
                            ArrayList<ShopInitBean.OrderListBean> orderList = new ArrayList<ShopInitBean.OrderListBean>();
                            ShopInitBean.OrderListBean map = new ShopInitBean.OrderListBean();
                            ArrayList<ShopInitBean.OrderListBean.GoodsListBean> goodsList = new ArrayList<>();
                            ShopInitBean.OrderListBean.GoodsListBean goodsListBean = new ShopInitBean.OrderListBean.GoodsListBean();
                            goodsListBean.setSkuId(bean.getSkuList().get(0).getSkuId());
                            goodsListBean.setActivityId(bean.getSkuList().get(0).getActivityId());
                            goodsListBean.setSkuCount(1);
                            goodsListBean.setObjId(weekReportListBean_detail.getId());
                            goodsListBean.setActivityId(bean.getSkuList().get(0).getActivityId());
                            goodsList.add(goodsListBean);
                            map.setGoodsList(goodsList);
                            map.setMerchantNo(bean.getMerchantNo());
                            orderList.add(map);
                            orderdata.setOrderList(orderList);
                            // The price shown is totalPrice from initData, not a value from this
                            // response.
                            AuthDialogReport2 authDialog2 = new AuthDialogReport2(mContext, totalPrice, bean, orderdata, 1);
                            authDialog2.setCanceledOnTouchOutside(false);
                            authDialog2.setCancelable(true);
                            authDialog2.show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
                break;

        }
    }

    /**
     * Holds the part after the first comma of the image string returned by the server.
     */
    String base64Image;//接口返回的base64位

    public void requestDownImage() {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().downloadWebImage(weekReportListBean_detail.getId())).subscribe(new ProgressSubscriber<ShareDailyBean>(context) {
            @Override
            public void onSuccess(ShareDailyBean data) {
                super.onSuccess(data);
                // A comma is required; for example, "header,payload" gives "payload". If there are
                // further commas, only the second segment is kept.
                if (data != null && data.getImage() != null && !TextUtils.isEmpty(data.getImage()) && data.getImage().contains(",")) {
                    base64Image = data.getImage().split(",")[1];
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Decodes and saves on the UI thread. The file name is a resource
                            // string plus the current milliseconds, so repeated saves get distinct
                            // names.
                            Bitmap bitmap = stringToBitmap(base64Image);
                            FileUtils.saveBmp2Gallery(mContext, bitmap, mContext.getString(R.string.保存图片) + System.currentTimeMillis());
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
     * base 64 转 bitmap
     */
    public static Bitmap stringToBitmap(String string) {
        // 将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        // Invalid base64 throws and is caught here, leaving null. BitmapFactory also returns null
        // for bytes that are not an image.
        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap =
                    BitmapFactory.decodeByteArray(bitmapArray, 0,
                            bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * On payment success, this re-fetches the detail, replaces the stored report, resets the pay
     * and download buttons, and reruns initData. That reloads the page, requests the price again
     * and rebuilds mapNew.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            String action = intent.getAction();
            if (action.equals("paysucess_report")) {
                //广播处理
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().comprehensive_report_detail(weekReportListBean_detail.getId())).subscribe(new BackGroundSubscriber<WeekReportListBean>(mContext) {
                    @Override
                    public void onSuccess(WeekReportListBean data) {
                        super.onSuccess(data);
                        weekReportListBean_detail = data;
                        // newsurl is updated before initData runs, so the reload uses the URL from
                        // the fresh detail.
                        newsurl = weekReportListBean_detail.getUrl();
                        if (weekReportListBean_detail != null && (weekReportListBean_detail.getHas_auth().equals("1") || weekReportListBean_detail.getHas_auth().equals("3") || weekReportListBean_detail.getHas_auth().equals("2"))) {
                            tv_pay.setVisibility(View.GONE);
                            iv_download_image.setVisibility(View.VISIBLE);
                        } else {
                            tv_pay.setVisibility(View.VISIBLE);
                            iv_download_image.setVisibility(View.GONE);
                        }
                        initData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
            }
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreate.
        context.unregisterReceiver(broadcastReceiver);
    }

    /**
     * The file chooser, close, share-URL, reload and next-URL callbacks from the web view are all
     * left empty, so those events have no effect on this screen.
     */
    @Override
    public void showFileChooserAboveL(ValueCallback<Uri[]> filePathCallback) {

    }

    @Override
    public void showFileChooserAboveK(ValueCallback<Uri> valueCallback) {

    }

    @Override
    public void finishWebView() {

    }

    @Override
    public void showCloseView(boolean isShow) {

    }

    @Override
    public void shareUrl(String url) {


    }

    @Override
    public void reloadWebView(String url) {

    }

    @Override
    public void setnextLoadUrl(String url) {

    }

    /**
     * Neither the request code nor the granted list is checked; any grant runs the download.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        requestDownImage();

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial shows the settings dialog with an explanation of why the permissions are
        // needed.
        showSettingDialog(this, mContext.getResources().getString(R.string.down_pdf_image), perms);
    }

    /**
     * Without this forwarding, EasyPermissions would never call onPermissionsGranted or
     * onPermissionsDenied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
