/*
 * Carries a list of the market module's week report beans; getData turns a null list into a new
 * empty one, so only setData stores items.
 */
package com.jalsalio.bestla.main_focus.bean;

import com.jalsalio.bestla.main_market.bean.WeekReportListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FocusReportListDataBean implements Serializable {
    private List<WeekReportListBean> data;

    public List<WeekReportListBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<WeekReportListBean> data) {
        this.data = data;
    }
}
