/*
 * Shows a bottom dialog that lays out an AgiAnalysisBean as a scrollable poster, previews it as a
 * scaled image, and lets the user share it or save it. onCreate fills the text views from the bean
 * and wires the buttons. The first time the window gains focus, onWindowFocusChanged renders the
 * ScrollView to a bitmap through getWindowBitmap and sizes the preview ImageView from it. Each
 * share button renders the same ScrollView again, passes the bitmap to a ShareAction with
 * shareListener as its callback, and dismisses the dialog. shareListener reports success and
 * errors to the optional OnMyShareListener set through setOnShareSucess.
 */
package com.jalsalio.bestla.aiApi.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.aiApi.bean.AgiAnalysisBean;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.FileUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.List;

public class ShareAiImageDialog extends Dialog {

    /**
     * Held as an Activity because ShareAction, the toasts and the gallery save all take it.
     */
    Activity context;
    private TextView tv_dismis;
    TextView tv_request_data;
    TextView tv_des;
    TextView tv_expansion;
    TextView tv_scenario;
    TextView tv_scenario_str;
    private RelativeLayout rl_weixin, rl_weixin_cicle, rl_shouchang, rl_weixin_baocun;
    private RelativeLayout rl_copy;
    public OnMyShareListener onMyShareListener;
    private String shareTitle;
    private String shareContent;
    RelativeLayout.LayoutParams rootParams;
    RelativeLayout.LayoutParams codeParams;
    LinearLayout.LayoutParams headerParams;
    int rootWidth;
    int rootHeight;
    int codeWidth;
    int codeHeight;
    int headWidth;
    int headHeight;
    private ImageView iv_share_show;
    private RelativeLayout rl_root_poster_type_1;
    private View view_bac;
    private AgiAnalysisBean newItemBean;
    private ScrollView scroll_share;
    LinearLayout popu_warp;

    /**
     * The context must be an Activity, because the cast in the body throws otherwise.
     */
    public ShareAiImageDialog(Context context, AgiAnalysisBean newItemBean, IConfirmListener iConfirmListener) {
        super(context, R.style.ActionBottomDialogStyle);
        this.context = (Activity) context;
        this.iConfirmListener = iConfirmListener;
        this.newItemBean = newItemBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_ai_dialog_layout);
        Window window = getWindow();
        Display display = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // Pins the dialog to the bottom of the screen and stretches it to the full display width.
        p.gravity = Gravity.BOTTOM;
        p.width = display.getWidth() * 1;
        getWindow().setAttributes(p);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        if (TextUtils.isEmpty(shareTitle)) {
            shareTitle = "";
        }
        if (TextUtils.isEmpty(shareContent)) {
            shareContent = "";
        }
        popu_warp = findViewById(R.id.popu_warp);
        scroll_share = (ScrollView) findViewById(R.id.scroll_share);
        iv_share_show = findViewById(R.id.iv_share_show);
        rl_root_poster_type_1 = findViewById(R.id.rl_root_poster_type_1);


        tv_request_data = (TextView) findViewById(R.id.tv_request_data);
        tv_request_data.setText(newItemBean.getRequest_data());

        tv_des = (TextView) findViewById(R.id.tv_des);
        tv_des.setText(newItemBean.getDefinition());

        // Numbers each expansion item from 1 as "n.title" and then the body on the next line, with
        // a blank line between items and none after the last. For example, items (A, a) and (B, b)
        // give "1.A\na\n\n2.B\nb". A null list leaves the text empty.
        String expansionStr = "";
        List<AgiAnalysisBean.ExpansionBean> expansion = newItemBean.getExpansion();
        if (expansion != null) {
            for (int i = 0; i < expansion.size(); i++) {
                String title = expansion.get(i).getTitle();
                String body = expansion.get(i).getBody();
                String address;
                address = (i + 1) + "." + title + "\n" + body;
                if (i == expansion.size() - 1) {
                    expansionStr = expansionStr + address;
                } else {
                    expansionStr = expansionStr + address + "\n\n";
                }
            }
        }
        tv_expansion = (TextView) findViewById(R.id.tv_expansion);
        tv_expansion.setText(expansionStr);

        tv_scenario = (TextView) findViewById(R.id.tv_scenario);
        // Each scenario entry is followed by a newline, so the text ends with a trailing line
        // break. A null list gives empty text.
        List<String> scenario = newItemBean.getScenario();
        String scenarioStr = "";
        if (scenario != null) {
            for (int i = 0; i < scenario.size(); i++) {
                String str = scenario.get(i) + "\n";
                scenarioStr = scenarioStr + str;
            }
        }
        tv_scenario.setText(scenarioStr);

        tv_scenario_str = (TextView) findViewById(R.id.tv_scenario_str);
        List<String> scenario_str = newItemBean.getScenario_str();
        String scenarioStrStr = "";
        if (scenario_str != null) {
            for (int i = 0; i < scenario_str.size(); i++) {
                String str = scenario_str.get(i) + "\n";
                scenarioStrStr = scenarioStrStr + str;
            }
        }
        tv_scenario_str.setText(scenarioStrStr);

        tv_dismis = (TextView) findViewById(R.id.tv_dismis);
        tv_dismis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareAiImageDialog.this.dismiss();
            }
        });

        rl_weixin = findViewById(R.id.rl_weixin);
        rl_weixin_cicle = findViewById(R.id.rl_weixin_cicle);
        rl_shouchang = findViewById(R.id.rl_shouchang);
        rl_weixin_baocun = findViewById(R.id.rl_weixin_baocun);
        rl_copy = findViewById(R.id.rl_copy);

        rl_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Renders the poster again at click time rather than reusing the preview bitmap,
                // so the image matches the current layout. The dialog is dismissed whether or not
                // sharing starts.
                mShareImage = getWindowBitmap(scroll_share);
                if (mShareImage != null) {
                    UMImage image = new UMImage(context, mShareImage);
                    // The image is scaled when compressed and serves as its own thumbnail.
                    image.compressStyle = UMImage.CompressStyle.SCALE;
                    image.setThumb(image);
                    new ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(shareListener).withMedia(image).share();
                }
                ShareAiImageDialog.this.dismiss();
            }
        });
        rl_weixin_cicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShareImage = getWindowBitmap(scroll_share);
                if (mShareImage != null) {
                    UMImage image = new UMImage(context, mShareImage);
                    image.compressStyle = UMImage.CompressStyle.SCALE;
                    image.setThumb(image);
                    new ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(shareListener).withMedia(image).share();
                }
                ShareAiImageDialog.this.dismiss();
            }
        });
        rl_shouchang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShareImage = getWindowBitmap(scroll_share);
                if (mShareImage != null) {
                    UMImage image = new UMImage(context, mShareImage);
                    image.compressStyle = UMImage.CompressStyle.SCALE;
                    image.setThumb(image);
                    new ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN_FAVORITE)
                            .setCallback(shareListener).withMedia(image).share();
                }
                ShareAiImageDialog.this.dismiss();
            }
        });
        rl_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        rl_weixin_baocun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appending the current time in milliseconds to the string resource gives each
                // saved image a distinct name.
                FileUtils.saveBmp2Gallery(context, getWindowBitmap(scroll_share), context.getString(R.string.检索企业) + System.currentTimeMillis());
                ShareAiImageDialog.this.dismiss();
            }
        });

        iv_share_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        view_bac = findViewById(R.id.view_bac);
        view_bac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareAiImageDialog.this.dismiss();
            }
        });
    }


    /**
     * Only onResult and onError reach onMyShareListener. A cancel shows a toast but is not
     * forwarded, and onStart does nothing.
     */
    UMShareListener shareListener = new UMShareListener() {
        /**
         * 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (onMyShareListener != null) {
                onMyShareListener.shareSucess();
            }
        }

        /**
         * 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Shows the failure text followed by the message of the throwable the share library
            // reports.
            Toast.makeText(context, context.getString(R.string.分享失败) + t.getMessage(), Toast.LENGTH_LONG).show();
            if (onMyShareListener != null) {
                onMyShareListener.shareError();
            }
        }

        /**
         * 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(context, context.getString(R.string.取消分享), Toast.LENGTH_LONG).show();
        }
    };


    /**
     * Holds the bitmap from the most recent share click.
     */
    private Bitmap mShareImage;

    /**
     * Builds a bitmap as wide as the ScrollView and as tall as the sum of its children's heights.
     * The whole scrollable content is captured, not just the visible part. As a side effect, each
     * child's background is set to white so the image has an opaque background. The ScrollView
     * must already be laid out, otherwise the width or height is zero.
     */
    private Bitmap getWindowBitmap(ScrollView scrollView) {
        int h = 0;
        Bitmap bitmap;
        // 获取ScrollView实际高度
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
            scrollView.getChildAt(i)
                    .setBackgroundColor(
                            Color.parseColor("#ffffff"));
        }
        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);

        return bitmap;
    }

    IConfirmListener iConfirmListener;

    public interface IConfirmListener {
        void confirm();
    }

    /**
     * Ensures the preview is built only once, even though the window can gain and lose focus many
     * times.
     */
    boolean isDrawed = false;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (isDrawed) {
            return;
        }
        isDrawed = true;
        // 创建对应大小的bitmap
        scroll_share.post(() -> {
            Bitmap bitmap = getWindowBitmap(scroll_share);
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            // The preview height is whatever screen height remains after 60dp, the status bar and
            // the button panel popu_warp. The width is then scaled to keep the bitmap's aspect
            // ratio. For example, a 1080x3240 bitmap with heightPix 1500 gives widthPix
            // 1500*1080/3240 = 500.
            int heightPix = DeviceInfoUtil.getScreenHeight(context) - DeviceInfoUtil.dp2px(context, 60) - DeviceInfoUtil.getStatusBarHeight(context) - popu_warp.getHeight();
            int widthPix = heightPix * bitmapWidth / bitmapHeight;
            // Very tall posters are clamped to a minimum width of 24dp, and the height is
            // recomputed from the ratio. For example, at 3px per dp the minimum is 72, so a
            // 1080x54000 bitmap with heightPix 1200 gives width 24, which is raised to 72, and the
            // height becomes 72*54000/1080 = 3600.
            if (widthPix < DeviceInfoUtil.dp2px(context, 24)) {
                widthPix = DeviceInfoUtil.dp2px(context, 24);
                heightPix = widthPix * bitmapHeight / bitmapWidth;
            }

            // 利用layoutParams属性
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(widthPix, heightPix);
            // 实现控件的居中方式
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            // 设置ImageView的边距
            params.setMargins(DeviceInfoUtil.dp2px(context, 24), 0, DeviceInfoUtil.dp2px(context, 24), 0);

            iv_share_show.setImageBitmap(bitmap);
            iv_share_show.setLayoutParams(params);
        });
    }

    /**
     * Optional. When it is unset, share results are only shown as toasts or ignored.
     */
    public void setOnShareSucess(OnMyShareListener onMyShareListener) {
        this.onMyShareListener = onMyShareListener;
    }


    /**
     * shareSucess is called from onResult and shareError from onError. A cancel triggers neither.
     */
    public interface OnMyShareListener {
        void shareSucess();

        void shareError();
    }

}
