/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project's callers.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** Line data and bar data drawn in one chart. */
public class CombinedData extends ChartData<Object> {
    private LineData mLineData;
    private BarData mBarData;

    public void setData(LineData data) {
        mLineData = data;
    }

    public void setData(BarData data) {
        mBarData = data;
    }

    public LineData getLineData() {
        return mLineData;
    }

    public BarData getBarData() {
        return mBarData;
    }

    @Override
    public List<DataSet<?>> getAllDataSets() {
        List<DataSet<?>> sets = new ArrayList<>();
        if (mBarData != null) {
            sets.addAll(mBarData.getAllDataSets());
        }
        if (mLineData != null) {
            sets.addAll(mLineData.getAllDataSets());
        }
        return sets;
    }
}
