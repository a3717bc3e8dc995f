/*
 * Wraps a list of LpExitListItemDataBean entries with a string total. getData returns a new empty
 * list and getTotal an empty string when the fields are null, so neither read needs a null check.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LpExitListDataBean implements Serializable {
    private List<LpExitListItemDataBean> data;
    private String total;

    public List<LpExitListItemDataBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<LpExitListItemDataBean> data) {
        this.data = data;
    }

    public String getTotal() {
        return total == null ? "" : total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
