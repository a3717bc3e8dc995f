/*
 * Holds a scatter plot's data list and two names. As in ValuationBoxPlotBean, the getters turn
 * null into a new empty list or an empty string without storing it.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ValuationScatterPlotBean implements Serializable {
    private List<Object> data;
    private String name2;
    private String name1;

    public List<Object> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }

    public String getName2() {
        return name2 == null ? "" : name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public String getName1() {
        return name1 == null ? "" : name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    /**
     * Nested type with no fields or methods of its own.
     */
    public static class CurrentDataBean implements Serializable {
    }
}
