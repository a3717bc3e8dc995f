/*
 * Wraps a total string and a list of StockListBean items, with getters that return "" or an empty
 * list in place of null.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class StockBean implements Serializable {

    private String total;

    public String getTotal() {
        if (total == null) {
            return "";
        }
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * This field is public, so code that reads data directly can see null. getData hides that case
     * by returning a new empty list, which is not stored.
     */
    public ArrayList<StockListBean> data;

    public ArrayList<StockListBean> getData() {
        if (data == null) {
            return new ArrayList<>();
        }
        return data;
    }

    public void setData(ArrayList<StockListBean> data) {
        this.data = data;
    }
}
