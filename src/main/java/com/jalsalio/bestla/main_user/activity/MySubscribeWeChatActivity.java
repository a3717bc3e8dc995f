/*
 * Shows a screen with a styled text line and an image that the user can save to the device
 * gallery. The text is built once in onCreate: two strings are joined, the second part gets a
 * colored clickable span, and a third string is appended as plain text. Tapping save checks
 * write-storage permission. If it is granted, the image view's current rendering is copied into a
 * bitmap and passed to FileUtils.saveBmp2Gallery. If not, a two-button dialog is shown first, its
 * confirm action asks EasyPermissions for the permission, and the permission callbacks then either
 * save or show a settings dialog.
 */
package com.jalsalio.bestla.main_user.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.FileUtils;
import com.jalsalio.bestla.utils.StatusBarUtil;
import com.jalsalio.bestla.utils.dialog.DialogTwoButtonCamera;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class MySubscribeWeChatActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.tv_protocol_content)
    TextView tv_protocol_content;
    @BindView(R.id.iv_daily_bg_showdow)
    AutoResizeHeightImageView iv_daily_bg_showdow;

    /**
     * Puts no extras on the intent, and the activity reads none.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, MySubscribeWeChatActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so the @BindView fields resolve, and
        // initData needs tv_protocol_content to be bound already.
        setContentView(R.layout.activity_my_subscribe_wechat);
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {
        StatusBarUtil.StatusBarLightModeForImageview(this);
        protocol();
    }

    /**
     * Copies the view as it is currently drawn: enabling the drawing cache builds it, createBitmap
     * takes the region from the origin to the measured width and height, and the cache is then
     * turned off again. The view must already be measured, because createBitmap rejects a width or
     * height of zero.
     */
    private Bitmap getWindowBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache(), 0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Single handler for the back and save buttons, wired through the generated binding, which
     * dispatches on the clicked view's id.
     */
    @OnClick({R.id.rl_back, R.id.tv_save})
    public void startNewPage(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_save:
                String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // When the permission is already held, the save happens at once and no dialog is
                // shown.
                if (EasyPermissions.hasPermissions(this, perms)) {
                    downAndLookPlan();
                } else {
                    DialogTwoButtonCamera dialogTwoButtonCamera = new DialogTwoButtonCamera(mContext, 1);
                    dialogTwoButtonCamera.setOnMyClickListener(() -> {
                        dialogTwoButtonCamera.dismiss();
                        // The dialog is dismissed before the system request is made. Request code
                        // 102 is not checked by either callback, so any grant saves and any denial
                        // opens the settings dialog.
                        EasyPermissions.requestPermissions(MySubscribeWeChatActivity.this, getString(R.string.update_head), 102, perms);
                    });
                    dialogTwoButtonCamera.show();
                }
                break;
            default:
                break;
        }
    }

    public void downAndLookPlan() {
        // The file name is a localized prefix plus System.currentTimeMillis(), so two saves get
        // different names unless they fall in the same millisecond.
        FileUtils.saveBmp2Gallery(mContext, getWindowBitmap(iv_daily_bg_showdow), mContext.getString(R.string.保存图片) + System.currentTimeMillis());
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Saves right after the permission is granted, so the user does not have to tap save
        // again.
        downAndLookPlan();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Passes the denied permissions to BaseActivity's showSettingDialog together with a
        // localized explanation.
        showSettingDialog(this, mContext.getResources().getString(R.string.string_save_image), perms);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 设置协议内容
     */
    public void protocol() {
        String str1 = mContext.getString(R.string.关注);
        String str2 = mContext.getString(R.string._睿兽分析_服务号);
        String totalValue = str1 + str2;
        // The first part stays plain and the second part receives the span.
        SpannableString spannableString = new SpannableString(totalValue);
        // 设置部分文字点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Sets the color and removes the underline that ClickableSpan draws by default.
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.color_3b39ff));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {

            }
        };
        // The span runs from str1.length() to str1.length()+str2.length(), which covers exactly
        // str2. For example, with str1 "ab" and str2 "cde" it covers indices 2 to 5.
        // EXCLUSIVE_EXCLUSIVE keeps text added at either edge from taking on the style.
        spannableString.setSpan(clickableSpan, str1.length(), str1.length() + str2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_protocol_content.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明
        // append keeps any text the TextView already has and places the styled part after it, with
        // the plain sentence added next.
        tv_protocol_content.append(spannableString);
        tv_protocol_content.append(mContext.getString(R.string._绑定睿兽账号后_可通过微信服务号同步接收订阅的_产业日报_));
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        tv_protocol_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
