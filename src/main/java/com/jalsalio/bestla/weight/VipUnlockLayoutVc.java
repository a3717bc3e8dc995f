/*
 * Inflates a VIP-unlock layout with a title and a button, and paints the title's text with a
 * left-to-right gradient. init finds both views and posts the first gradient pass, so it runs
 * after the current layout pass rather than during construction. setTitle changes the text and
 * rebuilds the gradient at once, because the gradient's width comes from the measured text.
 * setOnVipClickListener passes the caller's click handler straight to the button.
 */
package com.jalsalio.bestla.weight;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsalio.bestla.R;

public class VipUnlockLayoutVc extends LinearLayout {

    private TextView tvTitle;
    private TextView tvVipButton;

    public VipUnlockLayoutVc(Context context) {
        super(context);
        init(context);
    }

    public VipUnlockLayoutVc(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VipUnlockLayoutVc(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_vip_unlock_vc, this, true);

        tvTitle = findViewById(R.id.tv_title);
        tvVipButton = findViewById(R.id.tv_vip_button);

        // 布局完成后再测量文字宽度并应用渐变
        tvTitle.post(() -> applyGradientToTitle(tvTitle));
    }

    /**
     * 应用渐变色到标题文字
     */
    private void applyGradientToTitle(TextView textView) {
        String text = textView.getText().toString();
        android.text.TextPaint paint = textView.getPaint();
        // The width depends on the current text and paint, so the gradient must be rebuilt
        // whenever the text or text size changes.
        float width = paint.measureText(text);

        android.graphics.LinearGradient gradient = new android.graphics.LinearGradient(
                0, 0, width, 0,
                new int[]{
                        Color.parseColor("#474747"), // 深灰色
                        Color.parseColor("#5050E1")  // 蓝紫色
                },
                null,
                android.graphics.Shader.TileMode.CLAMP
        );
        // Example: a title measuring 200 px fades from the first color at x=0 to the second at
        // x=200; CLAMP keeps the second color for anything drawn past 200.
        paint.setShader(gradient);

        // 强制重新绘制
        textView.invalidate();
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
        // The old shader was sized for the previous text, so it is replaced to fit the new width.
        applyGradientToTitle(tvTitle);
    }

    /**
     * 设置VIP按钮点击监听器
     */
    public void setOnVipClickListener(OnClickListener listener) {
        // Replaces any earlier listener on the button.
        tvVipButton.setOnClickListener(listener);
    }
}
