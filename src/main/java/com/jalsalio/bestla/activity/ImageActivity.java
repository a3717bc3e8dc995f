/*
 * Shows one image, given by URL, inside a web view rather than an ImageView. Either intentTo
 * overload packs the URL and an optional title into the intent. onCreate reads them back, sets the
 * header title, builds an HTML page around an img tag with getHtmlData2 and loads it from a
 * string. The back area is the only click handler, and it just closes the screen.
 */
package com.jalsalio.bestla.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.base.BaseWebView;
import com.jalsalio.bestla.weight.MyWebView;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

public class ImageActivity extends BaseActivity {

    @BindView(R.id.webview_zixun1)
    MyWebView webview_zixun;

    private WebSettings settings;

    String imageUrl = "";
    String titleName = "";
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;

    /**
     * Sends no titleName extra, so onCreate shows the default title string.
     */
    public static void intentTo(Context context, String imageUrl) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra("imageUrl", imageUrl);
        context.startActivity(intent);
    }

    /**
     * Adds a titleName extra. onCreate shows it in the header whenever TextUtil.isEmpty says it is
     * not empty.
     */
    public static void intentTo(Context context, String imageUrl, String titleNmae) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra("imageUrl", imageUrl);
        intent.putExtra("titleName", titleNmae);
        context.startActivity(intent);
    }

    /**
     * Wraps the body markup in a wrap-content div inside a full HTML document. Its viewport meta
     * fixes the scale at 1.0 with user zoom turned off. Its style caps every img at 100% of the
     * page width and keeps the aspect ratio, so a large image shrinks to fit the web view instead
     * of scrolling sideways.
     */
    private String getHtmlData2(String bodyHTML) {
        bodyHTML = " <div class=\"wrap-content\">\n" +
                "            " + bodyHTML +
                "        </div>\n" +
                "    </div>";
        String head = "<html><head> <meta charset=\"utf-8\">\n" +
                "    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">\n" +
                "    <meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\" name=\"viewport\" />\n" +
                "<style>img{max-width: 100%; width:auto; height:auto;}*{margin:2px;}</style>" +
                "    <title>{$title}</title>\n" +
                "</head><body>";
        String tail = "</body></html>";
        return head + bodyHTML + tail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_image);
        ButterKnife.bind(this);
        imageUrl = getIntent().getStringExtra("imageUrl");
        titleName = getIntent().getStringExtra("titleName");
        if (!TextUtil.isEmpty(titleName)) {
            tvTitleCommond.setText(titleName);
        } else {
            tvTitleCommond.setText(mContext.getString(R.string.示例));
        }

        // The settings go to BaseWebView.setForceDark before loadDataWithBaseURL, so whatever it
        // changes is already in place for the first render.
        settings = webview_zixun.getSettings();
        BaseWebView.setForceDark(mContext, settings);

        // The image URL becomes the img src. Empty styled paragraphs and line breaks around it add
        // blank space above and below the image.
        String content = "<p><span style=\"font-family: 微软雅黑; font-size: 14px; text-align: justify;\"></span></p><p><span style=\"font-family: 微软雅黑; font-size: 14px; text-align: justify;\"><br/></span></p><p><span style=\"font-family: 微软雅黑; font-size: 14px; text-align: justify;\"></span></p>" +
                "<p><img src=" + imageUrl + " style=\"float:none;\" title=\"pic\"/></p><p><span style=\"font-family: 微软雅黑; font-size: 14px; text-align: justify;\"><br/></span><br/></p>";
        String htmlData2 = "<html>" +
                "<head>" + "</head>" +
                "<body>" +
                getHtmlData2(content) +
                "</body>" +
                "</html>";
        // With a null base URL the page has no origin of its own, so the image src resolves only
        // if it is an absolute URL.
        webview_zixun.loadDataWithBaseURL(null, htmlData2, "text/html", "UTF-8", null);
    }

    @OnClick({R.id.rl_back})
    public void startNewPage(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
