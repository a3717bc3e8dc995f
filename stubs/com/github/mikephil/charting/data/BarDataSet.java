/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project's callers.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private String[] mStackLabels = new String[0];

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    /** Legend labels of the stack parts. */
    public void setStackLabels(String[] labels) {
        mStackLabels = labels == null ? new String[0] : labels;
    }

    public String[] getStackLabels() {
        return mStackLabels;
    }

    /** Alpha of a highlighted bar; these charts highlight nothing, so there is nothing to set. */
    public void setHighLightAlpha(int alpha) {
    }

    /** Entries carry no icons here, so there is nothing to switch. */
    public void setDrawIcons(boolean enabled) {
    }
}
