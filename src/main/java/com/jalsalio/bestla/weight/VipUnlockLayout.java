/*
 * Inflates a fixed VIP-unlock layout into this LinearLayout and exposes a single hook for clicks
 * on the button inside it. Every constructor goes through init, so the button reference is set
 * before any public method can be called. A private helper can paint a TextView's text with a
 * two-color horizontal gradient.
 */
package com.jalsalio.bestla.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsalio.bestla.R;

/**
 * VIP解锁布局组件
 */
public class VipUnlockLayout extends LinearLayout {

    private TextView tvVipButton;

    public VipUnlockLayout(Context context) {
        super(context);
        init(context);
    }

    public VipUnlockLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VipUnlockLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // attachToRoot is true, so the inflated views become children of this layout and
        // findViewById below can reach them.
        LayoutInflater.from(context).inflate(R.layout.layout_vip_unlock, this, true);
        
        tvVipButton = findViewById(R.id.tv_vip_button);
    }

    /**
     * 应用渐变色到标题文字
     */
    private void applyGradientToTitle(TextView textView) {
        String text = textView.getText().toString();
        android.text.TextPaint paint = textView.getPaint();
        // The gradient is as wide as the current text measured in pixels, so the two colors span
        // exactly the glyphs; with CLAMP, anything past that width keeps the end color.
        float width = paint.measureText(text);
        
        android.graphics.LinearGradient gradient = new android.graphics.LinearGradient(
            0, 0, width, 0,
            new int[]{
                android.graphics.Color.parseColor("#474747"), // 深灰色
                android.graphics.Color.parseColor("#5050E1")  // 蓝紫色
            },
            null,
            android.graphics.Shader.TileMode.CLAMP
        );
        // The shader goes on the view's own TextPaint, so it applies to every later draw of that
        // view until it is replaced.
        paint.setShader(gradient);
        
        // 强制重新绘制
        textView.invalidate();
    }

    /**
     * 设置VIP按钮点击监听器
     */
    public void setOnVipClickListener(OnClickListener listener) {
        // Replaces any earlier listener on the button; calling it with null removes click
        // handling.
        tvVipButton.setOnClickListener(listener);
    }
}
