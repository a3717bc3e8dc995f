/*
 * Stand-in for SmartTable (com.bin.david.form), written for this project's callers.
 */
package com.bin.david.form.core;

import com.bin.david.form.data.style.FontStyle;

/** Styles and paddings (pixels) of a SmartTable. */
public class TableConfig {
    private FontStyle mContentStyle = new FontStyle();
    private FontStyle mColumnTitleStyle = new FontStyle();
    private int mHorizontalPadding = 10;
    private int mVerticalPadding = 10;
    private int mColumnTitleHorizontalPadding = 10;

    /** This table draws no table title row, so there is nothing to switch. */
    public TableConfig setShowTableTitle(boolean show) {
        return this;
    }

    /** This table draws no column letters (A, B, ...), so there is nothing to switch. */
    public TableConfig setShowXSequence(boolean show) {
        return this;
    }

    /** This table draws no row numbers, so there is nothing to switch. */
    public TableConfig setShowYSequence(boolean show) {
        return this;
    }

    public TableConfig setContentStyle(FontStyle style) {
        mContentStyle = style;
        return this;
    }

    public FontStyle getContentStyle() {
        return mContentStyle;
    }

    public TableConfig setColumnTitleStyle(FontStyle style) {
        mColumnTitleStyle = style;
        return this;
    }

    public FontStyle getColumnTitleStyle() {
        return mColumnTitleStyle;
    }

    public TableConfig setHorizontalPadding(int padding) {
        mHorizontalPadding = padding;
        return this;
    }

    public int getHorizontalPadding() {
        return mHorizontalPadding;
    }

    public TableConfig setVerticalPadding(int padding) {
        mVerticalPadding = padding;
        return this;
    }

    public int getVerticalPadding() {
        return mVerticalPadding;
    }

    public TableConfig setColumnTitleHorizontalPadding(int padding) {
        mColumnTitleHorizontalPadding = padding;
        return this;
    }

    public int getColumnTitleHorizontalPadding() {
        return mColumnTitleHorizontalPadding;
    }
}
