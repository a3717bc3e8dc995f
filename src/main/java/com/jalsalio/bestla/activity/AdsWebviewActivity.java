/*
 * Shows one web page inside the app in a BaseWebView, using a URL passed in Intent extras by
 * several static launchers. onCreate reads the extras and styles the top bar from the URL or
 * targetPage. It adds a memberRemme query parameter when a user is logged in, adds a lang
 * parameter, then calls loadWebView. A registered broadcast receiver rebuilds the URL and reloads
 * after login or logout; after a payment success it queries the order result and shows a dialog.
 * The web view calls back through WebViewListener methods, and onDestroy unregisters the receiver
 * and wipes cookies, web storage, history and cache.
 */
package com.jalsalio.bestla.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.base.BaseWebView;
import com.jalsalio.bestla.bean.AndroidVersionBean;
import com.jalsalio.bestla.bean.UserBean;
import com.jalsalio.bestla.db.UserDb;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriber;
import com.jalsalio.bestla.main_focus.DailyHelpActivity;
import com.jalsalio.bestla.main_investment.activity.PcScanBtuActivity;
import com.jalsalio.bestla.main_market.activity.ReportListActivity;
import com.jalsalio.bestla.main_market.bean.GoodsReceiveListItemBean;
import com.jalsalio.bestla.main_market.bean.ShareDailyBean;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.FileUtils;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.LocaleHelper;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.SpUtil;
import com.jalsalio.bestla.utils.StatusBarUtil;
import com.jalsalio.bestla.utils.dialog.DialogTwoButtonCamera;
import com.jalsalio.bestla.utils.dialog.DialogTwoDefault;
import com.jalsalio.bestla.utils.dialog.ShareSDKDialog;
import com.jalsalio.bestla.utils_new.CustomerServiceDialog;
import com.jalsalio.bestla.utils_new.OrderUtils;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 广告的笔记 界面
 */
public class AdsWebviewActivity extends BaseActivity implements BaseWebView.WebViewListener, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.slogan)
    BaseWebView slogan;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.tv_pc_web)
    TextView tvPcWeb;
    @BindView(R.id.iv_close_webview)
    ImageView iv_close_webview;
    @BindView(R.id.tv_title_commond)
    TextView tv_title_commond;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;

    @BindView(R.id.pb_webview2)
    ProgressBar pb_webview;
    @BindView(R.id.rl_tishi)
    RelativeLayout rl_tishi;

    @BindView(R.id.iv_download_image)
    ImageView iv_download_image;
    @BindView(R.id.rl_back_layout)
    RelativeLayout rl_back_layout;

    @BindView(R.id.rl_content_root)
    RelativeLayout rl_content_root;

    @BindView(R.id.rl_share_detail)
    RelativeLayout rl_share_detail;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    /**
     * Logged-in user read from the InstanceBean singleton; null means logged out, which decides
     * whether memberRemme is added to the URL.
     */
    UserBean userBean;
    /**
     * URL that is actually loaded, built from the ggurl extra plus memberRemme and lang
     * parameters; rebuilt by the broadcast receiver and reused on reload.
     */
    String newsurl;
    /**
     * Report id sent in the report_detail and report_share requests behind the share and download
     * buttons.
     */
    String pageId;
    /**
     * A value of 1 shows the share area, the share icon and the download icon; those buttons only
     * act when it is 1.
     */
    int pageType;
    /**
     * Filled in by the web view through setnextLoadUrl; when not empty it replaces newsurl on the
     * next login or logout broadcast.
     */
    String nextLoadUrl = "";
    /**
     * When true, shows tvPcWeb, which opens PcScanBtuActivity.
     */
    public boolean ishowBtu;
    /**
     * Raw ggurl extra without added parameters, used to restore the URL when memberRemme must not
     * be present.
     */
    String oldUrl;

    /**
     * Only the value "firstpage" matters: the close button then opens MainActivity before
     * finishing.
     */
    private String firstpage;
    /**
     * Title text passed to showTitle; only newIntent(context, url, title) sets it.
     */
    private String splashname;
    private String logo;
    private int targetPage;//是否显示topbar

    /**
     * Single-Uri file chooser callback from showFileChooserAboveK; answered once in
     * onActivityResult and then set to null.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Request code shared by openImageChooserActivity and onActivityResult to recognise the
     * chooser result.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;
    /**
     * Multi-Uri file chooser callback; when both callbacks are pending, this one is answered
     * first.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * When equal to "articles", closing the page just finishes; otherwise MainActivity is started
     * first.
     */
    private String articles;

    /**
     * Second comma-separated part of the shared image string, decoded as Base64 in
     * requestDownImage.
     */
    String base64Image;
    /**
     * Share text; when empty it falls back to the page title, then to a string resource.
     */
    String content;
    String title;

    /**
     * intentToDefaultNoRemember sets it to false, which also makes onCreate fall back to oldUrl.
     */
    public boolean isAddRemember = true;//是否在链接上拼接参数

    public static void intentToDefaultNoRemember(Context context, String ggurl) {
        Intent i = new Intent(context, AdsWebviewActivity.class);
        if (!TextUtils.isEmpty(ggurl)) {
            String http = ggurl.startsWith("https") ? "https://" : "http://";
            ggurl = ggurl.trim().replaceAll("http://", "").trim().replaceAll("https://", "").trim().replaceAll("//", "/");
            ggurl = http + ggurl;
        }
        i.putExtra("ggurl", ggurl);
        i.putExtra("articles", "articles");
        i.putExtra("isAddRemember", false);
        context.startActivity(i);
    }

    public static Intent newIntent(Context context, String ggurl) {
        Intent i = new Intent(context, AdsWebviewActivity.class);
        if (!TextUtils.isEmpty(ggurl)) {
            ggurl = ggurl.trim();
            if (!ggurl.startsWith("http")) {
                ggurl = "http://" + ggurl;
            }
        }
        i.putExtra("ggurl", ggurl);
        return i;
    }

    /**
     * newIntent repeats the same normalisation, which leaves an already prefixed URL unchanged.
     */
    public static void intentTo(Context context, String ggurl) {
        if (!TextUtils.isEmpty(ggurl)) {
            ggurl = ggurl.trim();
            if (!ggurl.startsWith("http")) {
                ggurl = "http://" + ggurl;
            }
        }
        context.startActivity(newIntent(context, ggurl));
    }

    /**
     * Same scheme rebuild as intentToDefaultNoRemember, but memberRemme stays enabled, and the
     * articles extra makes closing simply finish.
     */
    public static void intentToDefault(Context context, String ggurl) {
        Intent i = new Intent(context, AdsWebviewActivity.class);
        if (!TextUtils.isEmpty(ggurl)) {
            String http = ggurl.startsWith("https") ? "https://" : "http://";
            ggurl = ggurl.trim().replaceAll("http://", "").trim().replaceAll("https://", "").trim().replaceAll("//", "/");
            ggurl = http + ggurl;
        }
        i.putExtra("ggurl", ggurl);
        i.putExtra("articles", "articles");
        context.startActivity(i);
    }

    /**
     * Passing targetPage 1 gives a top bar only as tall as the status bar and hides the back
     * layout.
     */
    public static void intentToDefaultPage(Context context, String ggurl, int targetPage) {
        Intent i = new Intent(context, AdsWebviewActivity.class);
        if (!TextUtils.isEmpty(ggurl)) {
            String http = ggurl.startsWith("https") ? "https://" : "http://";
            ggurl = ggurl.trim().replaceAll("http://", "").trim().replaceAll("https://", "").trim().replaceAll("//", "/");
            ggurl = http + ggurl;
        }
        i.putExtra("targetPage", targetPage);
        i.putExtra("ggurl", ggurl);
        i.putExtra("articles", "articles");
        context.startActivity(i);
    }

    /**
     * Passing pageType 1 with a report pageId enables the share and download buttons for that
     * report.
     */
    public static void intentToDefault(Context context, String ggurl, String pageId, int pageType) {
        Intent i = new Intent(context, AdsWebviewActivity.class);
        if (!TextUtils.isEmpty(ggurl)) {
            String http = ggurl.startsWith("https") ? "https://" : "http://";
            ggurl = ggurl.trim().replaceAll("http://", "").trim().replaceAll("https://", "").trim().replaceAll("//", "/");
            ggurl = http + ggurl;
        }
        i.putExtra("ggurl", ggurl);
        i.putExtra("articles", "articles");
        i.putExtra("pageId", pageId);
        i.putExtra("pageType", pageType);
        context.startActivity(i);
    }

    /**
     * Only trims the URL; unlike the other intentToDefault overloads, it does not rebuild the
     * scheme.
     */
    public static void intentToDefault(Context context, String ggurl, boolean showShareIcon) {
        Intent i = new Intent(context, AdsWebviewActivity.class);
        if (!TextUtils.isEmpty(ggurl)) {
            ggurl = ggurl.trim();

        }
        i.putExtra("ggurl", ggurl);
        i.putExtra("articles", "articles");
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the @BindView fields stay null.
        setContentView(getLayoutView());
        ButterKnife.bind(this);
        // The receiver registered here stays active for the activity's lifetime and is
        // unregistered in onDestroy.
        filter = new IntentFilter();
        filter.addAction("logined");//登录 后 更新页面
        filter.addAction("unlogined");//退出 账号后更新页面
        filter.addAction("paysucess_zhifubao");//支付宝支付成功
        filter.addAction("paysucess_weixin");//微信支付成功
        registerReceiver(broadcastReceiver, filter);
        // The progress bar is shown up front; loadWebView hands it to the web view through
        // showProgressBar.
        pb_webview.setVisibility(View.VISIBLE);
        if (getIntent() != null) {
            targetPage = getIntent().getIntExtra("targetPage", 0);
            newsurl = getIntent().getStringExtra("ggurl");
            oldUrl = getIntent().getStringExtra("ggurl");
            splashname = getIntent().getStringExtra("splashname");
            logo = getIntent().getStringExtra("logo");
            articles = getIntent().getStringExtra("articles");
            firstpage = getIntent().getStringExtra("firstpage");
            ishowBtu = getIntent().getBooleanExtra("ishowBtu", false);
            pageType = getIntent().getIntExtra("pageType", 0);
            pageId = getIntent().getStringExtra("pageId");
            content = getIntent().getStringExtra("content");
            title = getIntent().getStringExtra("title");
            isAddRemember = getIntent().getBooleanExtra("isAddRemember", true);

        }
        // Null guard so the contains calls below never run on a null URL.
        if (newsurl == null) {
            newsurl = "";
        }
        if (newsurl.contains("saas/webview/vip")) {//用于点击会员 进入vip介绍页面
            rl_tishi.setVisibility(View.VISIBLE);
            // Makes the status bar translucent and grows the top bar to the status bar height plus
            // 40dp, so the bar's background lies under the status bar.
            StatusBarUtil.setTranslucentForImageView(this, 0, null);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rl_top.getLayoutParams();
            lp.height = StatusBarUtil.getStatusBarHeight(context) + DeviceInfoUtil.dp2px(40);
            rl_top.setLayoutParams(lp);
            rl_top.setBackgroundResource(R.drawable.btn_vip_top);
            tv_title_commond.setTextColor(mContext.getResources().getColor(R.color.color_000000));
            iv_back.setImageResource(R.drawable.new_back_icon);

        } else if (targetPage == 1) {
            // The top bar shrinks to the status bar height alone and the back layout is hidden, so
            // the page has no visible title row.
            rl_tishi.setVisibility(View.GONE);
            StatusBarUtil.StatusBarLightModeForImageview(this);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rl_top.getLayoutParams();
            lp.height = StatusBarUtil.getStatusBarHeight(context);
            rl_top.setLayoutParams(lp);
            rl_top.setBackgroundColor(mContext.getColor(R.color.color_eaf5ff));
            rl_back_layout.setVisibility(View.GONE);

        } else  {
            // Default: a white 40dp title bar with a black title and back icon.
            rl_tishi.setVisibility(View.GONE);

            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rl_top.getLayoutParams();
            lp.height = DeviceInfoUtil.dp2px(40);
            rl_top.setLayoutParams(lp);
            rl_top.setBackgroundColor(mContext.getColor(R.color.color_ffffff));
            tv_title_commond.setTextColor(mContext.getResources().getColor(R.color.color_000000));
            iv_back.setImageResource(R.drawable.new_back_icon);
        }


        rl_share_detail.setVisibility(View.GONE);
        userBean = InstanceBean.getInstanceBean().getUserBean();
        // The parameter is added only once: a URL that already contains memberRemme is left as it
        // is.
        if (userBean != null && isAddRemember) {//如果登录了
            if (!newsurl.contains("memberRemme")) {
                if (!TextUtils.isEmpty(newsurl) && newsurl.contains("?")) {

                    try {
                        int qu = newsurl.lastIndexOf("?");
                        String url1 = newsurl.substring(0, qu + 1);
                        String url2 = newsurl.substring(qu + 1);
                        newsurl = url1 + "memberRemme=" + UserDb.getMember_remme() + "&" + url2;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (!TextUtils.isEmpty(newsurl) && !newsurl.contains("?")) {
                    newsurl = newsurl + "?memberRemme=" + UserDb.getMember_remme();
                }
            }
        } else {
            // Logged out, or memberRemme disabled: the raw extra is used, with null becoming an
            // empty string.
            newsurl = oldUrl == null ? "" : oldUrl;
        }

        // URLs with this host marker always load the raw extra, without memberRemme.
        if (newsurl != null && newsurl.contains("tianyancha")) {//用于天眼查页面处理
            newsurl = oldUrl;
        }

        String language = LocaleHelper.getLocaleLanguage();
        // Holds a leading '&' so it can be appended directly to a URL that already has a query.
        String lang = "&lang=";
        if (language.equals("en")) {
            lang = lang + "en";
        } else {
            lang = lang + "zh";
        }

        if (newsurl.contains("?")) {
            newsurl = newsurl + lang;
        } else {
            newsurl = newsurl + "?" + lang.substring(1);
        }
        if (ishowBtu) {
            tvPcWeb.setVisibility(View.VISIBLE);
        } else {
            tvPcWeb.setVisibility(View.GONE);
        }
        // Runs after every URL change above, so the first load already has all parameters.
        loadWebView();

        if (pageType == 1) {
            rl_share_detail.setVisibility(View.VISIBLE);
            iv_share.setVisibility(View.VISIBLE);
            iv_download_image.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // Must match the registerReceiver call in onCreate, or the receiver leaks.
        unregisterReceiver(broadcastReceiver);
        if (slogan != null) {
            slogan.destroyWebview();
        }
        // CookieManager and WebStorage are process-wide, so this clears cookies and web storage
        // for every web view in the app, not just this page.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
        WebStorage.getInstance().deleteAllData();
        slogan.clearHistory();
        slogan.clearCache(true);
        InstanceBean.getInstanceBean().setHaveDark(true);
        super.onDestroy();
    }

    /**
     * Passes the URL unchanged, with no scheme fix; the title becomes splashname and is shown in
     * the title view.
     */
    public static Intent newIntent(Context context, String ggurl, String title) {
        Intent i = new Intent(context, AdsWebviewActivity.class);
        i.putExtra("ggurl", ggurl);
        i.putExtra("splashname", title);
        return i;
    }

    @OnClick({R.id.iv_back, R.id.iv_close_webview, R.id.iv_share, R.id.rl_tishi, R.id.tv_pc_web, R.id.iv_download_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Goes back in the web history first, if possible, and closes the page only after
                // that.
                mClosePageMethod();
                break;
            case R.id.iv_close_webview:
                // A page launched as the first page opens MainActivity before closing, so the user
                // is not left without a screen.
                if (!TextUtils.isEmpty(firstpage) && "firstpage".equals(firstpage)) {
                    startActivity(new Intent(this, MainActivity.class));
                }
                finish();
                break;
            case R.id.rl_tishi:
                // Fetches version info, stores the claim email in shared preferences when present,
                // then shows the customer service dialog in mode 2, even when the bean is null.
                RequestManager
                        .setSchedulers(RequestManager.getInstanceRx().getServiceRx().toolVersion())
                        .subscribe(new NormalSubscriber<AndroidVersionBean>(mContext) {
                            @Override
                            public void onSuccess(AndroidVersionBean androidVersionBean) {
                                super.onSuccess(androidVersionBean);
                                if (androidVersionBean != null) {
                                    SpUtil.putStr(context, "project_claim_email", androidVersionBean.getProject_claim_email());


                                }
                                CustomerServiceDialog customerServiceDialog = new CustomerServiceDialog(2, AdsWebviewActivity.this.mContext, androidVersionBean, new CustomerServiceDialog.ICbCheckedListener() {
                                    @Override
                                    public void cbCheckStatus(boolean isChecked) {
                                    }
                                });
                                customerServiceDialog.setCanceledOnTouchOutside(true);
                                customerServiceDialog.setCancelable(true);
                                customerServiceDialog.show();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
                break;
            case R.id.tv_pc_web:
                PcScanBtuActivity.intentTo(this);
                break;
            case R.id.iv_share:
                // For reports, fetches the share detail and opens the share dialog with its title,
                // description, image and URL.
                if (pageType == 1) {
                    rl_share_detail.setVisibility(View.VISIBLE);

                    RequestManager
                            .setSchedulers(RequestManager.getInstanceRx().getServiceRx().report_detail(pageId))
                            .subscribe(new NormalSubscriber<ShareDailyBean>(context) {
                                @Override
                                public void onSuccess(ShareDailyBean response) {
                                    super.onSuccess(response);

                                    new ShareSDKDialog(AdsWebviewActivity.this.mContext, response.getTitle(), response.getDescription(), response.getImage(), response.getUrl()).show();

                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            });
                } else {
                    // Other pages fill title and content from the current title text, then from a
                    // string resource if still empty.
                    if (TextUtil.isEmpty(title)) {
                        title = tv_title_commond.getText().toString();
                    }
                    if (TextUtil.isEmpty(content)) {
                        content = tv_title_commond.getText().toString();
                    }
                    if (TextUtils.isEmpty(title)) {
                        title = mContext.getString(R.string.睿兽分析);
                    }
                    if (TextUtils.isEmpty(content)) {
                        content = mContext.getString(R.string.睿兽分析);
                    }

                }
                break;
            case R.id.iv_download_image:
                if (pageType == 1) {
                    // Without storage permissions, a dialog comes first; its button asks for them
                    // with request code 102, and onPermissionsGranted then starts the download.
                    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                    if (!EasyPermissions.hasPermissions(this, perms)) {
                        DialogTwoButtonCamera dialog = new DialogTwoButtonCamera(mContext, 1);
                        dialog.setOnMyClickListener(() -> {
                            dialog.dismiss();
                            EasyPermissions.requestPermissions(this, getString(R.string.update_head), 102, perms);
                        });
                        dialog.show();
                    } else {
                        requestDownImage();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        mClosePageMethod();
    }

    private void mClosePageMethod() {
        // The web history is used only when it exists; entry-page URLs end it early.
        if (slogan != null && slogan.canGoBack()) {
            // At an entry page such as ".../index.html", the activity closes instead of going
            // back, and the close button is hidden.
            if (slogan.getUrl().endsWith("index.html") || slogan.getUrl().endsWith("mobile.html")
                    || slogan.getUrl().endsWith("index/") || slogan.getUrl().endsWith("mobile/") || slogan.getUrl().endsWith("index.php")) {
                iv_close_webview.setVisibility(View.INVISIBLE);
            } else {
                slogan.goBack(); // goBack()表示返回WebView的上一页面
                return;
            }
        }
        // Pages opened with the articles extra just finish; others return to MainActivity first.
        if (!TextUtils.isEmpty(articles) && "articles".equals(articles)) {
            finish();
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    /**
     * Called both on first load and on reload, so it binds the listener, progress bar and title
     * again each time.
     */
    final void loadWebView() {
        slogan.setWebViewListener(this);
        slogan.showProgressBar(pb_webview);
        slogan.showTitle(tv_title_commond, splashname);

        // URLs containing this marker load with an extra x-requested-with header: the package name
        // plus four random lowercase letters, chosen anew on each load; other URLs load with no
        // extra headers.
        if (!TextUtils.isEmpty(newsurl) && newsurl.contains("doubleclick")) {
            Random random = new Random();
            String[] str = new String[4];
            String string = "";
            for (int i = 0; i < 4; i++) {
                int number = random.nextInt(26);  // [0,26)
                str[i] = "abcdefghigklmnopqrstuvwxyz".substring(number, number + 1);
                string += str[i];
            }
            Map<String, String> headerMap = new HashMap<>();
            headerMap.put("x-requested-with", "com.jalsalio.bestla" + string);
            slogan.loadUrl(newsurl, headerMap);
        } else {
            slogan.loadUrl(newsurl);
        }
    }

    /**
     * Adds the language parameter with the right separator: "a.com" becomes "a.com?lang=zh", and
     * "a.com?x=1" becomes "a.com?x=1&lang=zh". Only the logout path uses it.
     */
    private String appendLang(String url) {
        String lang = "en".equals(LocaleHelper.getLocaleLanguage()) ? "lang=en" : "lang=zh";
        return url.contains("?") ? url + "&" + lang : url + "?" + lang;
    }

    /**
     * Handles the four actions in the filter: login state changes rebuild and reload the page, and
     * payment successes check the order result.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            //接收登录后的广播
            if (intent.getAction().equals("logined") || intent.getAction().equals("unlogined")) {
                userBean = InstanceBean.getInstanceBean().getUserBean();
                if (slogan != null) {
                    // Web view history, form data, cache and cookies are wiped so the page does
                    // not keep the previous account's session.
                    slogan.clearHistory();
                    slogan.clearFormData();
                    slogan.clearCache(true);
                    CookieSyncManager.createInstance(slogan.getContext());  //Create a singleton CookieSyncManager within a context
                    CookieManager instance = CookieManager.getInstance(); // the singleton CookieManager instance
                    instance.setAcceptCookie(true);
                    instance.removeSessionCookie();
                    instance.removeAllCookie();
                    instance.removeAllCookies(null);
                    instance.flush();
                }

                if (userBean != null) {//如果登录了
                    // Builds on the current newsurl, which already has lang; memberRemme is added
                    // only if absent, at the same position as in onCreate.
                    if (!TextUtils.isEmpty(newsurl) && newsurl.contains("?") && !newsurl.contains("memberRemme")) {

                        try {
                            int qu = newsurl.lastIndexOf("?");
                            String url1 = newsurl.substring(0, qu + 1);
                            String url2 = newsurl.substring(qu + 1);
                            newsurl = url1 + "memberRemme=" + UserDb.getMember_remme() + "&" + url2;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (!TextUtils.isEmpty(newsurl) && !newsurl.contains("?")) {
                        newsurl = newsurl + "?memberRemme=" + UserDb.getMember_remme();
                    }
                } else {
                    // Logged out: starts again from the raw extra, with the language parameter
                    // added back.
                    newsurl = appendLang(oldUrl == null ? "" : oldUrl);
                }

                // A URL reported by the web view takes precedence over the rebuilt one.
                if (!TextUtils.isEmpty(nextLoadUrl)) {
                    newsurl = nextLoadUrl;
                }
                loadWebView();
                return;
            }
            if (intent.getAction().equals("paysucess_zhifubao") || intent.getAction().equals("paysucess_weixin")) {
                // The order identifiers come from the InstanceBean singleton, where the payment
                // flow leaves them.
                String skuId = InstanceBean.getInstanceBean().getSkuId();
                String subOrderNo = InstanceBean.getInstanceBean().getSubOrderNo();
                RequestManager
                        .setSchedulers(RequestManager.getInstanceRx().getServiceRx().queryActResult(subOrderNo, skuId))
                        .subscribe(new NormalSubscriber<GoodsReceiveListItemBean>(context) {
                            @Override
                            public void onSuccess(GoodsReceiveListItemBean response) {
                                super.onSuccess(response);
                                if (response != null) {
                                    String contentType = "";
                                    // Picks the product label for the message; an unknown or null
                                    // type leaves it empty.
                                    if (response.getProductType() != null && response.getProductType().equals(OrderUtils.orderType_daily)) {
                                        contentType = AdsWebviewActivity.this.mContext.getString(R.string._产业日报_);
                                    } else if (response.getProductType() != null && response.getProductType().equals(OrderUtils.orderType_productType)) {
                                        contentType = AdsWebviewActivity.this.mContext.getString(R.string._产业研报_);
                                    } else if (response.getProductType() != null && response.getProductType().equals(OrderUtils.orderType_atlas)) {
                                        contentType = AdsWebviewActivity.this.mContext.getString(R.string._产业图谱_);
                                    }
                                    String beforeOpenPoint = response.getReduce();
                                    String beforeOpenNum = response.getGiveNum();
                                    // An empty or "0" count is shown as "1".
                                    if (TextUtils.isEmpty(beforeOpenNum) || beforeOpenNum.equals("0")) {
                                        beforeOpenNum = "1";
                                    }
                                    DialogTwoDefault dtd = new DialogTwoDefault(AdsWebviewActivity.this.mContext, AdsWebviewActivity.this.mContext.getString(R.string.购买成功),
                                            AdsWebviewActivity.this.mContext.getString(R.string.恭喜您已解锁会员特权_同时赠送您) + contentType + beforeOpenPoint + AdsWebviewActivity.this.mContext.getString(R.string.元通用优惠券) + beforeOpenNum + AdsWebviewActivity.this.mContext.getString(R.string.张_)
                                            , AdsWebviewActivity.this.mContext.getString(R.string.去使用), AdsWebviewActivity.this.mContext.getString(R.string.确认));
                                    // The left button just closes the page; the right one opens
                                    // the screen for the product type, and both then finish.
                                    dtd.setOnMyClickListener(new DialogTwoDefault.OnMyClickListener() {
                                        @Override
                                        public void okLeftClick() {
                                            dtd.dismiss();
                                            finish();
                                        }

                                        @Override
                                        public void okRightClick() {
                                            if (response.getProductType() != null && response.getProductType().equals(OrderUtils.orderType_daily)) {
                                                DailyHelpActivity.intentTo(AdsWebviewActivity.this.mContext);
                                            } else if (response.getProductType() != null && response.getProductType().equals(OrderUtils.orderType_productType)) {

                                                ReportListActivity.intentTo(AdsWebviewActivity.this.mContext);
                                            } else if (response.getProductType() != null && response.getProductType().equals(OrderUtils.orderType_atlas)) {
                                                // Map products are opened by a broadcast for another
                                                // screen to handle instead of starting an activity.
                                                Intent intent = new Intent();
                                                intent.setAction("open_chain_page");
                                                context.sendBroadcast(intent);
                                            } else {
                                                DailyHelpActivity.intentTo(AdsWebviewActivity.this.mContext);

                                            }
                                            dtd.dismiss();
                                            finish();

                                        }
                                    });
                                    dtd.setCanceledOnTouchOutside(false);
                                    dtd.show();
                                } else {
                                    // A null result or a request error closes the page without a
                                    // dialog.
                                    finish();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                finish();
                            }
                        });
            }
        }
    };
    private IntentFilter filter;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Returns early when no chooser callback is pending; a canceled result or missing intent
        // gives null to the waiting callback.
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            if (null != uploadMessageAboveL) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (null != uploadMessage) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == 100) {
            userBean = InstanceBean.getInstanceBean().getUserBean();
            if (userBean != null) {
                if (targetPage == 1) {
                    intentToDefaultPage(mContext, newsurl, 1);
                } else {
                    intentTo(context, newsurl);
                }
            }
            finish();
        }
    }

    private void openImageChooserActivity() {
        // Offers any openable content of any MIME type; the result comes back under
        // FILE_CHOOSER_RESULT_CODE.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    /**
     * 上传h5拍照，上传图片
     *
     * @param requestCode 请求标识码
     * @param resultCode  发送结果标识码
     * @param intent      发送的数据
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        // Only answers the multi-Uri callback; nothing happens without one.
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // Multiple selections come as ClipData; each item's Uri fills the array in order.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A single data string, when present, replaces the ClipData array with one Uri.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // Canceled or empty results give null; the callback is cleared so a later result cannot
        // answer it a second time.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    @Override
    public void showCloseView(boolean canshowclose) {
        // The web view decides when the close button is shown; GONE removes it from the layout,
        // while mClosePageMethod uses INVISIBLE.
        if (canshowclose) {
            iv_close_webview.setVisibility(View.VISIBLE);
        } else {
            iv_close_webview.setVisibility(View.GONE);
        }

    }

    @Override
    public void setnextLoadUrl(String nextLoadUrl2) {
        // Only stored here; the next login or logout broadcast uses it as the URL to load.
        nextLoadUrl = nextLoadUrl2;
    }

    @Override
    public void reloadWebView(String newsurl22) {
        // Reloads the current newsurl, not the argument.
        loadWebView();
    }

    @Override
    public void finishWebView() {
        // Shows the success toast, then closes the page.
        MyToastUtils.show(mContext.getString(R.string.申请试用成功));
        finish();
    }

    @Override
    public void showFileChooserAboveL(ValueCallback<Uri[]> filePathCallback) {
        // Stores the callback before opening the chooser so onActivityResult can answer it.
        uploadMessageAboveL = filePathCallback;
        openImageChooserActivity();
    }

    @Override
    public void showFileChooserAboveK(ValueCallback<Uri> uploadMsg) {
        uploadMessage = uploadMsg;
        openImageChooserActivity();
    }

    /**
     * Decodes Base64 text into a Bitmap; bad Base64 is caught and gives null, and decodeByteArray
     * also returns null for bytes that are not an image.
     */
    public static Bitmap stringToBitmap(String string) {
        // 将字符串转换成Bitmap类型.
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * View 转image
     *
     * @param v 任意View类型
     * @return 返回View对应的Bitmap
     */
    public static Bitmap getWindowBitmap(View v) {
        // Copies the drawing cache at the view's measured size, then turns the cache off again.
        v.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(v.getDrawingCache(),
                0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        v.setDrawingCacheEnabled(false);
        return bitmap;
    }

    public int getLayoutView() {
        return R.layout.slogan_web;
    }

    /**
     * Fetches the report's share image; it is saved only when the string contains a comma, and the
     * second part is used as the Base64 data.
     */
    public void requestDownImage() {
        RequestManager
                .setSchedulers(RequestManager.getInstanceRx().getServiceRx().report_share(pageId))
                .subscribe(new ProgressSubscriber<ShareDailyBean>(context) {
                    @Override
                    public void onSuccess(ShareDailyBean response) {
                        super.onSuccess(response);
                        if (response != null && response.getImage() != null && !TextUtils.isEmpty(response.getImage())) {
                            if (response.getImage().contains(",")) {
                                String[] images = response.getImage().split(",");
                                base64Image = images[1];
                                // Decoding and saving run on the UI thread; the file name is a
                                // string resource plus the current time in milliseconds, so each
                                // save gets a new name.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Bitmap bitmap = stringToBitmap(base64Image);
                                        String name = AdsWebviewActivity.this.mContext.getString(R.string.保存图片) + System.currentTimeMillis();

                                        FileUtils.saveBmp2Gallery(AdsWebviewActivity.this.mContext, bitmap, name);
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

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        // 下载图片
        requestDownImage();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Denied permissions lead to a dialog pointing to the app settings.
        showSettingDialog(this, mContext.getResources().getString(R.string.down_pdf_image), perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the system result so EasyPermissions calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void shareUrl(String url) {
        // Saves the whole page as a PNG image.
        captureWebViewContent(slogan);
    }

    public void captureWebViewContent(WebView webView) {
        // Posted so it runs after layout, when the width and content height are known.
        webView.post(() -> {
            // 获取WebView的内容高度
            int contentHeight = (int) (webView.getContentHeight() * webView.getScale());
            int contentWidth = webView.getWidth();

            // 滚动到底部确保所有内容都被加载
            webView.scrollTo(0, contentHeight);

            // 等待一段时间让内容加载
            webView.postDelayed(() -> {
                // 创建一个与内容大小相同的Bitmap
                Bitmap bitmap = Bitmap.createBitmap(contentWidth, contentHeight, Bitmap.Config.ARGB_8888);
                // 回到顶部，从页面顶端开始绘制
                webView.scrollTo(0, 0);
                Canvas canvas = new Canvas(bitmap);

                // 绘制整个WebView内容到Canvas
                canvas.translate(0, -webView.getScrollY());
                webView.draw(canvas);

                // 保存Bitmap到文件
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    saveBitmapToMediaStore(bitmap, "webview_full_content.png");
                } else {
                    saveBitmapToFile(bitmap, "webview_full_content.png");
                }
            }, 500); // 延迟500ms，可以根据需要调整
        });
    }

    private void saveBitmapToFile(Bitmap bitmap, String fileName) {
        // 保存到外部存储
        File directory = new File(Environment.getExternalStorageDirectory(), "Pictures");
        if (!directory.exists()) {
            directory.mkdirs();
        }
        File file = new File(directory, fileName);

        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            Toast.makeText(mContext, "截图已保存到: " + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void saveBitmapToMediaStore(Bitmap bitmap, String fileName) {
        ContentResolver resolver = mContext.getContentResolver();
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        // Inserts a new row in the external image table under Pictures; a null Uri ends the method
        // quietly with no toast.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        if (uri == null) {
            return;
        }
        // Writes PNG bytes through the content resolver stream; an IOException is only printed.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            Toast.makeText(mContext, "截图已保存到图库", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
