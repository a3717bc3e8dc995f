/*
 * Stacks a 14 sp share over an 11 sp name in a vertical layout that starts hidden. Callers fill it
 * with setText and show it themselves, because setText does not change visibility.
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
 * One of the top three industries of a ranking row: its share above its name. Hidden until
 * filled.
 */
public class CustomRankAddressThreeView extends LinearLayout {
    /**
     * Colours of the first, second and third place.
     */
    private static final int[] PLACE_COLORS = {R.color.color_fd960e, R.color.color_829fbb, R.color.color_c97524};
    /**
     * Share text; setTextTypeFaceBold changes its weight and colour.
     */
    private TextView mTvValue;
    private TextView mTvName;

    public CustomRankAddressThreeView(Context context) {
        super(context);
        init(context);
    }

    public CustomRankAddressThreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomRankAddressThreeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // GONE takes no space in the layout until a caller makes the view visible.
        setVisibility(GONE);
        mTvValue = new TextView(context);
        mTvValue.setTextSize(14);
        mTvValue.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        mTvName = new TextView(context);
        mTvName.setTextSize(11);
        mTvName.setTextColor(ContextCompat.getColor(context, R.color.color_999999_default));
        addView(mTvValue);
        addView(mTvName);
    }

    public void setText(String value, String name) {
        // A null or empty share shows "-" so the figure never looks blank.
        mTvValue.setText(value == null || value.isEmpty() ? "-" : value);
        mTvName.setText(name);
    }

    /**
     * Bolds the share and gives it the colour of the place (0 first, 1 second, 2 third).
     */
    public void setTextTypeFaceBold(Context context, int index) {
        mTvValue.setTypeface(Typeface.DEFAULT_BOLD);
        // An index outside 0 to 2 only bolds the share and leaves its current colour.
        if (index >= 0 && index < PLACE_COLORS.length) {
            mTvValue.setTextColor(ContextCompat.getColor(context, PLACE_COLORS[index]));
        }
    }
}
