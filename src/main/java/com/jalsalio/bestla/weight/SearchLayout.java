/*
 * Horizontal row built entirely in code: init adds a fixed-size search icon followed by a
 * single-line grey hint, and all three constructors call it, so the look is the same whether
 * created in code or from XML. setBtnText changes only the hint's text; no click handling is set
 * here.
 */
package com.jalsalio.bestla.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalsalio.bestla.R;

/**
 * Search box look-alike on list screens: a search icon and a hint text. The screen handles the
 * click (it opens the search page).
 */
public class SearchLayout extends LinearLayout {
    private TextView mTvHint;

    public SearchLayout(Context context) {
        super(context);
        init();
    }

    public SearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 10dp converted to pixels for the current screen, e.g. 20px at density 2; used as side
        // padding and, halved, as the gap before the hint.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        setPadding(padding, 0, padding, 0);
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(R.drawable.icon_search);
        // 16dp square for the icon, e.g. 48px at density 3.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        addView(icon, new LayoutParams(size, size));
        mTvHint = new TextView(getContext());
        mTvHint.setSingleLine();
        mTvHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTvHint.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
        mTvHint.setPadding(padding / 2, 0, 0, 0);
        addView(mTvHint, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Hint shown in the box, e.g. "搜公司".
     */
    public void setBtnText(String text) {
        // Relies on init having created mTvHint, which every constructor does.
        mTvHint.setText(text);
    }
}
