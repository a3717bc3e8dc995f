/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project's callers.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** The data sets of one chart. */
public abstract class ChartData<T> {
    private final List<T> mDataSets;

    protected ChartData() {
        this(null);
    }

    protected ChartData(List<T> dataSets) {
        mDataSets = dataSets == null ? new ArrayList<T>() : dataSets;
    }

    public void addDataSet(T set) {
        if (set != null) {
            mDataSets.add(set);
        }
    }

    /** Every data set this data draws; each one is a DataSet. */
    public List<DataSet<?>> getAllDataSets() {
        List<DataSet<?>> sets = new ArrayList<>();
        for (T set : mDataSets) {
            sets.add((DataSet<?>) set);
        }
        return sets;
    }

    /** Value text size, in dp, for every data set. */
    public void setValueTextSize(float size) {
        for (DataSet<?> set : getAllDataSets()) {
            set.setValueTextSize(size);
        }
    }

    public void setDrawValues(boolean enabled) {
        for (DataSet<?> set : getAllDataSets()) {
            set.setDrawValues(enabled);
        }
    }
}
