/*
 * Wraps the Umeng social SDK to share one web page with a title, a description and a thumbnail.
 * shareInit turns null or empty inputs into "" and then, by shareType, calls shareWechat (1,
 * SHARE_MEDIA.WEIXIN) or shareWechatMoments (2, WEIXIN_CIRCLE); any other type does nothing. Both
 * methods build a UMWeb and start a ShareAction whose callback is the shareListener field. That
 * field forwards success and error to the listener given through setOnShareResult.
 */
package com.jalsalio.bestla.utils.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.jalsalio.bestla.R;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareSdkUitls {

    /**
     * shareLoge1 is the thumbnail image URL, and shareTiao1 is the page link the share opens.
     */
    public void shareInit(Activity context, int shareType, String shareTitle1, String shareContent1, String shareLoge1, String shareTiao1){

        String shareTitle = "";
        String shareContent = "";
        String shareLoge = "";
        String shareTiao = "";
        // Each argument is normalized so that null becomes "", and later code only tests for
        // emptiness. For example, a null title reaches setTitle as "".
        if (TextUtils.isEmpty(shareTitle1)) {
            shareTitle = "";
        }else {
            shareTitle = shareTitle1;
        }
        if (TextUtils.isEmpty(shareContent1)) {
            shareContent = "";
        }else {
            shareContent = shareContent1;
        }
        if (TextUtils.isEmpty(shareLoge1)) {
            shareLoge = "";
        }else {
            shareLoge = shareLoge1;
        }
        if (TextUtils.isEmpty(shareTiao1)) {
            shareTiao = "";
        }else {
            shareTiao = shareTiao1;
        }
        // Only 1 and 2 start a share. For any other value no callback fires, so a listener set
        // afterwards is never called.
        if (shareType == 1) {
            shareWechat(context, shareTitle, shareContent, shareLoge, shareTiao);
        } else if (shareType == 2) {
            shareWechatMoments(context, shareTitle, shareContent, shareLoge, shareTiao);
        }
    }

    public void shareWechat(Activity context, String shareTitle, String shareContent, String shareLoge, String shareTiao){
        String imageId = "";
        // shareTiao is already non-null when it comes from shareInit, but this check also covers
        // direct callers. UMWeb receives "" when no link was given.
        if (TextUtils.isEmpty( shareTiao )) {
            imageId = "";
        }else {
            imageId = shareTiao;
        }
        UMWeb web = new UMWeb( imageId );
        web.setTitle(shareTitle);//标题
        web.setDescription(shareContent);//描述
        // A remote thumbnail is used when a URL is present. Otherwise the bundled
        // R.drawable.app_icon_share is used.
        if (!TextUtils.isEmpty( shareLoge )) {
            web.setThumb(new UMImage( context, shareLoge ));
        }else {
            web.setThumb(new UMImage( context, R.drawable.app_icon_share ));  //本地预览图
        }
        // Sets a static flag on the library's Config before every share, so the setting applies
        // process-wide and not only to this instance.
        Config.isJumptoAppStore = true;
        new ShareAction( context ).setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .withMedia(web)
                .share();
    }

    /**
     * Same steps as shareWechat; only the target platform differs.
     */
    public void shareWechatMoments(Activity context, String shareTitle, String shareContent, String shareLoge, String shareTiao){
        String imageId = "";
        if (TextUtils.isEmpty( shareTiao )) {
            imageId = "";
        }else {
            imageId = shareTiao;
        }
        UMWeb web = new UMWeb(  imageId );
        web.setTitle(shareTitle);//标题
        web.setDescription(shareContent);//描述
        if (!TextUtils.isEmpty( shareLoge )) {
            web.setThumb(new UMImage( context, shareLoge ));
        }else {
            web.setThumb(new UMImage( context, R.drawable.app_icon_share));  //本地预览图
        }
        Config.isJumptoAppStore = true;
        new ShareAction( context ).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)
                .withMedia(web)
                .share();
    }

    public void shareSinaWeibo(Activity context, String shareTitle, String shareContent, String shareLoge, String shareTiao){
    }

    /**
     * onResult reaches the outer listener through shareSucess, and onError through shareError.
     * onStart and onCancel only log.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA shareMedia) {
            Log.e( "ddd", "onStart" );
        }

        @Override
        public void onResult(SHARE_MEDIA shareMedia) {
            Log.e( "ddd", "onResult" );
            // onMyShareListener is read when the callback runs, so a listener set right after
            // shareInit still receives the result if the SDK calls back later. With a null
            // listener the result is only logged.
            if (onMyShareListener != null) {
                onMyShareListener.shareSucess();
            }
        }

        @Override
        public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
            Log.e( "ddd", "onError" );
            if (onMyShareListener != null) {
                onMyShareListener.shareError();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA shareMedia) {
            Log.e( "ddd", "onCancel" );
        }
    };

    /**
     * Each instance holds one listener, and a later setOnShareResult call replaces the earlier
     * one.
     */
    public OnShareSdkListener onMyShareListener;
    public void setOnShareResult(OnShareSdkListener myShareListener) {
        this.onMyShareListener = myShareListener;
    }

    public interface OnShareSdkListener {
        void shareSucess();
        void shareError();
    }


    public interface IConfirmListener {
        void confirm();
    }

    

}
