/*
 * Shows one news item, chosen by id, inside a WebView with a header above it. The two starters
 * differ only in the isFastNews flag. onCreate reads the extras, shows the loading overlay,
 * configures the WebView and its clients, and then requests the item. On success, the item's
 * content is wrapped in an HTML page and loaded into the WebView, the header is filled in one of
 * two ways depending on the flag, and the overlay is hidden. On failure, the overlay is replaced
 * by the error page. Links tapped inside the page are handed to another app instead of loading in
 * place.
 */
package com.jalsalio.bestla.main_user.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.bean.NewItemBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.utils.CustomImageView;
import com.jalsalio.bestla.weight.MyWebView;

public class NewsDetailActivity extends BaseActivity {
    @BindView(R.id.webview_zixun1)
    MyWebView webview_zixun;
    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;
    @BindView(R.id.rl_error_page)
    RelativeLayout rlErrorPage;
    @BindView(R.id.iv_news_head)
    CustomImageView iv_news_head;
    @BindView(R.id.tv_news_name_fast)
    TextView tv_news_name_fast;
    @BindView(R.id.tv_news_content)
    TextView tv_news_content;
    @BindView(R.id.view_des_line)
    View view_des_line;
    @BindView(R.id.tv_news_title_fast)
    TextView tvNewsTitleFast;
    @BindView(R.id.tv_news_time_fast)
    TextView tvNewsTimeFast;
    private WebSettings webstting;
    private String content_id;
    /**
     * Overwritten in onCreate, where a missing extra also defaults to true.
     */
    private boolean isFastNews = true;
    /**
     * Passed as the base URL when the HTML is loaded. The stylesheet link uses an absolute asset
     * path, so it does not depend on this value.
     */
    private String url;

    public static void intentTo(Context context, String bean_id) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra("content_id", bean_id);
        intent.putExtra("isFastNews", true);
        context.startActivity(intent);
    }

    public static void intentToNews(Context context, String bean_id) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra("content_id", bean_id);
        intent.putExtra("isFastNews", false);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        ButterKnife.bind(this);
        content_id = getIntent().getStringExtra("content_id");
        isFastNews = getIntent().getBooleanExtra("isFastNews", true);
        loadWebPage();
    }

    /**
     * The overlay is shown first, and the WebView is configured before the request so its clients
     * are already in place when the content arrives.
     */
    public void loadWebPage() {
        rlGif.setVisibility(View.VISIBLE);
        loadWebView();
        requestDetailData();
    }

    private void loadWebView() {
        webstting = webview_zixun.getSettings();
        webstting.setJavaScriptEnabled(true);
        webstting.setBlockNetworkImage(false);
        // setMixedContentMode exists only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webstting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webstting.setAllowFileAccess(true);
        webstting.setJavaScriptCanOpenWindowsAutomatically(true);//允许JS自动打开窗口

        webstting.setAppCacheEnabled(true); // 设置缓存
        webstting.setSupportZoom(true); // 设置是否支持变焦
        // LOAD_CACHE_ELSE_NETWORK uses any cached copy, even a stale one, and goes to the network
        // only when nothing is cached.
        webstting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);  // 设置缓存模式
        webView1();
    }

    private void webView1() {
        // 创建WebChromeClient的匿名内部类对象
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

            }
        };
        // 设置WebView使用WebChromeClient的匿名内部类对象
        webview_zixun.setWebChromeClient(webChromeClient);
        // 创建WebViewClient的匿名内部类对象
        WebViewClient webViewClient = new WebViewClient() {
            // 页面开始加载
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            // 页面加载完成
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            // 链接交给系统浏览器打开
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Returning true for every URL means the WebView never navigates away from the
                // loaded article. Each link is instead sent out as an ACTION_VIEW intent.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                try {
                    mContext.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No installed app handles this link; stay on the page.
                }
                return true;
            }

            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling makes the WebView abandon any load that has a certificate error
                // instead of continuing with it.
                handler.cancel();
            }
        };
        // 设置WebView使用WebViewClient的匿名内部类对象
        webview_zixun.setWebViewClient(webViewClient);
    }

    private void requestDetailData() {
        // Fetches the item by content_id. Success fills the page and the header, and failure swaps
        // the overlay for the error page.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().newsContentShow(content_id)).subscribe(new NormalSubscriber<NewItemBean>(context) {
            @Override
            public void onSuccess(NewItemBean newsData) {
                super.onSuccess(newsData);
                // The HTML is loaded before the header fields are set. The overlay stays visible
                // until all of it is done.
                executeOnLoadDataSuccess(newsData);
                tvNewsTitleFast.setText(newsData.getTitle());
                // A null or empty publish time clears the field, so the layout's placeholder text
                // does not stay on screen.
                if (!TextUtils.isEmpty(newsData.getPublished_time())) {
                    tvNewsTimeFast.setText(newsData.getPublished_time());
                } else {
                    tvNewsTimeFast.setText("");
                }
                // Fast news hides the avatar and shows a fixed localized label. Other news shows
                // the author's avatar and name from the item.
                if (isFastNews) {
                    iv_news_head.setVisibility(View.GONE);
                    tv_news_name_fast.setText(mContext.getString(R.string.每日快讯));
                } else {
                    iv_news_head.setVisibility(View.VISIBLE);
                    iv_news_head.setImageBgCicle(newsData.getAuthor_thumb(), "");
                    tv_news_name_fast.setText(newsData.getAuthor());
                }
                rlGif.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                rlGif.setVisibility(View.GONE);
                // Only the error page is shown, and no retry is wired here.
                rlErrorPage.setVisibility(View.VISIBLE);
            }
        });
    }

    private void executeOnLoadDataSuccess(final NewItemBean newItemBean) {


        // Expects getContent() to be non-null. If a localized marker is found, the content is cut
        // at its last occurrence and a localized closing line is added. For example, with "ABC" +
        // marker + "XYZ" the marker is at index 3, so "ABC" plus the closing line is kept. If
        // there is no marker, lastIndexOf returns -1 and the content is used as it is.
        int indexMore = newItemBean.getContent().lastIndexOf(mContext.getString(R.string.更多精彩文章));
        String content = new StringBuilder()
                .append(" <div class=\"wrap-content\">\n            ")
                .append(indexMore != -1 ? newItemBean.getContent().substring(0, indexMore).concat(mContext.getString(R.string.以上商品可以在创业邦APP中购买_收听_观看)) : newItemBean.getContent())
                .append("\n        </div>\n    </div>").toString();
        String html = "<html><head> <meta charset=\"utf-8\">\n" +
                "    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">\n" +
                "    <meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\" name=\"viewport\" />\n" +
                "    <title>{$title}</title>\n" +
                "    <link type=\"text/css\" rel=\"stylesheet\" href=\"file:///android_asset/css/newsapp.css\">\n" +
                "</head><body>" + content + "</body></html>";
        // runOnUiThread runs at once when already on the main thread and posts otherwise, so the
        // WebView is only touched on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webview_zixun.loadDataWithBaseURL(url, html, "text/html", "UTF-8", null);
            }
        });
    }

    @OnClick(R.id.rl_back)
    public void onClick_rl_back() {
        finish();
    }
}
