/*
 * Holds a year label with a float count; getYear gives an empty string for a null year, and the
 * count stays 0.0 until it is set.
 */
package com.jalsalio.bestla.main_focus.bean;

import java.io.Serializable;

public class FlowYearBean implements Serializable{
    private String year;
    private float count;

    public String getYear() {
        if (year==null){
            return "";
        }else {
            return year;
        }
    }

    public void setYear(String year) {
        this.year = year;
    }

    public float getCount() {
        return count;
    }

    public void setCount(float count) {
        this.count = count;
    }
}
