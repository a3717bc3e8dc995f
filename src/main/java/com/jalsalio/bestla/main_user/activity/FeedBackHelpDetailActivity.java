/*
 * Shows one help entry fetched by its id. intentTo starts the screen with the id as an extra.
 * onCreate binds the views, attaches the related-entries list to its adapter, configures the web
 * view and then calls getData. When the request succeeds, executeOnLoadDataSuccess fills the
 * question and time fields and loads the answer HTML into the web view inside a page styled by an
 * asset stylesheet; 200 ms later it fills the related list or hides its container. onDestroy
 * clears cookies and web view state before destroying the view.
 */
package com.jalsalio.bestla.main_user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.base.BaseWebView;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_user.adapter.CommonHelpDefaultOtherDetailAdapter;
import com.jalsalio.bestla.main_user.bean.CommonHelpBean;
import com.jalsalio.bestla.weight.MyWebView;

import java.util.ArrayList;

public class FeedBackHelpDetailActivity extends BaseActivity {
    /**
     * The id travels as the "id" extra, which onCreate reads back and getData sends unchanged in
     * the request.
     */
    public static void intentTo(Context context, String id) {
        Intent intent = new Intent(context, FeedBackHelpDetailActivity.class);
        intent.putExtra("id", id);

        context.startActivity(intent);
    }

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommomd;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.rv_commone_other)
    RecyclerView rv_commone_other;
    @BindView(R.id.ll_commone_other)
    LinearLayout ll_commone_other;
    @BindView(R.id.tv_question)
    TextView tv_question;
    @BindView(R.id.tv_time_for_display)
    TextView tv_time_for_display;


    /**
     * Built over commonHelpBeanArrayListOther, so the related entries are updated by changing that
     * list in place and then calling notifyDataSetChanged.
     */
    CommonHelpDefaultOtherDetailAdapter commonHelpDefaultAdapterOther;
    private String id;
    /**
     * Holds the last successful response and stays null until getData succeeds.
     */
    CommonHelpBean commonHelpBean;
    /**
     * This same instance is given to the adapter, so it must never be reassigned or the adapter
     * would keep showing the old list.
     */
    ArrayList<CommonHelpBean> commonHelpBeanArrayListOther = new ArrayList<>();

    @BindView(R.id.webview_zixun1)
    MyWebView webview_zixun;

    private WebSettings settings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_help_back_detail);
        ButterKnife.bind(this);
        tvTitleCommomd.setText(mContext.getString(R.string.问题详情));
        id = getIntent().getStringExtra("id");
        // Turning off nested scrolling lets this list take no part in nested scrolling, so the
        // enclosing layout handles the scroll instead.
        rv_commone_other.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_commone_other.setLayoutManager(layoutManager);
        commonHelpDefaultAdapterOther = new CommonHelpDefaultOtherDetailAdapter(context, commonHelpBeanArrayListOther);
        rv_commone_other.setAdapter(commonHelpDefaultAdapterOther);


// 设置webview
        settings = webview_zixun.getSettings();
        // 如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(true);
        // No-cache mode means each load goes to the network rather than reusing cached copies.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        //启用数据库
        settings.setDatabaseEnabled(true);
        //设置可支持缩放
        settings.setSupportZoom(true);
        settings.setAllowFileAccess(true);
        //1. 默认是不能使用js代开窗口的，webview需要setJavaScriptCanOpenWindowsAutomatically(true)设置支持js代开windows；
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //允许网络图片自动加载
        settings.setBlockNetworkImage(false);

        //强制暗黑模式
        BaseWebView.setForceDark(mContext, settings);

        //5.0及以上支持混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // getDir creates the private "database" directory if it is missing; its path then serves
        // as the geolocation database location.
        String dir = mContext.getApplicationContext().getDir("database", mContext.MODE_PRIVATE).getPath();
        //启用地理定位
        settings.setGeolocationDatabasePath(dir);
        //开启地理定位
        settings.setGeolocationEnabled(true);


        //是否缩放至合适屏幕
        settings.setUseWideViewPort(true);
        //设置布局算法
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //缩小内容以适应屏幕宽度
        settings.setLoadWithOverviewMode(true);
        //设置 默认编码
        settings.setDefaultTextEncodingName("utf-8");

        //Ua里面添加webview标识
        String userAgentString = settings.getUserAgentString();
        // The default agent string is kept and a fixed marker is appended after "; ", so any
        // server-side check can match on that suffix.
        settings.setUserAgentString(userAgentString + "; bestlaWebviewAndroid");

        // getData runs last because its success path uses both the adapter and the web view set up
        // above.
        getData();

    }


    /**
     * Requests the entry for id on the RequestManager schedulers. On success it stores the
     * response and renders it; on failure it only runs the base subscriber handling.
     */
    private void getData() {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().guideDetail(id)).subscribe(new BackGroundSubscriber<CommonHelpBean>(this) {
            @Override
            public void onSuccess(CommonHelpBean response) {
                super.onSuccess(response);
                commonHelpBean = response;
                executeOnLoadDataSuccess();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);

            }
        });
    }

    private void executeOnLoadDataSuccess() {
        // A null response leaves every view at its layout default, including the related-list
        // container.
        if (commonHelpBean == null) {
            return;
        }
        // The answer is inserted into the page as raw HTML, without escaping.
        final String htmlContent = commonHelpBean.getApp_answer();
        tv_question.setText(commonHelpBean.getQuestion());
        tv_time_for_display.setText(commonHelpBean.getTime_for_display());
        String content = " <div class=\"wrap-content\">\n" +
                "            " + htmlContent + "\n" +
                "        </div>\n" +
                "    </div>";
        // The head fixes the viewport to device width with zoom disabled and links a stylesheet
        // from the app assets. The body is the wrapped answer.
        String html = "<html>" +
                "<head> <meta charset=\"utf-8\">\n" +
                "    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">\n" +
                "    <meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\" name=\"viewport\" />\n" +
                "    <title>{$title}</title>\n" +
                "    <link type=\"text/css\" rel=\"stylesheet\" href=\"file:///android_asset/css/newsapp.css\">\n" +
                "</head>" +
                "<body>" +
                content +
                "" +
                "</body>" +
                "</html>";


        // runOnUiThread runs the load at once if the callback is already on the UI thread;
        // otherwise it posts the load there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Uses an empty base URL, the text/html MIME type, UTF-8 encoding and no history
                // URL.
                webview_zixun.loadDataWithBaseURL("", html, "text/html", "UTF-8", null);
            }
        });


        // new Handler() binds to the looper of the calling thread. commonHelpBean is read again
        // when the task runs 200 ms later.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // For example, with three related entries the list is cleared, refilled with those
                // three and the container is shown; a null or empty list sets the container to
                // GONE.
                if (commonHelpBean.getOther_url() != null && commonHelpBean.getOther_url().size() > 0) {
                    commonHelpBeanArrayListOther.clear();
                    commonHelpBeanArrayListOther.addAll(commonHelpBean.getOther_url());
                    commonHelpDefaultAdapterOther.notifyDataSetChanged();
                    ll_commone_other.setVisibility(View.VISIBLE);
                } else {
                    ll_commone_other.setVisibility(View.GONE);
                }
            }
        }, 200);
    }


    /**
     * Handles three views. rl_back closes this screen. ll_submit opens the feedback form and
     * rl_finish opens the feedback list, and both of these leave this screen on the back stack.
     */
    @OnClick({R.id.rl_back, R.id.ll_submit, R.id.rl_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_submit:
                FeedBackActivity.intentTo(mContext);
                break;
            case R.id.rl_finish:
                FeedBackListActivity.intentTo(FeedBackHelpDetailActivity.this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where the view binding has already been cleared.
        if (webview_zixun != null) {
            // Cookies are cleared before the web view's own state.
            CookieManager cookieJar = android.webkit.CookieManager.getInstance();
            cookieJar.setAcceptCookie(true);
            cookieJar.removeSessionCookie();
            cookieJar.removeAllCookie();
            webview_zixun.clearHistory();
            webview_zixun.clearFormData();
            webview_zixun.clearCache(true);
            // stopLoading and removeAllViews come before destroy, because the web view must not be
            // used after it is destroyed.
            webview_zixun.stopLoading();
            webview_zixun.clearView();
            webview_zixun.removeAllViews();
            webview_zixun.destroy();
        }

        // The base onDestroy runs only after the web view teardown.
        super.onDestroy();
    }
}
