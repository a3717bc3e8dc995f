/*
 * Stacks a bold 16 sp value over an 11 sp grey label, centred, built in code by init from every
 * constructor.
 */
package com.jalsalio.bestla.rank;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalsalio.bestla.R;

/**
 * One figure of a ranking row: the value in bold above its label, both centred.
 */
public class CustomRankAddressView extends LinearLayout {
    private TextView mTvValue;
    private TextView mTvName;

    public CustomRankAddressView(Context context) {
        super(context);
        init(context);
    }

    public CustomRankAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomRankAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs from all three constructors, so views inflated from XML get the same two children.
     */
    private void init(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        mTvValue = new TextView(context);
        // setTextSize(float) takes sp, so these sizes follow the user's font scale.
        mTvValue.setTextSize(16);
        mTvValue.setTypeface(Typeface.DEFAULT_BOLD);
        mTvValue.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        mTvName = new TextView(context);
        mTvName.setTextSize(11);
        mTvName.setTextColor(ContextCompat.getColor(context, R.color.color_999999_default));
        addView(mTvValue);
        addView(mTvName);
    }

    /**
     * An empty value shows "-".
     */
    public void setText(String value, String name) {
        // Only the value gets the placeholder; a null name just leaves the label empty.
        mTvValue.setText(value == null || value.isEmpty() ? "-" : value);
        mTvName.setText(name);
    }
}
