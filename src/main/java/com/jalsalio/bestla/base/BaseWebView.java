/*
 * A WebView subclass that configures itself from every constructor. It turns on scripting and
 * storage, installs a login cookie, and attaches a chrome client that drives an optional progress
 * bar, title view and file chooser. Its navigation client checks each URL against a fixed, ordered
 * list of patterns: some are opened as native screens or network calls, and others are left to the
 * WebView to load. Its download listener saves base64 image data to the picture gallery and passes
 * any other download to an external viewer. The host activity supplies a ProgressBar, TextView and
 * WebViewListener after construction; every callback checks for null, so each of these is
 * optional.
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
import com.jalsalio.bestla.activity.AdsWebviewActivityAi;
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

public class BaseWebView extends WebView {
    /**
     * Used to start activities, show toasts and reach the content resolver; the login branch casts
     * it to Activity, so that branch needs an Activity context.
     */
    private Context mContext;
    private ProgressBar mProgress;
    private TextView mTitleView;
    private WebViewListener mListener;
    /**
     * Replaced by the decoded succFunction parameter each time a share URL carries one.
     */
    private String succFunction = "succFunction";
    private String nextLoadUrl = "";
    /**
     * One-shot guard: once the login screen has been opened for a login URL, later login URLs skip
     * that branch and go on to the checks after it.
     */
    private boolean haveShowLogin = false;
    /**
     * Fallback text for the title view when a page reports an empty title; it is applied only when
     * it is non-empty.
     */
    private String defaultTilte = "";

    /**
     * All four constructors store the context before initSomeSettings, because the settings step
     * reads mContext for the geolocation directory and the dark-mode check.
     */
    public BaseWebView(Context context) {
        super(context);
        this.mContext = context;
        initSomeSettings();
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initSomeSettings();
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        initSomeSettings();
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        this.mContext = context;
        initSomeSettings();
    }

    /**
     * Order of setup: settings first, then the chrome and navigation clients, then the download
     * listener, then the cookie.
     */
    private void initSomeSettings() {
        setWebSetting();
        setWebViewChormClient();
        interceptUrl();
        setSomeListener();
        setCookies();
    }
    private void setSomeListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // A URL containing "base64" is handled as inline image data and saved locally;
                // every other URL goes to an external ACTION_VIEW intent.
                if(!TextUtils.isEmpty(url) && url.contains("base64")){
                    try {
                        // 1. 提取Base64数据
                        String base64Data = url.replace("data:image/png;base64,", "");
                        byte[] decodedBytes = Base64.decode(base64Data, Base64.DEFAULT);

                        // 2. 转换为Bitmap
                        Bitmap bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);

                        // 3. 准备文件名和Uri，以兼容不同版本
                        String fileName = "canvas_" + System.currentTimeMillis() + ".png";
                        OutputStream outputStream;
                        Uri fileUri = null;
                        File file = null;

                        // On API 29 and above the image is inserted through MediaStore under the
                        // Pictures relative path, and the resolver records it, so no scan is
                        // needed; below that the file is written straight into the public Pictures
                        // directory.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // Android 10 (API 29) 及以上版本，使用MediaStore
                            ContentValues contentValues = new ContentValues();
                            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);

                            fileUri = mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                            outputStream = mContext.getContentResolver().openOutputStream(fileUri);
                        } else {
                            // Android 10 (API 29) 以下版本
                            File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                            if (!pictures.exists()) {
                                pictures.mkdirs();
                            }
                            file = new File(pictures, fileName);
                            outputStream = new FileOutputStream(file);
                        }

                        // 4. 写入文件
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        if (outputStream != null) {
                            outputStream.close();
                        }
                        // file is set only in the pre-29 branch, so the media-scan broadcast is
                        // sent only for files written directly to disk.
                        if (file != null) {
                            // 发送广播以便媒体库可以扫描到新文件
                            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            Uri contentUri = Uri.fromFile(file);
                            mediaScanIntent.setData(contentUri);
                            mContext.sendBroadcast(mediaScanIntent);
                        }

                        Toast.makeText(mContext, mContext.getText(R.string.保存成功), Toast.LENGTH_SHORT).show();

                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(mContext, mContext.getText(R.string.保存图片失败) + "：" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }else {
                    // Non-image downloads are handed to whichever app handles ACTION_VIEW for the
                    // URL.
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    mContext.startActivity(intent);
                }



            }
        });
    }
    private void setWebSetting() {
        //进行相关配置
        WebSettings ws = getSettings();
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        ws.setJavaScriptEnabled(true);
        ws.setAppCacheEnabled(true);
        //缓存模式：不使用缓存
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        ws.setDomStorageEnabled(true);
        ws.setDatabaseEnabled(true);
        //设置支持缩放
        ws.setSupportZoom(true);

        ws.setAllowFileAccess(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setBlockNetworkImage(false);
        ws.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // Dark mode is applied only when the shared InstanceBean flag is set; setForceDark then
        // decides between on and off.
        if (InstanceBean.getInstanceBean().haveDark) {
            setForceDark(mContext,ws);
        }

        // 启用地理定位
        ws.setGeolocationEnabled(true);
        // 设置定位的数据库路径
        ws.setGeolocationDatabasePath(mContext.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        ws.setUseWideViewPort(true);
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 适应内容大小
        ws.setLoadWithOverviewMode(true);//设置缩放能达到一个较好的视图,
        ws.setDefaultTextEncodingName("utf-8");

        // Every request from this view carries the added marker at the end of its user-agent
        // string.
        ws.setUserAgentString(ws.getUserAgentString() + "; bestlaWebviewAndroid");
        setCookies();
    }

    /**
     * Copies the remembered member value from UserDb into a cookie for the platform domain, so
     * pages loaded here share the app's login. It runs once from setWebSetting and again from
     * initSomeSettings, and it is public so a host can refresh it after login.
     */
    public void setCookies() {
        String cokies = UserDb.getMember_remme();
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setCookie("https://platform.example", "MRGCY_remme=" + cokies + ";Domain=.platform.example;Path = /");
    }

    private void interceptUrl() {
        setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // Runs before any other check: URLs ending in the five entry-page suffixes
                    // hide the host's close control, and all other URLs show it.
                    if (url.endsWith("index.html")
                            || url.endsWith("mobile.html")
                            || url.endsWith("index/")
                            || url.endsWith("mobile/")
                            || url.endsWith("index.php")) {
                        if (mListener != null) {
                            mListener.showCloseView(false);
                        }
                    } else {
                        if (mListener != null) {
                            mListener.showCloseView(true);
                        }
                    }
                    // Matches both letter cases of the login marker. Returning false still lets
                    // the WebView load the URL while the native login screen opens.
                    if ((url.contains("cybloginappaccount") || url.contains("cybLoginAppAccount")) && !haveShowLogin) {
                        haveShowLogin = true;
                        LoginActivity.intentTo((Activity) mContext, 100);
                        return false;

                    }
                    // Every URL that gets past the login check is reported to the listener,
                    // including ones handled natively below.
                    if (mListener != null) {
                        mListener.setnextLoadUrl(url);
                    }

                    // From here the first matching branch wins: true means the app handled the URL
                    // and the WebView does not navigate, false means the WebView loads it itself.
                    if (url.contains("cyblogoutappaccount") || url.contains("cybLogoutAppAccount")) {
                        return false;
                    } else if (url.contains("cyJSNativeScreenCaptureShare")
                            || url.contains("cyjsnativescreencaptureshare")) {
                        if (mListener != null) {
                            mListener.shareUrl(url);
                        }
                        return true;
                    } else if (url.contains("jd")) {//京东或者淘宝协议
                        if (DeviceInfoUtil.checkPackage(mContext, "com.jingdong.app.mall")) {
                            if (url.startsWith("openapp.jdmobile")) {
                                try {
                                    // Clearing component and selector and adding the browsable
                                    // category limits the parsed intent to activities that accept
                                    // browsable links.
                                    Intent intent = Intent.parseUri(url,
                                            Intent.URI_INTENT_SCHEME);
                                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                    intent.setComponent(null);
                                    intent.setSelector(null);
                                    mContext.startActivity(intent);
                                } catch (URISyntaxException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        return false;
                    } else if (url.contains("cyJSNativeh5share")//分享链接
                            || url.contains("cyjsnativeh5share")) {
                        try {

                            String fa = url.replace("cyJSNativeh5share://", "");
                            String query = url.replace("cyjsnativeh5share://", "");
                            String[] params = query.split("&&");
                            String title, imgUrl, content, shareUrl;
                            title = imgUrl = content = shareUrl = "";
                            for (int i = 0; i < params.length; i++) {
                                String[] keyValue = params[i].split("=");
                                if (keyValue[0].equals("title")) {
                                    title = params[i].replace("title=", "");
                                    title = URLDecoder.decode(title, "UTF-8");
                                } else if (keyValue[0].equals("imgUrl")) {
                                    imgUrl = params[i].replace("imgUrl=", "");
                                    imgUrl = URLDecoder.decode(imgUrl, "UTF-8");
                                } else if (keyValue[0].equals("content")) {
                                    content = params[i].replace("content=", "");
                                    content = URLDecoder.decode(content, "UTF-8");
                                } else if (keyValue[0].equals("succFunction")) {
                                    succFunction = params[i].replace("succFunction=", "");
                                    succFunction = URLDecoder.decode(succFunction, "UTF-8");
                                } else if (keyValue[0].equals("shareUrl")) {
                                    shareUrl = params[i].replace("shareUrl=", "");
                                    shareUrl = URLDecoder.decode(shareUrl, "UTF-8");
                                }
                            }
                            // Only an empty shareUrl is reported, with a toast; decode failures
                            // are printed by the catch, and true is returned either way.
                            if (TextUtils.isEmpty(shareUrl)) {
                                MyToastUtils.show(mContext.getString(R.string.分享链接为空_));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    } else if (url.contains("openlink.cc")) {
                        return false;
                    } else if (url.contains("bestla://vip")) {
                        //增值套餐
                        String skuId = Uri.parse(url).getQueryParameter("skuId");
                        String merchantNo = Uri.parse(url).getQueryParameter("merchantNo");
                        String groupId = Uri.parse(url).getQueryParameter("groupId");
                        String apply = Uri.parse(url).getQueryParameter("apply");
                        String activityId = Uri.parse(url).getQueryParameter("activityId");
                        String contact = Uri.parse(url).getQueryParameter("contact");
                        String couponNum = Uri.parse(url).getQueryParameter("couponNum");

                        // Nothing in this branch happens unless the user is logged in; the branch
                        // returns true in every case.
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            // The trial path needs apply equal to "true": a user whose is_apply is
                            // "1" gets a toast; otherwise a non-empty groupId other than "0" loads
                            // the trial page into this same view.
                            if (!TextUtils.isEmpty(apply) && apply.equals("true")) {
                                if (InstanceBean.getInstanceBean().getUserBean().getIs_apply().equals("1")) {
                                    MyToastUtils.show(mContext.getString(R.string.您已经提交过机构试用版));
                                } else if (!TextUtils.isEmpty(groupId) && !groupId.equals("0")) {
                                    view.loadUrl(RequestManager.get_BASE_bestlaApiWeb() + "saas/webview/try?groupId=" + groupId);
                                }
                            } else if (!TextUtils.isEmpty(skuId)) {
                                // Builds a single-item order: one goods line with the SKU and
                                // activity id, count 1, under the given merchant, plus a
                                // one-element coupon list only when couponNum is present.
                                ShopInitBean bean = new ShopInitBean();
                                List<ShopInitBean.OrderListBean> orderList = new ArrayList<>();
                                ShopInitBean.OrderListBean orderListBean = new ShopInitBean.OrderListBean();
                                List<ShopInitBean.OrderListBean.GoodsListBean> goodsListBeans = new ArrayList<>();
                                ShopInitBean.OrderListBean.GoodsListBean goodsListBean = new ShopInitBean.OrderListBean.GoodsListBean();
                                goodsListBean.setSkuId(skuId);
                                goodsListBean.setActivityId(activityId);
                                goodsListBean.setSkuCount(1);
                                goodsListBeans.add(goodsListBean);
                                orderListBean.setGoodsList(goodsListBeans);
                                orderListBean.setMerchantNo(merchantNo);
                                orderList.add(orderListBean);
                                if (!TextUtils.isEmpty(couponNum)) {
                                    List<String> couponNumList = new ArrayList<>();
                                    couponNumList.add(couponNum);
                                    bean.setCouponNumList(couponNumList);
                                }
                                bean.setOrderList(orderList);

                                ProgressSubscriber<ShopBean> normalSubscriber = new ProgressSubscriber<ShopBean>(getContext()) {

                                    @Override
                                    public void onSuccess(ShopBean shopBean) {
                                        super.onSuccess(shopBean);
                                        InstanceBean.getInstanceBean().setSkuId(skuId);
                                        if (shopBean != null && shopBean.getSubOrderNo() != null && shopBean.getSubOrderNo().size() > 0) {
                                            InstanceBean.getInstanceBean().setSubOrderNo(shopBean.getSubOrderNo().get(0));
                                        }
                                        PaymentActivity.intentTo(mContext, shopBean, 3, skuId);

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                    }
                                };
                                // The order object is sent as a JSON string; the progress
                                // subscriber shows its result on the UI scheduler chosen by
                                // setSchedulers.
                                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().addBooking(JSON.toJSONString(bean))).subscribe(normalSubscriber);

                            } else if (!TextUtils.isEmpty(contact) && contact.equals("true")) {
                                //增值联系客服
                                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().toolVersion()).subscribe(new NormalSubscriber<AndroidVersionBean>(getContext()) {
                                    @Override
                                    public void onSuccess(AndroidVersionBean data) {
                                        super.onSuccess(data);
                                        CustomerServiceDialog dialog = new CustomerServiceDialog(
                                                mContext, data, new CustomerServiceDialog.ICbCheckedListener() {
                                            @Override
                                            public void cbCheckStatus(boolean cheched) {
                                            }
                                        });
                                        dialog.setCanceledOnTouchOutside(true);
                                        dialog.setCancelable(true);
                                        dialog.show();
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
                    } else if (url.contains("bestla://contrast_company")) {
                        String uniqueId = Uri.parse(url).getQueryParameter("unique_id");
                        String companyId = Uri.parse(url).getQueryParameter("company_id");
                        if (!TextUtils.isEmpty(companyId)) {
                            // The detail screen opens only when company_id is present; unique_id
                            // may be null.
                            IntentToUtils.intentToDetail(mContext, companyId, uniqueId, GatherDetailActivity.gather_type_project);
                        }
                        return true;
                    } else if (url.contains("bestla://contrast_info")) {
                        String text = Uri.parse(url).getQueryParameter("text");
                        new ProjectDuiBiDialog(getContext(), text).show();
                        return true;
                    } else  if (url.contains("bestla://")) {
                        IntentToUtils.webPageIntentTo(mContext, url);
                        return true;
                    } else if (url.endsWith(".pdf")) {
                        FinanceLookPdfSigleActivity.intentTo(mContext,url);
                        return true;
                    } else if (url.contains("https://app.platform.example/saas/capital/lp/")) {
//                        <!--投资机构 lp-->
                        String id = url.replace("https://app.platform.example/saas/capital/lp/", "");
                        IntentToUtils.intentToDetail(mContext, id, null, GatherDetailActivity.gather_type_lp);
                        return true;
                    } else if (url.contains("https://app.platform.example/saas/capital/")) {
//                        <!--投资机构 vc-->
                        String id = url.replace("https://app.platform.example/saas/capital/", "");
                        IntentToUtils.intentToDetail(mContext, id, null, GatherDetailActivity.gather_type_vc);
                        return true;
                    } else if (url.contains("https://app.platform.example/saas/person/investor/")) {
//                        <!--投资人-->
                        String id = url.replace("https://app.platform.example/saas/person/investor/", "");
                        UserHomePageActivity.intentToOtherUser(mContext, id, null, 4);
                        return true;
                    } else if (url.contains("https://app.platform.example/saas/company/detail/")) {
//                        <!--公司详情-->
                        String id = url.replace("https://app.platform.example/saas/company/detail/", "");
                        IntentToUtils.intentToDetail(mContext, id, null, GatherDetailActivity.gather_type_company);
                        return true;
                    } else if (url.contains("https://app.platform.example/saas/company/")) {
//                        <!--项目详情-->
                        String id = url.split("\\?")[0].replace("https://app.platform.example/saas/company/", "");
                        IntentToUtils.intentToDetail(mContext, id, null, GatherDetailActivity.gather_type_project);
                        return true;
                    } else if (url.contains("https://app.platform.example/ai/#")||url.contains("https://test.platform.example/ai/#")) {
                        //ai问答页面
                        String targetUrl = RequestManager.get_BASE_bestlaApiWeb()+"ai/";
                        Intent targetAdsIntent = new Intent(mContext, AdsWebviewActivityAi.class);
                        if (!TextUtils.isEmpty(targetUrl)) {
                            String httpRx = (targetUrl.startsWith("https")) ? "https://" : "http://";
                            targetUrl = targetUrl.trim();
                            targetUrl = targetUrl.replaceAll("http://", "");
                            targetUrl = targetUrl.trim();
                            targetUrl = targetUrl.replaceAll("https://", "");
                            targetUrl = targetUrl.trim();
                            targetUrl = targetUrl.replaceAll("//", "/");
                            targetUrl = httpRx + targetUrl;
                        }
                        targetAdsIntent.putExtra("targetPage", 1);
                        targetAdsIntent.putExtra("ggurl", targetUrl);
                        targetAdsIntent.putExtra("articles", "articles");
                        mContext.startActivity(targetAdsIntent);
                        return true;
                    }
                } catch (Exception e) {

                }
                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // Any certificate error cancels the load.
                handler.cancel();
            }

        });
    }


    private void setWebViewChormClient() {
        setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (mProgress != null) {
                    mProgress.setProgress(newProgress);
                    // At 99 or 100 the bar is hidden; at 98 or below it is shown, so the bar
                    // reappears each time a new load reports progress.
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
                    // An empty title keeps the current text unless a non-empty fallback is set.
                    if (TextUtils.isEmpty(title)) {
                        if (!TextUtils.isEmpty(defaultTilte)) {
                            mTitleView.setText(defaultTilte);
                        }
                    } else {
                        mTitleView.setText(title);
                    }
                }
            }


            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                if (mListener != null) {
                    mListener.showFileChooserAboveL(filePathCallback);
                }
                // Returning true tells WebView the chooser is handled here, so the listener takes
                // the callback and must deliver a result to it.
                return true;
            }

            // For Android 3.0-5.0
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                if (mListener != null) {
                    mListener.showFileChooserAboveK(valueCallback);
                }
            }
        });
    }

    /**
     * 显示进度条
     *
     * @param mProgress
     */
    public void showProgressBar(ProgressBar mProgress) {
        // Progress updates reach the bar only after this call; until then onProgressChanged does
        // nothing.
        this.mProgress = mProgress;
    }

    /**
     * 显示标题
     *
     * @param title
     */
    public void showTitle(TextView title, String defaultTilte) {
        // Only the TextView is kept; onReceivedTitle writes page titles into it.
        this.mTitleView = title;
    }

    /**
     * 销毁webview
     */
    public void destroyWebview() {
        // Clears history, form data and cache (including disk files) and stops any load before
        // destroy, which must come last because the view is unusable after it.
        clearHistory();
        clearFormData();
        clearCache(true);
        stopLoading();
        clearView();
        removeAllViews();
        destroy();
    }

    /**
     * Set this before pages load: navigation, sharing, closing and file choosing all report
     * through it, and each call is skipped while it is null.
     */
    public void setWebViewListener(WebViewListener listener) {
        this.mListener = listener;
    }

    /**
     * Callbacks the host implements; the file chooser pair splits the multi-Uri and single-Uri
     * callback forms.
     */
    public interface WebViewListener {
        void showCloseView(boolean show);
        void reloadWebView(String url);
        void setnextLoadUrl(String url);
        void finishWebView();
        void shareUrl(String url);
        void showFileChooserAboveL(ValueCallback<Uri[]> uploadMsg);
        void showFileChooserAboveK(ValueCallback<Uri> uploadMsg);
    }
    /**
     * Does nothing below API 29. A stored preference of 1, also the default when nothing is
     * stored, turns force-dark off; any other value follows the system night mode, where 1 turns
     * force-dark off and any other value turns it on.
     */
    public static void setForceDark(Context context,WebSettings webSettings){
        int s = SpUtil.getInt(context, "anhei_mode", 1);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if(s == 1){//跟随系统
                webSettings.setForceDark(WebSettings.FORCE_DARK_OFF);
            }else {
                UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
                int currentNightMode = uiModeManager.getNightMode();
                if (currentNightMode == 1) {
                    webSettings.setForceDark(WebSettings.FORCE_DARK_OFF);
                } else {
                    webSettings.setForceDark(WebSettings.FORCE_DARK_ON);
                }
            }
        }
    }
}
