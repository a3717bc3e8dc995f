/*
 * Wraps a list of StockListReport items. When none was set, getData returns a new empty list that
 * is not stored in the bean.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StockReport implements Serializable {

    private List<StockListReport> data;

    public List<StockListReport> getData() {
        if (data == null) {
            return new ArrayList<>();
        }
        return data;
    }

    public void setData(List<StockListReport> data) {
        this.data = data;
    }
}
