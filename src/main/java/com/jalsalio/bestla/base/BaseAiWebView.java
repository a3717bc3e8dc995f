/*
 * Wraps a WebView that loads the app's web pages and turns certain page links into native screens,
 * dialogs and requests. Each constructor runs initSomeSettings, which applies settings, the chrome
 * client, the URL-routing client, the download listener and the member cookie, in that order. The
 * host screen then hands in a WebViewListener, a progress bar and a title view through setters;
 * the clients read these fields only when callbacks fire, so they can be set after construction.
 * The routing client also keeps state across calls: a one-shot login flag and the callback name
 * taken from share links.
 */
package com.jalsalio.bestla.base;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.bean.AndroidVersionBean;
import com.jalsalio.bestla.db.UserDb;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriber;
import com.jalsalio.bestla.main_investment.activity.FinanceLookPdfSigleActivity;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_user.activity.LoginActivity;
import com.jalsalio.bestla.main_user.activity.PaymentActivity;
import com.jalsalio.bestla.main_user.activity.UserHomePageActivity;
import com.jalsalio.bestla.main_user.bean.ShopBean;
import com.jalsalio.bestla.main_user.bean.ShopInitBean;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.SpUtil;
import com.jalsalio.bestla.utils.UrlUtils;
import com.jalsalio.bestla.utils.dialog.ProjectDuiBiDialog;
import com.jalsalio.bestla.utils_new.CustomerServiceDialog;
import com.jalsalio.bestla.utils_new.IntentToUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Relies on mContext being the Context passed to the constructor; the login branch casts it to
 * Activity, so embedding this view in a non-Activity context makes that branch throw.
 */
public class BaseAiWebView extends WebView {
    private Context mContext;
    /**
     * Holds the JavaScript callback name for the share flow: it starts as "succFunction" and is
     * overwritten whenever a share link carries a succFunction parameter.
     */
    private String succFunction = "succFunction";
    /**
     * 预加载的地址
     */
    private String nextLoadUrl = "";

    /**
     * Set to true the first time a login link is intercepted and never reset here, so each view
     * instance opens the login screen at most once.
     */
    private boolean haveShowLogin = false;

    /**
     * Receives close-button, share, file-chooser, finish and next-URL events; every call site
     * checks it for null, so the view works without a listener but those events are then dropped.
     */
    private WebViewListener mListener;
    private TextView mTitleView;
    private String defaultTilte = "";

    /**
     * The chrome client updates this bar on each progress callback; passing null stops the
     * updates.
     */
    public void showProgressBar(ProgressBar progressBar) {
        this.mProgress = progressBar;
    }

    /**
     * The fallback title is shown only when a page reports an empty title; if both are empty, the
     * view keeps whatever text it had.
     */
    public void showTitle(TextView titleView, String defaultTilte) {
        this.mTitleView = titleView;
        this.defaultTilte = defaultTilte;
    }

    /**
     * Clears history, form data and the cache, with disk files included because of the true flag;
     * it does not call destroy(), so the view can still be used afterwards.
     */
    public void destroyWebview() {
        this.clearHistory();
        this.clearFormData();
        this.clearCache(true);
    }

    public void setWebViewListener(WebViewListener listener) {
        this.mListener = listener;
    }

    /**
     * Applies dark mode only on Android 10 and later. A stored "anhei_mode" of 1, which is also
     * the default, always turns force-dark off; any other value follows the system, so a stored 2
     * with system night mode on gives FORCE_DARK_ON.
     */
    public static void setForceDark(Context context, WebSettings settings) {

        int mode = SpUtil.getInt(context, "anhei_mode", 1);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            if (mode == 1) {
                settings.setForceDark(WebSettings.FORCE_DARK_OFF);
            } else {
                UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
                int nightMode = uiModeManager.getNightMode();
                // Only an explicit "night off" state disables force-dark; auto or custom night
                // modes fall to the else branch and enable it.
                if (nightMode == UiModeManager.MODE_NIGHT_NO) {
                    settings.setForceDark(WebSettings.FORCE_DARK_OFF);
                } else {
                    settings.setForceDark(WebSettings.FORCE_DARK_ON);
                }
            }
        }
    }

    /**
     * Stays null until showProgressBar is called; the progress callback checks for that.
     */
    private ProgressBar mProgress;

    public BaseAiWebView(Context context) {
        super(context);
        this.mContext = context;
        initSomeSettings();
    }

    public BaseAiWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initSomeSettings();
    }

    public BaseAiWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        initSomeSettings();
    }

    public BaseAiWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;
        initSomeSettings();
    }

    /**
     * The order matters only in that the clients replace any set before them; setCookies runs
     * twice in total because setWebSetting also calls it, and each call simply rewrites the same
     * cookie.
     */
    private void initSomeSettings() {
        setWebSetting();
        setWebViewChormClient();
        interceptUrl();
        setSomeListener();
        setCookies();
    }

    private void setSomeListener() {//实现下载

        // Handles every download the page starts: URLs containing "base64" are decoded and saved
        // as a PNG in the pictures collection, and any other URL is handed to the system with
        // ACTION_VIEW.
        this.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {

                if (!TextUtils.isEmpty(url) && url.contains("base64")) {
                    try {
                        // Only the PNG data-URI prefix is stripped before decoding, so the decoder
                        // receives the raw Base64 payload for PNG canvases.
                        byte[] bytes = Base64.decode(url.replace("data:image/png;base64,", ""), Base64.DEFAULT);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        String fileName = "canvas_" + System.currentTimeMillis() + ".png";
                        OutputStream outputStream;
                        File imageFile = null;
                        // Android 10 and later insert a MediaStore row under Pictures and write
                        // through its stream; older versions write a file directly in the public
                        // Pictures directory and create it first if it is missing.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            ContentValues contentValues = new ContentValues();
                            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                            Uri imageUri = mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                            outputStream = mContext.getContentResolver().openOutputStream(imageUri);
                        } else {
                            File imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                            if (!imagesDir.exists()) {
                                imagesDir.mkdirs();
                            }
                            imageFile = new File(imagesDir, fileName);
                            outputStream = new FileOutputStream(imageFile);
                        }
                        // 保存图片
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        if (outputStream != null) {
                            outputStream.close();
                        }
                        // imageFile is set only on the older-version path, so the media-scan
                        // broadcast is sent only there; MediaStore inserts are indexed without it.
                        if (imageFile != null) {
                            // 通知媒体库更新
                            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            Uri contentUri = Uri.fromFile(imageFile);
                            mediaScanIntent.setData(contentUri);
                            mContext.sendBroadcast(mediaScanIntent);
                        }
                        Toast.makeText(mContext, mContext.getText(R.string.保存成功), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(mContext, mContext.getText(R.string.保存图片失败) + "：" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // Non-Base64 downloads leave the app; if no activity handles the URI,
                    // startActivity throws out of this callback.
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    mContext.startActivity(intent);
                }

            }
        });


    }

    /**
     * JavaScript, DOM storage and the database are enabled because the routed pages depend on
     * script. LOAD_NO_CACHE makes every load go to the network even though the app cache is turned
     * on.
     */
    private void setWebSetting() {//配置websetting
        WebSettings webSettings = this.getSettings();
        // 设置与Js交互的权限,js交互
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(true); // 开启应用程序缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);  // 不使用缓存：
        webSettings.setDomStorageEnabled(true);

        webSettings.setDatabaseEnabled(true);
        // 设置支持缩放
        webSettings.setSupportZoom(true); // 支持缩放
        webSettings.setAllowFileAccess(true);   // 允许访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持JS打开新窗口
        webSettings.setBlockNetworkImage(false);
        //支持混合模式
        //允许加载http和https混合的页面
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // Dark handling runs only when the app-wide flag allows it; otherwise the WebView keeps
        // its default force-dark behaviour.
        if (InstanceBean.getInstanceBean().haveDark) {
            setForceDark(mContext, webSettings);
        }

        //设置定位的数据库路径
        webSettings.setGeolocationDatabasePath(mContext.getApplicationContext()
                .getDir("database", Context.MODE_PRIVATE).getPath());
        //启用地理定位
        webSettings.setGeolocationEnabled(true);

        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        // 设置编码格式
        webSettings.setDefaultTextEncodingName("utf-8");
        // Appends a fixed marker to the system user agent, so every request from this view carries
        // it after the platform string.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "; bestlaWebviewAndroid");

        setCookies();
    }

    /**
     * Reads the member token from UserDb on each call and writes it as a cookie for the whole
     * portal domain at path /; it is public, so callers can rewrite it when the stored token
     * changes.
     */
    public void setCookies() {
        String member_remme = UserDb.getMember_remme();
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie("https://portal.example", "MRGCY_remme=" + member_remme + ";" + "Domain=" + ".portal.example" + ";Path = /");

    }

    /**
     * 拦截Url，并处理
     */
    private void interceptUrl() {//重写webviewclient

        // Routes each navigation by testing the URL against a fixed chain of substrings. Returning
        // true means the app handled the link and the WebView does not load it; returning false
        // lets the page load. The first matching branch wins, so specific patterns must stay above
        // the general ones that also match them.
        this.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {

                try {
                    // Entry pages (index or mobile endings) hide the close button; every other URL
                    // shows it, and this runs before any routing decision.
                    if (url.endsWith("index.html") || url.endsWith("mobile.html") || url.endsWith("index/") || url.endsWith("mobile/") || url.endsWith("index.php")) {
                        if (mListener != null) {
                            mListener.showCloseView(false);
                        }
                    } else {
                        if (mListener != null) {
                            mListener.showCloseView(true);
                        }
                    }
                    // The login link opens LoginActivity with request code 100 and still returns
                    // false, so the page loads underneath. The flag keeps a second login link from
                    // reopening the screen.
                    if ((url.contains("cybloginappaccount") || url.contains("cybLoginAppAccount")) && !haveShowLogin) {
                        haveShowLogin = true;
                        LoginActivity.intentTo((Activity) mContext, 100);
                        return false;
                    }
                    // Every URL past the login check is reported as the next URL, including those
                    // that are handled natively and never load.
                    if (mListener != null) {
                        mListener.setnextLoadUrl(url);
                    }
                    // A logout link matches here, does nothing and drops through to the final
                    // return false, so the WebView loads it.
                    if (url.contains("cyblogoutappaccount") || url.contains("cybLogoutAppAccount")) {

                    } else if (url.contains("cyJSNativeScreenCaptureShare") || url.contains("cyjsnativescreencaptureshare")) {
                        if (mListener != null) {
                            mListener.shareUrl(url);
                        }
                        return true;
                    } else if (url.contains("jd")) {
                        boolean c = DeviceInfoUtil.checkPackage(mContext, "com.jingdong.app.mall");
                        if (c && url.startsWith("openapp.jdmobile")) {
                            try {
                                Intent intent = Intent.parseUri(url,
                                        Intent.URI_INTENT_SCHEME);
                                // Adding the browsable category and clearing component and
                                // selector limits the parsed intent to activities that accept
                                // browsable links, rather than whatever explicit target the URI
                                // named.
                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                intent.setComponent(null);
                                intent.setSelector(null);
                                mContext.startActivity(intent);
                            } catch (URISyntaxException e) {
                                e.printStackTrace();
                            }
                        } else {
                            return false;
                        }
                        return false;
                    } else if (url.contains("cyJSNativeh5share") || url.contains("cyjsnativeh5share")) {
                        try {
                            //实现h5的分享功能
                            //cyJSNativeh5share://&&title=分享标题&&imgUrl=分享图片&&content=分享内容&&succFunction=succFunction
                            url.replace("cyJSNativeh5share://", "");

                            String[] params = url.replace("cyjsnativeh5share://", "").split("&&");
                            String shareUrl = "";
                            for (int i = 0; i < params.length; i++) {
                                String p = params[i];
                                // Only the key is taken from split[0]; the value is taken by
                                // removing "key=" from the whole piece, so values that themselves
                                // contain "=" stay intact.
                                String[] split = p.split("=");
                                if (split[0].equals("title")) {
                                    String title = URLDecoder.decode(p.replace("title=", ""), "UTF-8");
                                } else if (split[0].equals("imgUrl")) {
                                    String imgUrl = URLDecoder.decode(p.replace("imgUrl=", ""), "UTF-8");
                                } else if (split[0].equals("content")) {
                                    String content = URLDecoder.decode(p.replace("content=", ""), "UTF-8");
                                } else if (split[0].equals("succFunction")) {
                                    succFunction = URLDecoder.decode(p.replace("succFunction=", ""), "UTF-8");
                                } else if (split[0].equals("shareUrl")) {
                                    shareUrl = URLDecoder.decode(p.replace("shareUrl=", ""), "UTF-8");
                                }
                            }
                            // A share link without a shareUrl parameter shows a toast; every path
                            // through this branch returns true, so share links never load as
                            // pages.
                            if (TextUtils.isEmpty(shareUrl)) {
                                MyToastUtils.show(mContext.getString(R.string.分享链接为空_));
                                return true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    } else if (url.contains("openlink.cc")) {
                        return false;
                    } else if (url.contains("bestla://vip")) {
                        String skuId = Uri.parse(url).getQueryParameter("skuId");
                        String merchantNo = Uri.parse(url).getQueryParameter("merchantNo");
                        String buyNum = Uri.parse(url).getQueryParameter("groupId");
                        String apply = Uri.parse(url).getQueryParameter("apply");
                        String activityId = Uri.parse(url).getQueryParameter("activityId");
                        String contact = Uri.parse(url).getQueryParameter("contact");
                        String couponNum = Uri.parse(url).getQueryParameter("couponNum");
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            if (!TextUtils.isEmpty(apply) && apply.equals("true")) {
                                // A user whose is_apply flag is "1" gets a toast. Otherwise the
                                // trial page opens only when groupId is present and not "0", so
                                // groupId=0 does nothing.
                                if (InstanceBean.getInstanceBean().getUserBean().getIs_apply().equals("1")) {
                                    MyToastUtils.show(mContext.getString(R.string.您已经提交过机构试用版));
                                } else {
                                    if (!TextUtils.isEmpty(buyNum) && !buyNum.equals("0")) {
                                        AdsWebviewActivity.intentToDefault(mContext, RequestManager.get_BASE_bestlaApiWeb() + "saas/webview/try?groupId=" + buyNum);
                                    }
                                }
                            } else if (!TextUtils.isEmpty(skuId)) {
                                // Builds a single-order, single-item booking: one goods entry with
                                // the skuId and activityId, a count of 1, the merchantNo, and the
                                // coupon list only when couponNum is present. The object is
                                // serialized with fastjson and posted.
                                ShopInitBean jsonObject = new ShopInitBean();
                                ArrayList<ShopInitBean.OrderListBean> orderList = new ArrayList<>();
                                ShopInitBean.OrderListBean orderListBean = new ShopInitBean.OrderListBean();
                                ArrayList<ShopInitBean.OrderListBean.GoodsListBean> goodsList = new ArrayList<>();
                                ShopInitBean.OrderListBean.GoodsListBean goodsListBean = new ShopInitBean.OrderListBean.GoodsListBean();
                                goodsListBean.setSkuId(skuId);
                                goodsListBean.setActivityId(activityId);
                                goodsListBean.setSkuCount(1);
                                goodsList.add(goodsListBean);
                                orderListBean.setGoodsList(goodsList);
                                orderListBean.setMerchantNo(merchantNo);
                                orderList.add(orderListBean);
                                if (!TextUtils.isEmpty(couponNum)) {
                                    List<String> couponNumList = new ArrayList<>();
                                    couponNumList.add(couponNum);
                                    jsonObject.setCouponNumList(couponNumList);
                                }
                                jsonObject.setOrderList(orderList);

                                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().addBooking(JSON.toJSONString(jsonObject)))
                                        .subscribe(new ProgressSubscriber<ShopBean>(getContext()) {
                                            @Override
                                            public void onSuccess(ShopBean data) {
                                                super.onSuccess(data);
                                                // The SKU and the first sub-order number are kept in
                                                // the app-wide InstanceBean before PaymentActivity
                                                // opens with type 3. The sub-order is stored only
                                                // when the response holds at least one.
                                                InstanceBean.getInstanceBean().setSkuId(skuId);
                                                if (data != null && data.getSubOrderNo() != null && data.getSubOrderNo().size() > 0) {
                                                    InstanceBean.getInstanceBean().setSubOrderNo(data.getSubOrderNo().get(0));
                                                }
                                                PaymentActivity.intentTo(mContext, data, 3, skuId);
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                            }
                                        });
                            } else if (!TextUtils.isEmpty(contact) && contact.equals("true")) {
                                // Contact requests first fetch version data, then show the
                                // customer-service dialog built from it. The dialog can be
                                // dismissed by tapping outside or pressing back.
                                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().toolVersion())
                                        .subscribe(new NormalSubscriber<AndroidVersionBean>(getContext()) {
                                            @Override
                                            public void onSuccess(AndroidVersionBean versionBean) {
                                                super.onSuccess(versionBean);
                                                CustomerServiceDialog customerServiceDialog = new CustomerServiceDialog(mContext, versionBean, new CustomerServiceDialog.ICbCheckedListener() {
                                                    @Override
                                                    public void cbCheckStatus(boolean isClick) {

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
                            }
                        }
                        return true;

                    } else if (url.contains("bestla://try_success")) {
                        if (mListener != null) {
                            mListener.finishWebView();
                        }
                        return true;
                    } else if (url.contains("saas/webview/vip")) {
                        //会员中心
                        AdsWebviewActivity.intentToDefault(mContext, UrlUtils.web_vip);
                        return true;
                    } else if (url.contains("bestla://contrast_company")) {
                        String unique_id = Uri.parse(url).getQueryParameter("unique_id");
                        String company_id = Uri.parse(url).getQueryParameter("company_id");
                        if (!TextUtils.isEmpty(company_id)) {
                            IntentToUtils.intentToDetail(mContext, company_id, unique_id, GatherDetailActivity.gather_type_project);
                        }
                        return true;
                    } else if (url.contains("bestla://contrast_info")) {
                        String text = Uri.parse(url).getQueryParameter("text");
                        ProjectDuiBiDialog projectDuiBiDialog = new ProjectDuiBiDialog(getContext(), text);
                        projectDuiBiDialog.show();
                        return true;
                    } else if (url.contains("bestla://")) {
                        //每次单独生成一个新网页
                        IntentToUtils.webPageIntentTo(mContext, url);
                        return true;
                    } else if (url.endsWith(".pdf")) {
                        FinanceLookPdfSigleActivity.intentTo(mContext, url);
                        return true;
                    } else if (url.contains("https://app.portal.example/saas/capital/lp/")) {
                        String replace = url.replace("https://app.portal.example/saas/capital/lp/", "");
                        IntentToUtils.intentToDetail(mContext, replace, null, GatherDetailActivity.gather_type_lp);
                        return true;
                    } else if (url.contains("https://app.portal.example/saas/capital/")) {
                        String replace = url.replace("https://app.portal.example/saas/capital/", "");
                        IntentToUtils.intentToDetail(mContext, replace, null, GatherDetailActivity.gather_type_vc);
                        return true;
                    } else if (url.contains("https://app.portal.example/saas/person/investor/")) {
                        String replace = url.replace("https://app.portal.example/saas/person/investor/", "");
                        UserHomePageActivity.intentToOtherUser(mContext, replace, null, 4);
                        return true;
                    } else if (url.contains("https://app.portal.example/saas/company/detail/")) {
                        String replace = url.replace("https://app.portal.example/saas/company/detail/", "");
                        IntentToUtils.intentToDetail(mContext, replace, null, GatherDetailActivity.gather_type_company);
                        return true;
                    } else if (url.contains("https://app.portal.example/saas/company/")) {
                        String[] split = url.split("\\?");
                        String replace = split[0].replace("https://app.portal.example/saas/company/", "");
                        IntentToUtils.intentToDetail(mContext, replace, null, GatherDetailActivity.gather_type_project);
                        return true;
                    } else if (isExternalUrl(url)) {
                        // 处理特殊链接 - 应用商店链接、电话、邮件等
                        if (isSpecialExternalUrl(url)) {
                            handleSpecialExternalUrl(url);
                        } else {
                            AdsWebviewActivity.intentToDefault(mContext, url);
                        }
                        return true;
                    }
                } catch (Exception e) {

                }
                return false;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling aborts any load that meets a certificate error, so such pages fail
                // instead of loading.
                sslErrorHandler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    private void setWebViewChormClient() {
        this.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int newProgress) {
                if (mProgress != null) {
                    mProgress.setProgress(newProgress);
                    // The bar hides from 99 onward; at 98 it is still visible, and a later drop
                    // below 99 makes it visible again.
                    if (newProgress >= 99) {
                        mProgress.setVisibility(View.INVISIBLE);
                    } else {
                        mProgress.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (mTitleView != null) {
                    // An empty page title falls back to defaultTilte; when that is also empty, the
                    // title view is left unchanged.
                    if (TextUtils.isEmpty(title)) {
                        if (TextUtils.isEmpty(defaultTilte)) {
                        } else {
                            mTitleView.setText(defaultTilte);
                        }
                    } else {
                        mTitleView.setText(title);
                    }
                }

            }


            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                // Returning true claims the request, so the listener must eventually call the
                // callback, even with null, or later file inputs on the page stop opening.
                if (mListener != null) {
                    mListener.showFileChooserAboveL(valueCallback);
                }
                return true;
            }

            // 旧版系统的隐藏文件选择回调
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                if (mListener != null) {
                    mListener.showFileChooserAboveK(valueCallback);
                }
            }
        });

    }


    /**
     * Implemented by the host screen; this class calls every method except reloadWebView, always
     * from WebView callbacks, on the thread that delivers them.
     */
    public interface WebViewListener {
        void showFileChooserAboveL(ValueCallback<Uri[]> filePathCallback);

        void showFileChooserAboveK(ValueCallback<Uri> filePathCallback);

        void finishWebView();

        void setnextLoadUrl(String nextLoadUrl);

        void showCloseView(boolean show);

        void reloadWebView(String shippingPrice);

        void shareUrl(String url);
    }

    /**
     * 判断是否是外部链接
     */
    private boolean isExternalUrl(String url) {
        // 以http或https开头，且不属于本站地址的视为外部链接
        return (url.startsWith("http://") || url.startsWith("https://")) && !url.startsWith(RequestManager.get_BASE_bestlaApiWeb()) && !url.contains("app.portal.example");
    }

    /**
     * 判断是否是特殊外部链接，需要交给系统处理
     */
    private boolean isSpecialExternalUrl(String url) {
        // Because callers reach this only after isExternalUrl, which requires an http or https
        // URL, in that path only the two app-store host checks can be true.
        return url.startsWith("market://") || url.startsWith("tel:") || url.startsWith("mailto:") || url.contains("play.google.com") || url.contains("itunes.apple.com");
    }

    /**
     * 处理特殊外部链接 - 交给系统处理
     */
    private void handleSpecialExternalUrl(String url) {
        try {
            // The intent is always ACTION_VIEW on the parsed URI; whichever branch runs, the
            // result is the same startActivity call.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

            // 对于tel:和mailto:链接，需要特殊处理
            if (url.startsWith("tel:") || url.startsWith("mailto:")) {
                // 尝试打开拨号/邮件应用
                if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                    mContext.startActivity(intent);
                } else {
                    mContext.startActivity(intent);
                }
            } else {
                // 对于其他特殊链接，直接跳转
                mContext.startActivity(intent);
            }
        } catch (Exception e) {
            // 处理异常，可能用户设备没有对应的应用
            e.printStackTrace();
            // A missing handler app makes startActivity throw, which lands here and shows a toast
            // with the URL instead of crashing.
            Toast.makeText(mContext, "无法打开链接: " + url, Toast.LENGTH_SHORT).show();
        }
    }


}
