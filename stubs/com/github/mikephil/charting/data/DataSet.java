/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project's callers.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

/** Entries with their label, colours and value text settings. */
public abstract class DataSet<T extends Entry> {
    private final List<T> mEntries;
    private String mLabel;
    private int[] mColors = {Color.rgb(140, 234, 255)};
    private boolean mDrawValues = true;
    private int mValueTextColor = Color.BLACK;
    private float mValueTextSize = 9f;
    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;

    protected DataSet(List<T> entries, String label) {
        mEntries = entries == null ? new ArrayList<T>() : entries;
        mLabel = label;
    }

    public List<T> getEntries() {
        return mEntries;
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    public String getLabel() {
        return mLabel;
    }

    public void setColor(int color) {
        mColors = new int[]{color};
    }

    public void setColors(int... colors) {
        mColors = colors == null || colors.length == 0 ? mColors : colors;
    }

    /** Colour for the index-th entry (or stack part); colours repeat. */
    public int getColor(int index) {
        // Math.abs keeps a negative index in range here; MPAndroidChart takes the index modulo the
        // colour count directly, so a negative index fails there.
        return mColors[Math.abs(index) % mColors.length];
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    public int getValueTextColor() {
        return mValueTextColor;
    }

    /** Value text size in dp. */
    public void setValueTextSize(float size) {
        // Kept in dp here; MPAndroidChart converts the size to pixels when it is set.
        mValueTextSize = size;
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }
}
