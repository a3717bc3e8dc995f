/*
 * Pairs a total with a list of LpNewsItemBean entries; getters return "" or an empty list instead
 * of null.
 */
package com.jalsalio.bestla.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class LpNewsBean implements Serializable {

    private String total;
    private ArrayList<LpNewsItemBean> data;

    public String getTotal() {
        return total == null ? "" : total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * A fresh list per call when data is null, so additions to it are lost.
     */
    public ArrayList<LpNewsItemBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(ArrayList<LpNewsItemBean> data) {
        this.data = data;
    }

}
