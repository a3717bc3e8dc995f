/*
 * Shows a dialog near the top of the screen that plays an envelope-opening animation and then
 * slides a text panel up into view. onCreate inflates the layout, calls initView, and only then
 * positions the window. initView binds the views, fills in the user's nickname, stores the
 * "protocol_is_shouce" flag, sizes the root panel by language and starts openEnvelope.
 * openEnvelope flips two images; when the second flip ends it swaps the envelope background and
 * calls slideUpContent. Tapping tv_shouche opens a web page and dismisses the dialog, while
 * iv_close only dismisses it.
 */
package com.jalsalio.bestla.utils.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.LocaleHelper;
import com.jalsalio.bestla.utils.SpUtil;
import com.jalsalio.bestla.utils.UrlUtils;

public class HomeMailGetDialog extends Dialog implements View.OnClickListener {

    Context context;

    public HomeMailGetDialog(Context context) {
        super(context, R.style.dialogStyle);
        this.context = context;
    }

    ImageView ivXinfengTop;

    ImageView ivXinfengBottom;
    private TextView tv_shouche;
    private ImageView iv_close;
    private RelativeLayout rlXinfeng;
    private LinearLayout ll_text;
    ImageView iv_xinfeng;
    ImageView iv_xinfeng_top_2;

    private LinearLayout ll_root;

    private TextView tv_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_home_mail_get);

        initView();

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // 设置 Dialog 顶部水平居中显示
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            // With TOP gravity, y is a downward offset from the top edge in raw pixels, not dp, so
            // the visible gap shrinks on denser screens.
            params.y = 130;
            window.setAttributes(params);
        }
    }

    private void initView() {

        ivXinfengTop = findViewById(R.id.iv_xinfeng_top);
        ivXinfengBottom = findViewById(R.id.iv_xinfeng_bottom);
        tv_shouche = findViewById(R.id.tv_shouche);
        iv_close = findViewById(R.id.iv_close);
        rlXinfeng = findViewById(R.id.rl_xinfeng);
        ll_text = findViewById(R.id.ll_text);
        iv_xinfeng = findViewById(R.id.iv_xinfeng);
        iv_xinfeng_top_2 = findViewById(R.id.iv_xinfeng_top_2);
        ll_root = findViewById(R.id.ll_root);
        tv_name = findViewById(R.id.tv_name);

        // The nickname is filled only when a user bean exists; otherwise tv_name keeps whatever
        // text the layout gives it.
        if (InstanceBean.getInstanceBean().getUserBean() != null) {
            tv_name.setText(InstanceBean.getInstanceBean().getUserBean().getNickname());
        }

        // The flag is written as soon as the dialog is created, before the user taps anything in
        // it.
        SpUtil.putBoolean(context, "protocol_is_shouce", true);


        // The layout params are changed in place and then set again so that ll_root lays itself
        // out at the new height.
        ViewGroup.LayoutParams params = ll_root.getLayoutParams();
        String currentLanguage = LocaleHelper.getLocaleLanguage(context);
        // applyDimension scales dp by the display density, and the cast truncates the result: at
        // density 3.0, 650dp becomes 1950 px and 550dp becomes 1650 px.
        if (currentLanguage.equals("en")) {
            // 650dp 根据设备像素密度计算
            params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 650, context.getResources().getDisplayMetrics());
        } else {
            // 550dp 根据设备像素密度计算
            params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 550, context.getResources().getDisplayMetrics());
        }
        // 应用修改后的布局参数
        ll_root.setLayoutParams(params);

        // The animation starts while initView is still running, before the click listeners below
        // are attached.
        openEnvelope();

        tv_shouche.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdsWebviewActivity.intentToDefault(context, UrlUtils.webview_shouche);
                dismiss();
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    private void openEnvelope() {

        // post defers the work until after layout, so getWidth returns the measured width. The
        // pivot at (width / 2, 0) makes each image flip about its top edge.
        ivXinfengBottom.post(() -> {
            // 设置旋转轴
            ivXinfengBottom.setPivotX(ivXinfengBottom.getWidth() / 2f);
            ivXinfengBottom.setPivotY(0f);
            ivXinfengTop.setPivotX(ivXinfengTop.getWidth() / 2f);
            ivXinfengTop.setPivotY(0f);

            // 创建动画
            ObjectAnimator rotation = ObjectAnimator.ofFloat(ivXinfengBottom, "rotationX", 0f, 180f);
            rotation.setDuration(1500);

            ObjectAnimator rotation2 = ObjectAnimator.ofFloat(ivXinfengTop, "rotationX", 0f, 180f);
            rotation2.setDuration(1500);

            // This fires on every frame from the 90° midpoint to 180°, setting the same visibility
            // each time, so the bottom image is never shown past edge-on.
            rotation.addUpdateListener(animation -> {
                float angle = (float) animation.getAnimatedValue();
                if (angle >= 90) {
                    // 当旋转到90°时隐藏图层
                    ivXinfengBottom.setVisibility(View.INVISIBLE);
                    ivXinfengTop.setVisibility(View.VISIBLE);

                }
            });

            // The end listener sits only on rotation2. Both animators last 1500 ms and start one
            // after the other, so they finish together.
            rotation2.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);

                    // All three flap images are hidden and the envelope background is replaced
                    // before the text starts to move.
                    iv_xinfeng.setBackgroundResource(R.drawable.img_xinfeng_1);

                    ivXinfengBottom.setVisibility(View.INVISIBLE);
                    iv_xinfeng_top_2.setVisibility(View.INVISIBLE);
                    ivXinfengTop.setVisibility(View.INVISIBLE);

                    slideUpContent();

                }
            });
            rotation.start();
            rotation2.start();

        });

    }


    /**
     * Moves ll_text from 1000 px below its laid-out position up to 0 over 2000 ms. This makes the
     * whole sequence about 3.5 s after layout.
     */
    final void slideUpContent() {
        ObjectAnimator slideUp = ObjectAnimator.ofFloat(ll_text, "translationY", 1000f, 0f);
        slideUp.setDuration(2000);
        slideUp.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);

                // The panel is made visible when the slide begins, so it first appears at its 1000
                // px offset.
                ll_text.setVisibility(View.VISIBLE);

            }
        });
        slideUp.start();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

        }


    }
}
