/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project's callers.
 * Base of the chart views: maps the data onto the view with its axes and draws grid lines,
 * labels, bars, lines, values and the legend on a Canvas. No zooming or highlighting; when a
 * visible x range is set and is smaller than the data, a drag scrolls along x.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class Chart extends View {
    private static final int LEFT = 0;
    private static final int TOP = 1;
    private static final int RIGHT = 2;
    private static final int BOTTOM = 3;

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend mLegend = new Legend();
    /**
     * The description is kept for callers but never drawn. The library draws its text, at the
     * bottom right by default, whenever it is enabled.
     */
    private final Description mDescription = new Description();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private ChartData<?> mData;
    private String mNoDataText = "No chart data available.";
    private float[] mViewPortOffsets;
    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mDrawBorders;
    private boolean mDrawBarShadow;
    private boolean mDrawValueAboveBar = true;
    private boolean mDrawGridBackground;
    private int mMaxVisibleCount = 100;
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;
    private float mPhaseX = 1f;
    private float mPhaseY = 1f;

    // State of the last draw, used by the drawing helpers and by dragging.
    private final RectF mContent = new RectF();
    private float mXFrom;
    private float mXTo;
    private float mWindowStart;
    private float mLastTouch;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    /** True when x runs down the view and values run across (horizontal bars). */
    protected boolean isHorizontal() {
        return false;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setData(ChartData<?> data) {
        mData = data;
        mWindowStart = 0f;
        invalidate();
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /** These charts do not zoom, so there is nothing to switch. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** These charts do not zoom, so there is nothing to switch. */
    public void setPinchZoom(boolean enabled) {
    }

    /** Fixed space, in pixels, between the view edges and the plotting area. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mViewPortOffsets = new float[]{left, top, right, bottom};
        invalidate();
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    /** Values are drawn only for data sets with fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /** Bars always get half a bar width of room at both ends here, so there is nothing to switch. */
    public void setFitBars(boolean enabled) {
    }

    /** These charts highlight nothing, so there is nothing to switch. */
    public void setHighlightFullBarEnabled(boolean enabled) {
    }

    /** At most this many x units are shown at once; dragging moves the window. */
    public void setVisibleXRangeMaximum(float range) {
        mVisibleXRangeMaximum = range > 0 ? range : Float.MAX_VALUE;
        invalidate();
    }

    /** Limits zooming in; these charts do not zoom, so there is nothing to limit. */
    public void setVisibleXRangeMinimum(float range) {
    }

    public void animateX(int durationMillis) {
        animatePhase(true, durationMillis);
    }

    public void animateY(int durationMillis) {
        animatePhase(false, durationMillis);
    }

    private void animatePhase(final boolean x, int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                if (x) {
                    mPhaseX = value;
                } else {
                    mPhaseY = value;
                }
                invalidate();
            }
        });
        animator.start();
    }

    /** Draws the bars, then the lines; CombinedChart follows its draw order. */
    protected void drawData(Canvas canvas) {
        drawBars(canvas);
        drawLines(canvas);
    }

    private float dp(float value) {
        return value * mDensity;
    }

    private List<DataSet<?>> dataSets() {
        return mData == null ? Collections.<DataSet<?>>emptyList() : mData.getAllDataSets();
    }

    private BarData barData() {
        if (mData instanceof BarData) {
            return (BarData) mData;
        }
        return mData instanceof CombinedData ? ((CombinedData) mData).getBarData() : null;
    }

    private LineData lineData() {
        if (mData instanceof LineData) {
            return (LineData) mData;
        }
        return mData instanceof CombinedData ? ((CombinedData) mData).getLineData() : null;
    }

    /** Value range {min, max} of the data on one y axis, widened by the axis settings. */
    private float[] valueRange(YAxis.AxisDependency dependency, boolean fallBack) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (DataSet<?> set : dataSets()) {
            if (set.getAxisDependency() != dependency) {
                continue;
            }
            for (Entry e : set.getEntries()) {
                min = Math.min(min, e.getY());
                max = Math.max(max, e.getY());
            }
            if (set instanceof BarDataSet && !set.getEntries().isEmpty()) {
                min = Math.min(min, 0f);
                max = Math.max(max, 0f);
            }
        }
        YAxis axis = dependency == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
        if (min > max) {
            if (fallBack) {
                return valueRange(dependency == YAxis.AxisDependency.LEFT
                        ? YAxis.AxisDependency.RIGHT : YAxis.AxisDependency.LEFT, false);
            }
            min = 0f;
            max = 1f;
        }
        // Here 10% of the span is added above every time, but below only when the minimum is
        // negative, and bar data sets pull the range to include 0. The library's y axis adds its
        // spaceTop and spaceBottom percentages, 10 each by default, at both ends.
        float space = (max - min) * 0.1f;
        min = axis.getAxisMinimum() != null ? axis.getAxisMinimum() : (min < 0 ? min - space : min);
        max = axis.getAxisMaximum() != null ? axis.getAxisMaximum() : max + space;
        if (max <= min) {
            max = min + 1f;
        }
        return new float[]{min, max};
    }

    /** Values at which an axis spanning min..max gets labels and grid lines. */
    private static List<Float> labelValues(float min, float max, AxisBase axis) {
        List<Float> values = new ArrayList<>();
        int count = axis.getLabelCount();
        if (axis.isForceLabelsEnabled()) {
            for (int i = 0; i < count; i++) {
                values.add(min + (max - min) * i / (count - 1));
            }
            return values;
        }
        double step = (max - min) / count;
        double magnitude = Math.pow(10, Math.floor(Math.log10(step)));
        double ratio = step / magnitude;
        step = (ratio > 5 ? 10 : ratio > 2 ? 5 : ratio > 1 ? 2 : 1) * magnitude;
        step = Math.max(step, axis.getGranularity());
        if (!(step > 0) || Double.isInfinite(step)) {
            return values;
        }
        for (double v = Math.ceil(min / step) * step; v <= max + step * 1e-4 && values.size() < 100; v += step) {
            values.add((float) v + 0f); // + 0f turns -0 into 0
        }
        return values;
    }

    /** Screen point of x and value y on the axis whose range is yRange. */
    private float[] point(float x, float y, float[] yRange) {
        float fx = (x - mXFrom) / (mXTo - mXFrom);
        float fy = (y - yRange[0]) / (yRange[1] - yRange[0]);
        if (isHorizontal()) {
            return new float[]{mContent.left + fy * mContent.width(), mContent.top + fx * mContent.height()};
        }
        return new float[]{mContent.left + fx * mContent.width(), mContent.bottom - fy * mContent.height()};
    }

    private float along(float value, boolean xAxis, int side, float[] yRange) {
        float[] p = xAxis ? point(value, yRange[0], yRange) : point(mXFrom, value, yRange);
        return side == TOP || side == BOTTOM ? p[0] : p[1];
    }

    private static String[] lines(String text) {
        return text == null ? new String[0] : text.split("\n");
    }

    /** Room the labels of an axis take at its side of the plotting area. */
    private float labelSpace(AxisBase axis, List<Float> values, int side) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        mPaint.setTextSize(dp(10));
        float width = 0f;
        int lineCount = 1;
        for (float v : values) {
            String[] lines = lines(axis.getValueFormatter().getFormattedValue(v));
            lineCount = Math.max(lineCount, lines.length);
            for (String line : lines) {
                width = Math.max(width, mPaint.measureText(line));
            }
        }
        return (side == LEFT || side == RIGHT ? width : lineCount * mPaint.getFontSpacing()) + dp(4);
    }

    private void drawAxis(Canvas canvas, AxisBase axis, List<Float> values, int side, boolean xAxis, float[] yRange) {
        if (!axis.isEnabled()) {
            return;
        }
        boolean across = side == TOP || side == BOTTOM;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(0.5f));
        if (axis.isDrawGridLinesEnabled()) {
            mPaint.setColor(axis.getGridColor());
            for (float v : values) {
                float pos = along(v, xAxis, side, yRange);
                if (across) {
                    canvas.drawLine(pos, mContent.top, pos, mContent.bottom, mPaint);
                } else {
                    canvas.drawLine(mContent.left, pos, mContent.right, pos, mPaint);
                }
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            mPaint.setColor(Color.GRAY);
            float edge = side == LEFT ? mContent.left : side == RIGHT ? mContent.right : side == TOP ? mContent.top : mContent.bottom;
            if (across) {
                canvas.drawLine(mContent.left, edge, mContent.right, edge, mPaint);
            } else {
                canvas.drawLine(edge, mContent.top, edge, mContent.bottom, mPaint);
            }
        }
        if (!axis.isDrawLabelsEnabled()) {
            return;
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.DKGRAY);
        mPaint.setTextSize(dp(10));
        float lineHeight = mPaint.getFontSpacing();
        for (float v : values) {
            float pos = along(v, xAxis, side, yRange);
            String[] lines = lines(axis.getValueFormatter().getFormattedValue(v));
            for (int i = 0; i < lines.length; i++) {
                if (across) {
                    mPaint.setTextAlign(Paint.Align.CENTER);
                    float y = side == BOTTOM ? mContent.bottom + dp(2) + lineHeight * (i + 1)
                            : mContent.top - dp(4) - lineHeight * (lines.length - 1 - i);
                    canvas.drawText(lines[i], pos, y - mPaint.descent(), mPaint);
                } else {
                    mPaint.setTextAlign(side == LEFT ? Paint.Align.RIGHT : Paint.Align.LEFT);
                    float x = side == LEFT ? mContent.left - dp(3) : mContent.right + dp(3);
                    float y = pos + lineHeight * (i - (lines.length - 1) / 2f) + lineHeight / 3;
                    canvas.drawText(lines[i], x, y, mPaint);
                }
            }
        }
        mPaint.setTextAlign(Paint.Align.LEFT);
    }

    /** Legend entries as {colour, label} pairs. */
    private List<Object[]> legendEntries() {
        List<Object[]> entries = new ArrayList<>();
        for (DataSet<?> set : dataSets()) {
            String[] stackLabels = set instanceof BarDataSet ? ((BarDataSet) set).getStackLabels() : new String[0];
            if (stackLabels.length > 0) {
                for (int i = 0; i < stackLabels.length; i++) {
                    entries.add(new Object[]{set.getColor(i), stackLabels[i]});
                }
            } else if (!TextUtils.isEmpty(set.getLabel())) {
                entries.add(new Object[]{set.getColor(0), set.getLabel()});
            }
        }
        return entries;
    }

    private float legendHeight(List<Object[]> entries) {
        if (!mLegend.isEnabled() || mLegend.getForm() == Legend.LegendForm.NONE || entries.isEmpty()) {
            return 0f;
        }
        mPaint.setTextSize(dp(10));
        return Math.max(dp(mLegend.getFormSize()), mPaint.getFontSpacing()) + dp(6);
    }

    private void drawLegend(Canvas canvas, List<Object[]> entries, float height) {
        if (height == 0f) {
            return;
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(dp(10));
        float form = dp(mLegend.getFormSize());
        float space = dp(mLegend.getXEntrySpace());
        float total = 0f;
        for (Object[] entry : entries) {
            total += form + dp(3) + mPaint.measureText((String) entry[1]) + space;
        }
        total -= space;
        float x = mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT ? getPaddingLeft() + dp(4)
                : mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT ? getWidth() - getPaddingRight() - dp(4) - total
                : (getWidth() - total) / 2f;
        boolean top = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        float centerY = top ? getPaddingTop() + height / 2f : getHeight() - getPaddingBottom() - height / 2f;
        if (mLegend.isDrawInsideEnabled()) {
            centerY = top ? mContent.top + height / 2f : mContent.bottom - height / 2f;
        }
        for (Object[] entry : entries) {
            mPaint.setColor((Integer) entry[0]);
            if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + form / 2f, centerY, form / 2f, mPaint);
            } else if (mLegend.getForm() != Legend.LegendForm.EMPTY) {
                canvas.drawRect(x, centerY - form / 2f, x + form, centerY + form / 2f, mPaint);
            }
            x += form + dp(3);
            mPaint.setColor(Color.DKGRAY);
            String label = (String) entry[1];
            canvas.drawText(label, x, centerY + mPaint.getTextSize() / 3f, mPaint);
            x += mPaint.measureText(label) + space;
        }
    }

    private int visibleCount(int size) {
        return (int) Math.ceil(size * mPhaseX);
    }

    private void drawValue(Canvas canvas, DataSet<?> set, float value, float[] at, boolean inside) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(set.getValueTextColor());
        mPaint.setTextSize(dp(set.getValueTextSize()));
        // Values always go through ValueFormatter.DEFAULT here. The library formats each value
        // with the value formatter of its own data set.
        String text = ValueFormatter.DEFAULT.getFormattedValue(value);
        if (isHorizontal()) {
            float width = mPaint.measureText(text);
            float x = inside ? at[0] - dp(4) - width : at[0] + dp(4);
            canvas.drawText(text, x, at[1] + mPaint.getTextSize() / 3f, mPaint);
        } else {
            mPaint.setTextAlign(Paint.Align.CENTER);
            float y = inside ? at[1] + dp(4) + mPaint.getTextSize() : at[1] - dp(4);
            canvas.drawText(text, at[0], y, mPaint);
            mPaint.setTextAlign(Paint.Align.LEFT);
        }
    }

    private void drawBar(Canvas canvas, float x1, float y1, float x2, float y2, float[] yRange) {
        float[] a = point(x1, y1, yRange);
        float[] b = point(x2, y2, yRange);
        canvas.drawRect(Math.min(a[0], b[0]), Math.min(a[1], b[1]), Math.max(a[0], b[0]), Math.max(a[1], b[1]), mPaint);
    }

    protected void drawBars(Canvas canvas) {
        BarData data = barData();
        if (data == null) {
            return;
        }
        float half = data.getBarWidth() / 2f;
        for (DataSet<?> set : data.getAllDataSets()) {
            float[] yRange = valueRange(set.getAxisDependency(), true);
            List<BarEntry> entries = ((BarDataSet) set).getEntries();
            int count = visibleCount(entries.size());
            for (int i = 0; i < count; i++) {
                BarEntry e = entries.get(i);
                mPaint.setStyle(Paint.Style.FILL);
                if (mDrawBarShadow) {
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    drawBar(canvas, e.getX() - half, yRange[0], e.getX() + half, yRange[1], yRange);
                }
                float[] parts = e.getYVals() != null ? e.getYVals() : new float[]{e.getY()};
                float base = 0f;
                for (int k = 0; k < parts.length; k++) {
                    mPaint.setColor(set.getColor(e.getYVals() != null ? k : i));
                    float top = base + parts[k] * mPhaseY;
                    // Parts are stacked one after another from 0 whatever their sign, so a
                    // negative part draws back down over the part before it. The library stacks
                    // positive parts upward and negative parts downward from zero, separately.
                    drawBar(canvas, e.getX() - half, base, e.getX() + half, top, yRange);
                    base = top;
                }
                if (set.isDrawValuesEnabled() && entries.size() < mMaxVisibleCount) {
                    // A stacked entry gets a single label, its total, at the top of the stack. The
                    // library labels each segment of the stack on its own.
                    drawValue(canvas, set, e.getY(), point(e.getX(), e.getY() * mPhaseY, yRange), !mDrawValueAboveBar);
                }
            }
        }
    }

    protected void drawLines(Canvas canvas) {
        LineData data = lineData();
        if (data == null) {
            return;
        }
        for (DataSet<?> dataSet : data.getAllDataSets()) {
            LineDataSet set = (LineDataSet) dataSet;
            float[] yRange = valueRange(set.getAxisDependency(), true);
            List<Entry> entries = set.getEntries();
            int count = visibleCount(entries.size());
            if (count == 0) {
                continue;
            }
            List<float[]> points = new ArrayList<>();
            Path path = new Path();
            for (int i = 0; i < count; i++) {
                float[] p = point(entries.get(i).getX(), entries.get(i).getY() * mPhaseY, yRange);
                if (i == 0) {
                    path.moveTo(p[0], p[1]);
                } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    float[] prev = points.get(i - 1);
                    float cx = (prev[0] + p[0]) / 2f;
                    // Both control points sit at the horizontal midpoint, so each segment leaves
                    // and enters its points flat. The library's CUBIC_BEZIER mode builds control
                    // points from the neighbouring points, scaled by the data set's cubic
                    // intensity (0.2 by default).
                    path.cubicTo(cx, prev[1], cx, p[1], p[0], p[1]);
                } else {
                    path.lineTo(p[0], p[1]);
                }
                points.add(p);
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                // The fill always closes along the bottom of the plotting area. The library's
                // default fill formatter closes at zero when the data crosses zero, and at the top
                // of the chart when the data lies below zero.
                fill.lineTo(points.get(count - 1)[0], mContent.bottom);
                fill.lineTo(points.get(0)[0], mContent.bottom);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    drawable.setBounds((int) mContent.left, (int) mContent.top, (int) mContent.right, (int) mContent.bottom);
                    drawable.draw(canvas);
                    canvas.restore();
                } else {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(set.getColor(0));
                    mPaint.setAlpha(85);
                    canvas.drawPath(fill, mPaint);
                    mPaint.setAlpha(255);
                }
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor(0));
            canvas.drawPath(path, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < count; i++) {
                float[] p = points.get(i);
                if (set.isDrawCirclesEnabled()) {
                    mPaint.setColor(set.getCircleColor());
                    // Circles are drawn solid here. By default the library also draws a hole
                    // inside each circle, in a separate hole colour.
                    canvas.drawCircle(p[0], p[1], dp(set.getCircleRadius()), mPaint);
                }
                if (set.isDrawValuesEnabled() && entries.size() < mMaxVisibleCount) {
                    drawValue(canvas, set, entries.get(i).getY(), p, false);
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        for (DataSet<?> set : dataSets()) {
            for (Entry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
            }
        }
        if (xMin > xMax) {
            if (!TextUtils.isEmpty(mNoDataText)) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(Color.rgb(247, 189, 51));
                mPaint.setTextSize(dp(12));
                mPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
                mPaint.setTextAlign(Paint.Align.LEFT);
            }
            return;
        }
        BarData bars = barData();
        if (bars != null) {
            xMin -= bars.getBarWidth() / 2f;
            xMax += bars.getBarWidth() / 2f;
        }
        xMin = mXAxis.getAxisMinimum() != null ? mXAxis.getAxisMinimum() : xMin;
        xMax = mXAxis.getAxisMaximum() != null ? mXAxis.getAxisMaximum() : xMax;
        if (xMax <= xMin) {
            xMax = xMin + 1f;
        }
        mXFrom = xMin;
        mXTo = xMax;
        if (xMax - xMin > mVisibleXRangeMaximum) {
            mWindowStart = Math.max(0f, Math.min(mWindowStart, xMax - xMin - mVisibleXRangeMaximum));
            mXFrom = xMin + mWindowStart;
            mXTo = mXFrom + mVisibleXRangeMaximum;
        }
        float[] leftRange = valueRange(YAxis.AxisDependency.LEFT, true);
        float[] rightRange = valueRange(YAxis.AxisDependency.RIGHT, true);
        List<Float> xValues = labelValues(mXFrom, mXTo, mXAxis);
        List<Float> leftValues = labelValues(leftRange[0], leftRange[1], mAxisLeft);
        List<Float> rightValues = labelValues(rightRange[0], rightRange[1], mAxisRight);
        boolean horizontal = isHorizontal();
        boolean xAtBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        int xSide = horizontal ? (xAtBottom ? LEFT : RIGHT) : (xAtBottom ? BOTTOM : TOP);
        int leftSide = horizontal ? TOP : LEFT;
        int rightSide = horizontal ? BOTTOM : RIGHT;
        List<Object[]> legend = legendEntries();
        float legendHeight = legendHeight(legend);

        if (mViewPortOffsets != null) {
            mContent.set(mViewPortOffsets[0], mViewPortOffsets[1],
                    getWidth() - mViewPortOffsets[2], getHeight() - mViewPortOffsets[3]);
        } else {
            float[] space = {dp(8), dp(8), dp(8), dp(8)};
            space[xSide] += labelSpace(mXAxis, xValues, xSide);
            space[leftSide] += labelSpace(mAxisLeft, leftValues, leftSide);
            space[rightSide] += labelSpace(mAxisRight, rightValues, rightSide);
            if (!mLegend.isDrawInsideEnabled()) {
                space[mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? TOP : BOTTOM] += legendHeight;
            }
            mContent.set(getPaddingLeft() + space[LEFT], getPaddingTop() + space[TOP],
                    getWidth() - getPaddingRight() - space[RIGHT], getHeight() - getPaddingBottom() - space[BOTTOM]);
        }
        if (mContent.width() <= 0 || mContent.height() <= 0) {
            return;
        }
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, mPaint);
        }
        drawAxis(canvas, mXAxis, xValues, xSide, true, leftRange);
        drawAxis(canvas, mAxisLeft, leftValues, leftSide, false, leftRange);
        drawAxis(canvas, mAxisRight, rightValues, rightSide, false, rightRange);
        canvas.save();
        canvas.clipRect(mContent.left - dp(4), mContent.top - dp(16), mContent.right + dp(4), mContent.bottom + dp(4));
        drawData(canvas);
        canvas.restore();
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(1));
            mPaint.setColor(Color.BLACK);
            canvas.drawRect(mContent, mPaint);
        }
        drawLegend(canvas, legend, legendHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled) {
            return false;
        }
        float position = isHorizontal() ? event.getY() : event.getX();
        float length = isHorizontal() ? mContent.height() : mContent.width();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouch = position;
                return true;
            case MotionEvent.ACTION_MOVE:
                // The window follows the finger exactly and stops as soon as it is lifted. By
                // default the library keeps panning after release with drag deceleration.
                if (mDragEnabled && mVisibleXRangeMaximum != Float.MAX_VALUE && length > 0) {
                    mWindowStart -= (position - mLastTouch) * (mXTo - mXFrom) / length;
                    mLastTouch = position;
                    invalidate();
                }
                return true;
            default:
                return true;
        }
    }
}
