/*
 * Stand-in for ShadowLayout (com.lihang.ShadowLayout), written for this project's callers.
 * The callers use it only as a container view; it is a plain FrameLayout and draws no shadow.
 */
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
