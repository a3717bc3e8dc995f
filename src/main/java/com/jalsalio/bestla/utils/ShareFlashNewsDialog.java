/*
 * A bottom-anchored, full-width dialog fills a poster from one news item (date line, title,
 * description) and lets the user share that poster as an image or save it to the gallery. onCreate
 * fills the views from the item given to the constructor and wires the buttons. Each share or save
 * button snapshots scroll_share through getWindowBitmap, passes the bitmap to a Umeng ShareAction
 * (with shareListener as the callback) or to FileUtils, then dismisses. On the first window focus,
 * a posted task takes the same snapshot and shows it, scaled, in iv_share_show. Share outcomes are
 * forwarded to the optional OnMyShareListener.
 */
package com.jalsalio.bestla.utils;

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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_user.bean.NewsMoringItemBeen;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareFlashNewsDialog extends Dialog {
    RelativeLayout.LayoutParams codeParams;
    int codeHeight;
    int codeWidth;
    int headHeight;
    int rootHeight;
    RelativeLayout.LayoutParams rootParams;
    int headWidth;
    int rootWidth;
    LinearLayout.LayoutParams headerParams;

    private ScrollView scroll_share;
    private ImageView iv_share_show;

    /**
     * Set on the first focus change so the preview bitmap is built only once, even though the
     * window can regain focus many times.
     */
    boolean isDrawed = false;
    private NewsMoringItemBeen newItemBean;
    private TextView tv_data_2;
    private TextView tv_title_2;
    private ImageView iv_flash_logo;
    private TextView tv_content_2;

    private LinearLayout ll_content;
    private RelativeLayout rl_root_poster_type_1;
    private RelativeLayout rl_shouchang;


    //微信
    private RelativeLayout rl_weixin;
    private RelativeLayout rl_weixin_cicle;
    private RelativeLayout rl_copy;
    private RelativeLayout rl_weixin_baocun;
    /**
     * Holds the most recent snapshot; each share click replaces it with a fresh capture of
     * scroll_share.
     */
    private Bitmap mShareImage;
    private String shareTitle;
    private String shareContent;

    private TextView tv_dismis;
    private View view_bac;
    IConfirmListener iConfirmListener;

    /**
     * Must be an Activity, because ShareAction is built from it; it also supplies strings and
     * screen metrics.
     */
    Activity context;
    LinearLayout popu_warp;

    public ShareFlashNewsDialog(Context context, NewsMoringItemBeen newsMoringItemBeen, IConfirmListener iConfirmListener) {
        super(context, R.style.ActionBottomDialogStyle);
        // Passing a non-Activity Context fails here with a ClassCastException.
        this.context = (Activity) context;
        this.iConfirmListener = iConfirmListener;
        // Kept as given and read in onCreate, so it must be non-null before the dialog is shown.
        newItemBean = newsMoringItemBeen;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_flash_news_dialog_layout);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        // Multiplying by 1 keeps the full display width, so together with BOTTOM gravity the
        // dialog spans the screen edge to edge.
        wlp.width = display.getWidth() * 1;
        getWindow().setAttributes(wlp);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // Turns a null or empty title or content into "", so later string use cannot see null.
        if (TextUtils.isEmpty(shareTitle)) {
            shareTitle = "";
        }
        if (TextUtils.isEmpty(shareContent)) {
            shareContent = "";
        }

        popu_warp = (LinearLayout) findViewById(R.id.popu_warp);
        scroll_share = findViewById(R.id.scroll_share);
        tv_data_2 = findViewById(R.id.tv_data_2);
        tv_title_2 = findViewById(R.id.tv_title_2);
        tv_content_2 = findViewById(R.id.tv_content_2);
        iv_share_show = findViewById(R.id.iv_share_show);
        rl_root_poster_type_1 = findViewById(R.id.rl_root_poster_type_1);
        iv_flash_logo = findViewById(R.id.iv_flash_logo);
        ll_content = findViewById(R.id.ll_content);

        // The date line joins three DataUtils formats of the same published_at value with single
        // spaces: day/month/year, weekday, then hour and minute.
        tv_data_2.setText(DataUtils.getDayOfMonthYear1(context, newItemBean.getPublished_at()) + " " + DataUtils.getDayOfWeek(context, newItemBean.getPublished_at()) + " " + DataUtils.getDayOfHourMin(newItemBean.getPublished_at()));
        tv_title_2.setText(newItemBean.getTitle());
        tv_content_2.setText(newItemBean.getDescription());

        tv_dismis = (TextView) findViewById(R.id.tv_dismis);


        tv_dismis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        rl_weixin = (RelativeLayout) findViewById(R.id.rl_weixin);
        rl_weixin_cicle = (RelativeLayout) findViewById(R.id.rl_weixin_cicle);
        rl_shouchang = (RelativeLayout) findViewById(R.id.rl_shouchang);
        rl_weixin_baocun = (RelativeLayout) findViewById(R.id.rl_weixin_baocun);
        rl_copy = (RelativeLayout) findViewById(R.id.rl_copy);

        rl_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The snapshot is taken at click time, so it matches what the poster shows now. It
                // does not reuse the preview built in onWindowFocusChanged.
                mShareImage = getWindowBitmap(scroll_share);
                if (mShareImage != null) {
                    UMImage image = new UMImage(context, mShareImage);//分享的图片
                    image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
                    // The full image also serves as its own thumbnail, so no second bitmap is
                    // made.
                    image.setThumb(image);//缩略图
                    new ShareAction(context)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(shareListener)
                            .withMedia(image)
                            .share();
                }
                // The dialog closes whether or not a share was started. The result still arrives
                // later through shareListener.
                dismiss();
            }
        });
        rl_weixin_cicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mShareImage = getWindowBitmap(scroll_share);
                if (mShareImage != null) {
                    UMImage image = new UMImage(context, mShareImage);//分享的图片
                    image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
                    image.setThumb(image);//缩略图
                    // Same flow as the WEIXIN button; only the target platform differs.
                    new ShareAction(context)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(shareListener)
                            .withMedia(image)
                            .share();
                }
                dismiss();
            }
        });
        rl_shouchang.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                mShareImage = getWindowBitmap(scroll_share);
                if (mShareImage != null) {
                    UMImage image = new UMImage(context, mShareImage);//分享的图片
                    image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
                    image.setThumb(image);//缩略图
                    // Same snapshot-and-share flow, sent to the WEIXIN_FAVORITE target.
                    new ShareAction(context)
                            .setPlatform(SHARE_MEDIA.WEIXIN_FAVORITE)
                            .setCallback(shareListener)
                            .withMedia(image)
                            .share();
                }
                dismiss();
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
                // Appending currentTimeMillis gives saves made in different milliseconds different
                // names.
                FileUtils.saveBmp2Gallery(context, getWindowBitmap(scroll_share), context.getString(R.string.保存图片) + System.currentTimeMillis());

                dismiss();
            }
        });

        iv_share_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        view_bac = findViewById(R.id.view_bac);
        // Tapping the backdrop view dismisses the dialog, as does a touch outside it, enabled
        // above.
        view_bac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    //通过一个ScrollView(只能含有一个子View)来得到一个Bitmap
    private Bitmap getWindowBitmap(ScrollView view) {
        // Sums the heights of all children so the bitmap covers the whole scrollable content, not
        // just the visible viewport. Example: width 1080 and one 3000px child give a 1080x3000
        // ARGB_8888 bitmap of about 12.96 MB at 4 bytes per pixel.
        int h = 0;
        for (int i = 0; i < view.getChildCount(); i++) {
            h += view.getChildAt(i).getHeight();
            // Paints each child white so transparent areas come out white in the captured image.
            // This changes the live view as well.
            view.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
        }
        // Bitmap.createBitmap throws IllegalArgumentException when the width or summed height is
        // 0, which happens if the view has not been laid out yet.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), h, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (isDrawed) {//已经画过一次就不用再画
            return;
        }
        isDrawed = true;
        // Posting delays the capture until after layout, so child heights and popu_warp's height
        // are measured rather than 0.
        scroll_share.post(() -> {
            Bitmap bitmap = getWindowBitmap(scroll_share);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Available preview height is the screen height minus 60dp, the status bar, and the
            // button panel popu_warp.
            int screenHeight1 = DeviceInfoUtil.getScreenHeight(context) - DeviceInfoUtil.dp2px(context, 60) - DeviceInfoUtil.getStatusBarHeight(context) - popu_warp.getHeight();

            // Multiplying before dividing keeps integer precision while preserving the aspect
            // ratio. Example: a 1080x3000 snapshot with 1500px available gives 1500*1080/3000 =
            // 540 wide by 1500 high.
            int width1 = screenHeight1 * width / height;
            int height1 = screenHeight1;
            // Very tall posters would get too narrow, so the width is clamped to 24dp and the
            // height is recomputed. Example: at 3x density 24dp is 72px, so a 1080x30000 snapshot
            // (first pass 54px wide) becomes 72 by 30000*72/1080 = 2000.
            if (width1 < DeviceInfoUtil.dp2px(context, 24)) {
                width1 = DeviceInfoUtil.dp2px(context, 24);
                height1 = (height * width1) / width;
            }

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width1, height1);
            // The preview is centred with 24dp side margins.
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            layoutParams.setMargins(DeviceInfoUtil.dp2px(context, 24), 0, DeviceInfoUtil.dp2px(context, 24), 0);
            iv_share_show.setImageBitmap(bitmap);
            iv_share_show.setLayoutParams(layoutParams);
        });
    }

    /**
     * shareSucess is called from onResult and shareError from onError. A cancelled share notifies
     * neither.
     */
    public interface OnMyShareListener {
        void shareSucess();

        void shareError();
    }

    /**
     * May be left unset; every callback checks for null before calling.
     */
    public void setOnShareSucess(OnMyShareListener onShareSucess) {
        this.onMyShareListener = onShareSucess;
    }

    public OnMyShareListener onMyShareListener;


    public interface IConfirmListener {
        void confirm();
    }

    /**
     * Created as a field initialiser, so it already exists before onCreate wires the share buttons
     * to it.
     */
    UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (onMyShareListener != null) {
                onMyShareListener.shareSucess();
            }
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The toast joins the resource text with the throwable's message before notifying the
            // listener.
            Toast.makeText(context, context.getString(R.string.分享失败) + t.getMessage(), Toast.LENGTH_LONG).show();
            if (onMyShareListener != null) {
                onMyShareListener.shareError();
            }
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Cancellation only shows a toast; onMyShareListener is not called.
            Toast.makeText(context, context.getString(R.string.取消分享), Toast.LENGTH_LONG).show();
        }
    };
}
