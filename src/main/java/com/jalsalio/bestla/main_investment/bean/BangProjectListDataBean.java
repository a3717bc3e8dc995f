/*
 * Carries one list of ProjectDataItemBean items together with an int total, and the getter
 * substitutes an empty list when no data was set.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BangProjectListDataBean implements Serializable {
    private List<ProjectDataItemBean> data;
    /**
     * Stored separately from data, so nothing here keeps it equal to data's size, and it reads 0
     * until it is set.
     */
    private int total;

    public List<ProjectDataItemBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<ProjectDataItemBean> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
