/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project's callers.
 */
package com.github.mikephil.charting.interfaces.datasets;

/** A data set drawn as a line (LineDataSet). */
public interface ILineDataSet {
    void setDrawValues(boolean enabled);
}
