/*
 * Stand-in for SmartTable (com.bin.david.form), written for this project's callers.
 * Draws a grid: one row of column titles, then one row per object of the TableData, each cell
 * showing the column's field of that object (or its draw format). Each column is as wide as
 * its widest cell.
 */
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;

import java.util.List;

/**
 * Only the column title row and the content rows are drawn, at their natural size. The library's
 * SmartTable also draws a table title row, column and row sequence bars and a count row, and it
 * can scroll and zoom; none of this exists here.
 */
public class SmartTable extends View {
    private static final int GRID_COLOR = 0xFFDDDDDD;

    private final TableConfig mConfig = new TableConfig();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDefaultTextSize;
    private TableData<?> mTableData;
    private int[] mColumnWidths = new int[0];
    private int mTitleHeight;
    private int mRowHeight;

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDefaultTextSize = 13 * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public TableConfig getConfig() {
        return mConfig;
    }

    public void setTableData(TableData<?> tableData) {
        mTableData = tableData;
        requestLayout();
        invalidate();
    }

    private int textHeight() {
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        return (int) Math.ceil(metrics.descent - metrics.ascent);
    }

    /** Works out the column widths and row heights from the data and the config. */
    private void measureTable() {
        List<Column> columns = mTableData == null ? null : mTableData.getColumns();
        int count = columns == null ? 0 : columns.size();
        mColumnWidths = new int[count];
        if (count == 0) {
            mTitleHeight = 0;
            mRowHeight = 0;
            return;
        }
        mConfig.getColumnTitleStyle().fillPaint(mPaint, mDefaultTextSize);
        mTitleHeight = textHeight() + 2 * mConfig.getVerticalPadding();
        for (int j = 0; j < count; j++) {
            mColumnWidths[j] = (int) mPaint.measureText(columns.get(j).getColumnName())
                    + 2 * mConfig.getColumnTitleHorizontalPadding();
        }
        mConfig.getContentStyle().fillPaint(mPaint, mDefaultTextSize);
        int contentHeight = textHeight();
        for (int j = 0; j < count; j++) {
            Column column = columns.get(j);
            int width = 0;
            if (column.getDrawFormat() != null) {
                width = column.getDrawFormat().measureWidth();
                contentHeight = Math.max(contentHeight, column.getDrawFormat().measureHeight());
            } else {
                for (Object row : mTableData.getT()) {
                    width = Math.max(width, (int) mPaint.measureText(column.getText(row)));
                }
            }
            mColumnWidths[j] = Math.max(mColumnWidths[j], width + 2 * mConfig.getHorizontalPadding());
        }
        mRowHeight = contentHeight + 2 * mConfig.getVerticalPadding();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureTable();
        int width = 0;
        for (int w : mColumnWidths) {
            width += w;
        }
        int rows = mTableData == null || mColumnWidths.length == 0 ? 0 : mTableData.getT().size();
        int height = mColumnWidths.length == 0 ? 0 : mTitleHeight + rows * mRowHeight;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    private void drawText(Canvas canvas, String text, Rect cell) {
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        float baseline = cell.centerY() - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(text, cell.centerX(), baseline, mPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        measureTable();
        if (mColumnWidths.length == 0) {
            return;
        }
        List<Column> columns = mTableData.getColumns();
        List<?> rows = mTableData.getT();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = left;
        for (int w : mColumnWidths) {
            right += w;
        }
        int bottom = top + mTitleHeight + rows.size() * mRowHeight;
        mPaint.setTextAlign(Paint.Align.CENTER);
        Rect cell = new Rect();
        int x = left;
        for (int j = 0; j < columns.size(); j++) {
            Column column = columns.get(j);
            cell.set(x, top, x + mColumnWidths[j], top + mTitleHeight);
            mConfig.getColumnTitleStyle().fillPaint(mPaint, mDefaultTextSize);
            drawText(canvas, column.getColumnName(), cell);
            mConfig.getContentStyle().fillPaint(mPaint, mDefaultTextSize);
            for (int i = 0; i < rows.size(); i++) {
                int rowTop = top + mTitleHeight + i * mRowHeight;
                cell.set(x, rowTop, x + mColumnWidths[j], rowTop + mRowHeight);
                if (column.getDrawFormat() != null) {
                    column.drawCell(canvas, cell, rows.get(i), i);
                } else {
                    drawText(canvas, column.getText(rows.get(i)), cell);
                }
            }
            x += mColumnWidths[j];
        }
        mPaint.setColor(GRID_COLOR);
        mPaint.setStrokeWidth(1f);
        for (int y = top, i = -1; i <= rows.size(); i++) {
            canvas.drawLine(left, y, right, y, mPaint);
            y += i < 0 ? mTitleHeight : mRowHeight;
        }
        x = left;
        canvas.drawLine(x, top, x, bottom, mPaint);
        for (int w : mColumnWidths) {
            x += w;
            canvas.drawLine(x, top, x, bottom, mPaint);
        }
    }
}
