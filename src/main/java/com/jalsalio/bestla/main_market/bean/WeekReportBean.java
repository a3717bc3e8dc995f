/*
 * Wraps a list of WeekReportListBean items. When no list was set, getData substitutes a new empty
 * list that is not stored, so it never returns null.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WeekReportBean implements Serializable {

    private List<WeekReportListBean> data;

    public List<WeekReportListBean> getData() {
        if (data == null) {
            return new ArrayList<>();
        }
        return data;
    }

    public void setData(List<WeekReportListBean> data) {
        this.data = data;
    }
}
