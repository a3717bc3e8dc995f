/*
 * Shows a report detail screen that either downloads a report PDF and renders it in a PDFView, or
 * shows preview images with a pay button. intentTo fetches the report detail first and passes it
 * in the extras, while intentToReport opens a banner PDF URL directly. onCreate reads the extras,
 * registers a "paysucess_report" receiver, calls setInitData to pick the mode, and fetches the
 * price into totalPrice. setInitData goes through selectPh for storage permissions, then
 * downAndLookPlan saves the file to external storage and loadPdf renders it. A payment broadcast
 * refetches the detail and reruns setInitData, so a report that has become unlocked switches to
 * the full PDF.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriber;
import com.jalsalio.bestla.main_investment.adapter.EventBdHomeDetailAdapter;
import com.jalsalio.bestla.main_investment.bean.FinanceReportBean;
import com.jalsalio.bestla.main_market.bean.GoodsBean;
import com.jalsalio.bestla.main_market.bean.ReportShareBean;
import com.jalsalio.bestla.main_user.activity.LoginActivity;
import com.jalsalio.bestla.main_user.bean.ShopInitBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.MD5Utils;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.dialog.DialogTwoButtonCamera;
import com.jalsalio.bestla.utils.dialog.ShareSDKDialog;
import com.jalsalio.bestla.utils_new.AuthDialogReport2;
import com.jalsalio.bestla.utils_new.OrderUtils;
import com.jalsalio.bestla.view.ProgressHUD;
import com.jalsalio.bestla.weight.FolderTextView;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

public class FinanceLookPdfNewActivity extends BaseActivity implements pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks {
    /**
     * Used as the fallback local file name in downAndLookPlan and as the argument to mailBp.
     */
    String pdfName;
    String activityTitleName;
    /**
     * Only the exact value "isOpenWebUrl", which intentToReport sets, selects the banner branch in
     * setInitData.
     */
    String isOpenWebUrl;
    boolean isShowEmail;
    String path_url_banner;
    /**
     * Remote URL to download, set by setInitData from either the report or the banner URL.
     */
    String path_url;
    /**
     * Local target path built by downAndLookPlan and read by loadPdf, so loadPdf can only run
     * after downAndLookPlan has set it.
     */
    String path_download;
    @BindView(R.id.tv_guanzhu2)
    CheckBox tvGuanzhu2;
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    /**
     * Progress HUD created in the download's onStart and dismissed on success, on failure, or
     * early when a local file is found.
     */
    ProgressHUD hud2;

    @BindView(R.id.iv_new_back)
    ImageView ivNewBack;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.rl_share_collect)
    RelativeLayout rlShareCollect;
    @BindView(R.id.rl_back_layout)
    RelativeLayout rlBackLayout;

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;

    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.iv_favor)
    ImageView ivFavor;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;

    @BindView(R.id.pdfView)
    PDFView pdfView;

    @BindView(R.id.pb_webview)
    ProgressBar pbWebview;


    @BindView(R.id.rl_all_pdf)
    RelativeLayout rl_all_pdf;


    @BindView(R.id.tv_jianjie_content2)
    FolderTextView tv_jianjie_content2;
    @BindView(R.id.iv_share_detail2)
    ImageView ivShareDetail2;
    @BindView(R.id.iv_share_zhuanti)
    ImageView ivShareZhuanti;
    @BindView(R.id.vvv)
    View vvv;

    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.rl_image_list)
    LinearLayout rl_image_list;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.iv_share_detail)
    ImageView ivShareDetail;

    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Comes from the intent extra, is null when opened through intentToReport, and is replaced by
     * the payment-broadcast refetch.
     */
    FinanceReportBean financeReportBean;

    /**
     * Without a user bean it routes to login with the "pdf_report" tag and the id. Otherwise it
     * fetches the report detail before opening, so the screen starts with the bean. The report
     * title fills both pdfName and activityTitleName, and the report URL goes in as path_url.
     */
    public static void intentTo(final Context context, String _research_id) {
        if (InstanceBean.getInstanceBean().getUserBean() == null) {
            LoginActivity.intentTo(context, "pdf_report", _research_id);
        } else {
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().reportSubmitDetail(_research_id)).subscribe(new ProgressSubscriber<FinanceReportBean>(context) {
                @Override
                public void onSuccess(FinanceReportBean financeReportBeanall) {
                    super.onSuccess(financeReportBeanall);
                    Intent intent = new Intent(context, FinanceLookPdfNewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("financeReportBean", financeReportBeanall);
                    intent.putExtra("path_url", financeReportBeanall.getReport());
                    intent.putExtra("pdfName", financeReportBeanall.getTitle());
                    intent.putExtra("activityTitleName", financeReportBeanall.getTitle());
                    intent.putExtra("research_id", _research_id);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
        }
    }

    /**
     * Starts the screen with no bean and no research id, so setInitData can only take the banner
     * branch and load the given URL as a full PDF.
     */
    public static void intentToReport(final Context context, String _path_url_banner) {
        Intent intent = new Intent(context, FinanceLookPdfNewActivity.class);
        intent.putExtra("path_url_banner", _path_url_banner);
        intent.putExtra("pdfName", "");
        intent.putExtra("activityTitleName", "");
        intent.putExtra("isOpenWebUrl", "isOpenWebUrl");
        context.startActivity(intent);
    }

    /**
     * Taken from the extra, or from the bean when the extra is empty. It is used for the price
     * query, the order's objId, sharing and the refetch after payment.
     */
    String research_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.finance_look_pdf_detail_new);
        ButterKnife.bind(this);
        iv_share.setVisibility(View.VISIBLE);

        pdfName = getIntent().getStringExtra("pdfName");
        activityTitleName = getIntent().getStringExtra("activityTitleName");
        // Defaults to true when the extra is absent.
        isShowEmail = getIntent().getBooleanExtra("isShowEmail", true);
        isOpenWebUrl = getIntent().getStringExtra("isOpenWebUrl");
        path_url_banner = getIntent().getStringExtra("path_url_banner");
        research_id = getIntent().getStringExtra("research_id");
        // Registered on context here and unregistered in onDestroy; the filter holds only the
        // payment action the receiver checks for.
        IntentFilter filter = new IntentFilter();
        filter.addAction("paysucess_report");
        context.registerReceiver(broadcastReceiver, filter);

        financeReportBean = (FinanceReportBean) getIntent().getSerializableExtra("financeReportBean");
        tvTitleCommond.setText(activityTitleName);
        if (financeReportBean != null) {
            // intentTo always passes the id, but other launchers may only supply the bean, so the
            // bean's id fills the gap.
            if (TextUtils.isEmpty(research_id)) {
                research_id = financeReportBean.getResearch_id();
            }
            // Folds the description to 5 lines.
            tv_jianjie_content2.setFoldLine(5);
            tv_jianjie_content2.setText(financeReportBean.getDescription());
            tv_title.setText(activityTitleName);
            tv_time.setText(financeReportBean.getCreated_at());
        }

        // Has_auth values "1", "2" or "3" hide the pay button; a null bean, an empty value or any
        // other value shows it. setInitData and the receiver use the same test.
        if (financeReportBean != null && !TextUtils.isEmpty(financeReportBean.getHas_auth()) && (financeReportBean.getHas_auth().equals("1") || financeReportBean.getHas_auth().equals("3") || financeReportBean.getHas_auth().equals("2"))) {
            tv_pay.setVisibility(View.GONE);
        } else {
            tv_pay.setVisibility(View.VISIBLE);
        }

        // Runs before the price request, so the display mode and download are set up without
        // waiting for pricing.
        setInitData();


        // Builds the goods query. reportId is left out when research_id is empty or "0". The
        // cleaned map is kept in mapNew so the pay click can reuse it.
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("productType", OrderUtils.orderType_productType);
        map.put("dataType", 5);
        if (!TextUtils.isEmpty(research_id) && !research_id.equals("0")) {
            map.put("reportId", research_id);
        }
        map.put("buyType", OrderUtils.orderType_report_buyType1);
        mapNew = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getOne(mapNew)).subscribe(new BackGroundSubscriber<GoodsBean>(context) {
            @Override
            public void onSuccess(GoodsBean bean) {
                super.onSuccess(bean);
                // Only the first SKU is priced. A nonzero activity price wins over the normal one:
                // credits 50 with activityCredits 30 gives 30, and activityCredits 0 gives 50.
                // This callback runs after the auth check above, so a non-empty SKU list leaves
                // tv_pay as that check set it.
                if (bean != null && bean.getSkuList() != null && bean.getSkuList().size() > 0) {
                    goodsBean = bean;
                    totalPrice = 0;
                    if (bean.getSkuList().get(0).getActivityCredits() == 0) {
                        totalPrice = bean.getSkuList().get(0).getCredits();
                    } else {
                        totalPrice = bean.getSkuList().get(0).getActivityCredits();
                    }
                    tv_pay.setText(totalPrice + mContext.getString(R.string.睿兽积分解锁完整报告));
                } else {
                    tv_pay.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Set only by setInitData. It gates the download in both selectPh and onPermissionsGranted.
     */
    boolean has_auth = false;
    Map<String, Object> mapNew = null;
    GoodsBean goodsBean;
    /**
     * Stays 0 until the onCreate goods callback finds a SKU. It is passed to AuthDialogReport2 as
     * the price.
     */
    private int totalPrice;

    /**
     * Picks one of three modes. An unlocked bean shows the full PDF from the report URL and is
     * checked first, so it wins over the banner flag. The banner flag shows the full PDF from the
     * banner URL. Otherwise the preview list uses the demo paths with has_auth false. Every branch
     * calls selectPh, so a missing permission prompts even in preview mode, but the download runs
     * only when has_auth is true.
     */
    public void setInitData() {

        if (financeReportBean != null && !TextUtils.isEmpty(financeReportBean.getHas_auth()) && (financeReportBean.getHas_auth().equals("1") || financeReportBean.getHas_auth().equals("3") || financeReportBean.getHas_auth().equals("2"))) {
            rl_image_list.setVisibility(View.GONE);
            rl_all_pdf.setVisibility(View.VISIBLE);
            path_url = financeReportBean.getReport();
            has_auth = true;
            selectPh();
        } else if (!TextUtils.isEmpty(isOpenWebUrl) && isOpenWebUrl.equals("isOpenWebUrl")) {
            rl_image_list.setVisibility(View.GONE);
            rl_all_pdf.setVisibility(View.VISIBLE);
            path_url = path_url_banner;
            has_auth = true;
            selectPh();
        } else {
            rl_image_list.setVisibility(View.VISIBLE);
            rl_all_pdf.setVisibility(View.GONE);
            // Stops the RecyclerView from taking part in nested scrolling.
            rv_list.setNestedScrollingEnabled(false);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rv_list.setLayoutManager(manager);
            // The adapter receives the bean's demo path list directly.
            EventBdHomeDetailAdapter adapter = new EventBdHomeDetailAdapter(mContext, financeReportBean.getDemo_path());
            rv_list.setAdapter(adapter);
            has_auth = false;
            selectPh();
        }
    }

    /**
     * Runs two switches in turn. The first handles mail, pay and back. The second handles share
     * and also matches rl_finish. rl_finish sends mailBp and then opens the share request only
     * when the title equals the 商业计划书 string; otherwise its return skips the share. iv_share is
     * handled only in the second switch.
     */
    @OnClick({R.id.rl_finish, R.id.tv_pay, R.id.iv_share, R.id.rl_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_finish:
                // Compares the title with the localized 商业计划书 string resource, so any other title
                // does nothing on this tap.
                if (activityTitleName.equals(mContext.getString(R.string.商业计划书))) {
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().mailBp(pdfName)).subscribe(new ProgressSubscriber<Object>(FinanceLookPdfNewActivity.this) {
                        @Override
                        public void onSuccess(Object bean) {
                            super.onSuccess(bean);
                            MyToastUtils.show(mContext, mContext.getString(R.string.商业计划书已发送至您的BP邮箱));
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            super.onFailure(e);
                        }
                    });
                } else {
                    return;
                }
                break;
            case R.id.tv_pay:
                // onCreate normally sets mapNew already; this rebuilds the same query if it is
                // still null.
                if (mapNew == null) {
                    Map<String, Object> map = new HashMap<>();
                    map.clear();
                    map.put("productType", OrderUtils.orderType_productType);
                    map.put("dataType", 5);
                    if (!TextUtils.isEmpty(research_id) && !research_id.equals("0")) {
                        map.put("reportId", research_id);
                    }
                    map.put("buyType", OrderUtils.orderType_report_buyType1);
                    mapNew = ArrayListUtils.removeNullMap(map);
                }


                // Fetches the goods again on each tap and builds one order holding one goods line:
                // the first SKU and its activity id, count 1, objId research_id, and the bean's
                // merchantNo.
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getOne(mapNew)).subscribe(new ProgressSubscriber<GoodsBean>(context) {
                    @Override
                    public void onSuccess(GoodsBean bean) {
                        super.onSuccess(bean);
                        if (bean != null && bean.getSkuList() != null && bean.getSkuList().size() > 0) {
                            ShopInitBean shopInitBean = new ShopInitBean();
                            ArrayList<ShopInitBean.OrderListBean> orderListBeans = new ArrayList<>();
                            ShopInitBean.OrderListBean order = new ShopInitBean.OrderListBean();
                            ArrayList<ShopInitBean.OrderListBean.GoodsListBean> listBeans = new ArrayList<>();
                            ShopInitBean.OrderListBean.GoodsListBean newGoods = new ShopInitBean.OrderListBean.GoodsListBean();
                            newGoods.setSkuId(bean.getSkuList().get(0).getSkuId());
                            newGoods.setActivityId(bean.getSkuList().get(0).getActivityId());
                            newGoods.setSkuCount(1);
                            newGoods.setObjId(research_id);
                            newGoods.setActivityId(bean.getSkuList().get(0).getActivityId());
                            listBeans.add(newGoods);
                            order.setGoodsList(listBeans);
                            order.setMerchantNo(bean.getMerchantNo());
                            orderListBeans.add(order);
                            shopInitBean.setOrderList(orderListBeans);
                            // The price comes from totalPrice computed in onCreate's callback, not
                            // from this bean; the trailing 1 is passed as given.
                            AuthDialogReport2 pay = new AuthDialogReport2(mContext, totalPrice, bean, shopInitBean, 1);
                            // Outside touches don't close the dialog, but the back key does.
                            pay.setCanceledOnTouchOutside(false);
                            pay.setCancelable(true);
                            pay.show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

                break;
            case R.id.rl_back:
                finish();
                break;
        }
        switch (view.getId()) {
            case R.id.iv_share:
            case R.id.rl_finish:
                // Requests share data for research_id and opens ShareSDKDialog with the returned
                // title, description, thumbnail and URL; a null bean shows nothing.
                Map<String, Object> map = new HashMap<>();
                map.clear();
                map.put("research_id", research_id);
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().research_Share(map)).subscribe(new ProgressSubscriber<ReportShareBean>(context) {
                    @Override
                    public void onSuccess(ReportShareBean bean) {
                        super.onSuccess(bean);
                        if (bean != null) {
                            String title = bean.getTitle();
                            String desc = bean.getDesc();
                            String thumb_full_path = bean.getThumb_full_path();
                            String share_url = bean.getShare_url();
                            new ShareSDKDialog(mContext, title, desc, thumb_full_path, share_url).show();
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
     * When the payment action arrives, it refetches the detail by research_id and resets the pay
     * button with the same has_auth test. It then swaps in the new bean and reruns setInitData, so
     * an unlocked report moves from previews to the downloaded PDF.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            if (intent.getAction().equals("paysucess_report")) {
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().reportSubmitDetail(research_id)).subscribe(new ProgressSubscriber<FinanceReportBean>(context) {
                    @Override
                    public void onSuccess(FinanceReportBean _financeReportBean) {
                        super.onSuccess(_financeReportBean);
                        if (_financeReportBean != null && !TextUtils.isEmpty(_financeReportBean.getHas_auth()) && (_financeReportBean.getHas_auth().equals("1") || _financeReportBean.getHas_auth().equals("3") || _financeReportBean.getHas_auth().equals("2"))) {
                            tv_pay.setVisibility(View.GONE);
                        } else {
                            tv_pay.setVisibility(View.VISIBLE);


                        }
                        // Must be assigned before setInitData, which reads financeReportBean to
                        // choose the mode.
                        financeReportBean = _financeReportBean;
                        setInitData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
            }
        }
    };

    /**
     * Renders the file at path_download from page 0, with swipe, double tap and annotation
     * rendering on, no password and no scroll handle. Every listener is empty, so load errors show
     * nothing.
     */
    private void loadPdf() {
        File file = new File(path_download);
        pdfView.fromFile(file)
                .defaultPage(0)
                .enableSwipe(true)
                .enableDoubletap(true)
                .onDraw(new OnDrawListener() {
                    @Override
                    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

                    }
                })
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {

                    }
                })
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {

                    }
                })
                .onPageScroll(new OnPageScrollListener() {
                    @Override
                    public void onPageScrolled(int page, float positionOffset) {

                    }
                })
                .onError(new OnErrorListener() {
                    @Override
                    public void onError(Throwable t) {

                    }
                })
                .enableAnnotationRendering(true) // render annotations (such as comments, colors or forms)
                .password(null)
                .scrollHandle(null)
                .load();
    }

    /**
     * Derives a cache name from the URL: if the MD5Utils string is longer than 10 characters, its
     * first 10 become the name, else pdfName is used. For example, a 32-character digest gives a
     * 10-character name, so path_download becomes external storage + "/download/" + those 10 chars
     * + ".pdf". The same URL always maps to the same file.
     */
    private void downAndLookPlan() {
        Log.e("aaaa ===", "4");
        HttpUtils mHttpUtils = new HttpUtils();
        // A new HttpUtils with a pool of 4 request threads is built on every call.
        mHttpUtils.configRequestThreadPoolSize(4);
        // An empty URL returns before path_download is set and before any HUD is shown.
        if (TextUtils.isEmpty(path_url)) {
            return;
        }
        String obje = MD5Utils.toMD5(path_url);
        String fileName = "";
        if (!TextUtils.isEmpty(obje) && obje.length() > 10) {
            fileName = obje.substring(0, 10);
        } else {
            fileName = pdfName;
        }
        path_download = Environment.getExternalStorageDirectory() + "/download/" + fileName + ".pdf";

        if (!TextUtils.isEmpty(path_url)) {
            mHttpUtils.download(path_url, path_download, false, false, new RequestCallBack<File>() {
                @Override
                public void onLoading(long total, long current, boolean isUploading) {
                }

                @Override
                public void onSuccess(ResponseInfo<File> responseInfo) {
                    // Renders only after the file has been written, then closes the HUD.
                    loadPdf();
                    if (hud2 != null && hud2.isShowing()) {
                        hud2.dismiss();
                    }
                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    // A failed download only closes the HUD; nothing is rendered and no message is
                    // shown.
                    if (hud2 != null && hud2.isShowing()) {
                        hud2.dismiss();
                    }
                }

                @Override
                public void onStart() {
                    // Shows the HUD when the download starts. If path_url already exists as a
                    // local file, loadPdf runs and the HUD closes at once, while the download
                    // callbacks still follow.
                    hud2 = ProgressHUD.showLong2(mContext, mContext.getString(R.string.加载中_));
                    if (new File(path_url).exists()) {
                        loadPdf();
                        if (hud2 != null && hud2.isShowing()) {
                            hud2.dismiss();
                        }
                    }
                }
            });
        }
    }


    /**
     * EasyPermissions calls this after a grant; request code 102 is not checked, and only unlocked
     * modes download.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (has_auth) {
            downAndLookPlan();
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        showSettingDialog(this, mContext.getResources().getString(R.string.camer_root), perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Needs both write and read external-storage permissions. If they are granted, it downloads at
     * once when has_auth is true. Otherwise it first shows DialogTwoButtonCamera, whose confirm
     * closes it and requests the permissions with code 102; the answer comes back through
     * onRequestPermissionsResult.
     */
    private void selectPh() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            if (has_auth) {
                downAndLookPlan();
            }
        } else {
            DialogTwoButtonCamera dialogTwoButtonCamera = new DialogTwoButtonCamera(mContext, 1);
            dialogTwoButtonCamera.setOnMyClickListener(() -> {
                dialogTwoButtonCamera.dismiss();
                EasyPermissions.requestPermissions(FinanceLookPdfNewActivity.this, getString(R.string.update_head), 102, perms);
            });
            dialogTwoButtonCamera.show();
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver in onCreate, using the same context and receiver.
        context.unregisterReceiver(broadcastReceiver);
    }
}
