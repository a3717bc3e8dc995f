/*
 * setDataAndColor and setIsShowLine store their input and call invalidate(), and the next onDraw
 * reads that state. Each draw recomputes the total, radius and ring width from the current view
 * size. The three Paint objects and the RectF are reused across draws instead of being allocated
 * each time. Slices start at twelve o'clock and run clockwise. When leader lines are on, the ring
 * shrinks to leave room for drawLabel.
 */
package com.jalsalio.bestla.main_investment.piePage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 环形饼图：每个 PieEntry 一段弧，弧长按数值占比，颜色按顺序取。
 * 显示引导线时每段弧外画一条折线和它的标签。
 */
public class PieView extends View {
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private List<PieEntry> entries = new ArrayList<>();
    private List<Integer> colors = new ArrayList<>();
    private boolean showLine;

    public PieView(Context context) {
        this(context, null);
    }

    public PieView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Multiplying by density makes the leader stroke one dp wide and the label text the size
        // of ten dp. Both are set once, at construction.
        float density = context.getResources().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(density);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(10 * density);
    }

    public void setIsShowLine(boolean showLine) {
        this.showLine = showLine;
        invalidate();
    }

    /**
     * The lists are kept by reference, not copied, so later changes to them show on the next
     * redraw. A null list becomes an empty one, and an empty entry list draws nothing.
     */
    public void setDataAndColor(ArrayList<PieEntry> entries, ArrayList<Integer> colors) {
        this.entries = entries == null ? new ArrayList<PieEntry>() : entries;
        this.colors = colors == null ? new ArrayList<Integer>() : colors;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = 0;
        for (PieEntry entry : entries) {
            // Negative values count as zero, so they neither draw nor shrink other slices. If no
            // value is positive, the view stays blank.
            total += Math.max(0, entry.getValue());
        }
        if (total <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Example: a 200x100 view gives min 100 and half 50, so the radius is 30 with lines and 45
        // without. With lines on, ringWidth is then 10.5.
        float radius = Math.min(getWidth(), getHeight()) / 2f * (showLine ? 0.6f : 0.9f);
        float ringWidth = radius * 0.35f;
        arcPaint.setStrokeWidth(ringWidth);
        // The stroke is centred on the oval's edge, so pulling the oval in by half the ring width
        // keeps the ring between radius - ringWidth and radius.
        float r = radius - ringWidth / 2;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        float start = -90;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            // Example: values 30, 10 and -5 give a total of 40 and sweeps of 270, 90 and 0
            // degrees.
            float sweep = 360f * Math.max(0, entry.getValue()) / total;
            // Colours repeat by index: with two colours, entry 2 reuses colour 0. An empty colour
            // list paints every slice light gray.
            int color = colors.isEmpty() ? Color.LTGRAY : colors.get(i % colors.size());
            arcPaint.setColor(color);
            canvas.drawArc(oval, start, sweep, false, arcPaint);
            if (showLine && sweep > 0 && !TextUtils.isEmpty(entry.getLabel())) {
                // Labels are skipped for zero-width slices and empty labels. The angle passed in
                // is the middle of the slice.
                drawLabel(canvas, cx, cy, radius, start + sweep / 2, color, entry.getLabel());
            }
            start += sweep;
        }
    }

    private void drawLabel(Canvas canvas, float cx, float cy, float radius, float angle, int color, String label) {
        double rad = Math.toRadians(angle);
        float cos = (float) Math.cos(rad);
        float sin = (float) Math.sin(rad);
        float x1 = cx + radius * cos;
        float y1 = cy + radius * sin;
        float x2 = cx + radius * 1.2f * cos;
        float y2 = cy + radius * 1.2f * sin;
        float tail = radius * 0.2f;
        // The tail runs right for slices on the right half (cos >= 0) and left otherwise, so each
        // label points away from the ring.
        float x3 = cos >= 0 ? x2 + tail : x2 - tail;
        linePaint.setColor(color);
        canvas.drawLine(x1, y1, x2, y2, linePaint);
        canvas.drawLine(x2, y2, x3, y2, linePaint);
        float textWidth = textPaint.measureText(label);
        // Text sits 4px past the tail's end. On the left side it is shifted back by its own width
        // so that it ends before the tail.
        float textX = cos >= 0 ? x3 + 4 : x3 - 4 - textWidth;
        // Adding a third of the text size to the baseline roughly centres the text on the tail
        // line.
        canvas.drawText(label, textX, y2 + textPaint.getTextSize() / 3, textPaint);
    }
}
