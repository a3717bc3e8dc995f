/*
 * Draws a horizontal bar chart from label/count pairs passed to setHoBarData. That call copies the
 * list, then asks for a new layout and a redraw. onMeasure sets the height from the number of
 * rows, and onDraw lays out every row from the widest label and the largest count. All sizes are
 * dp values scaled by the density read in the constructor.
 */
package com.jalsalio.bestla.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向柱状图
 * One row per entry: the name on the left, a bar whose length is the count relative to the
 * largest count, and the count after the bar. The view is as tall as its rows.
 */
public class HorizontalBarView extends View {

    /**
     * Holds the view's own list: later additions to or removals from the caller's list have no
     * effect until it is set again.
     */
    private final List<HoBarEntity> mData = new ArrayList<>();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Scale for the dp sizes used here: 12 dp text, 30 dp rows and an 8 dp gap.
     */
    private final float mDensity;

    public HorizontalBarView(Context context) {
        this(context, null);
    }

    public HorizontalBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;
        mTextPaint.setColor(Color.parseColor("#333333"));
        mTextPaint.setTextSize(12 * mDensity);
        mBarPaint.setColor(Color.parseColor("#3b39ff"));
    }

    public static class HoBarEntity {
        public String content;
        public int count;
    }

    public void setHoBarData(List<HoBarEntity> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        // A new layout pass is needed because the row count sets the height; invalidate then
        // redraws the bars.
        requestLayout();
        invalidate();
    }

    private float rowHeight() {
        return 30 * mDensity;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Four rows at density 2 give 4 × 60 = 240 px plus padding; resolveSize then fits this to
        // the parent's height spec.
        int height = (int) (mData.size() * rowHeight()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData.isEmpty()) {
            return;
        }
        int max = 0;
        float labelWidth = 0;
        for (HoBarEntity entity : mData) {
            // max starts at 0, so if every count is 0 or below, every bar has length 0.
            max = Math.max(max, entity.count);
            labelWidth = Math.max(labelWidth, mTextPaint.measureText(entity.content == null ? "" : entity.content));
        }
        float gap = 8 * mDensity;
        float left = getPaddingLeft();
        float barLeft = left + labelWidth + gap;
        // Space after the bar is kept free for the widest count label, measured from max, plus a
        // gap.
        float countWidth = mTextPaint.measureText(String.valueOf(max)) + gap;
        // Held at 0 so a narrow view draws empty bars instead of bars of negative length.
        float barMax = Math.max(0, getWidth() - getPaddingRight() - barLeft - countWidth);
        float rowHeight = rowHeight();
        float barHeight = rowHeight / 2;
        for (int i = 0; i < mData.size(); i++) {
            HoBarEntity entity = mData.get(i);
            float top = getPaddingTop() + i * rowHeight;
            float centerY = top + rowHeight / 2;
            // Ascent is negative and descent positive, so subtracting half their sum puts the
            // middle of the text on centerY.
            float textY = centerY - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
            canvas.drawText(entity.content == null ? "" : entity.content, left, textY, mTextPaint);
            // Bar length is proportional to the count: with barMax 300 px, count 5 and max 20, the
            // bar is 300 × 5 / 20 = 75 px.
            float barLength = max <= 0 ? 0 : barMax * entity.count / max;
            canvas.drawRect(new RectF(barLeft, centerY - barHeight / 2, barLeft + barLength, centerY + barHeight / 2), mBarPaint);
            // The count is drawn one gap past the end of the bar.
            canvas.drawText(String.valueOf(entity.count), barLeft + barLength + gap, textY, mTextPaint);
        }
    }
}
