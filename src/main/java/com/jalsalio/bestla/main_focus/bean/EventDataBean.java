/*
 * Carries a list of finance event items and an integer total; Serializable, so it can be put into
 * an Intent or Bundle whole.
 */
package com.jalsalio.bestla.main_focus.bean;

import com.jalsalio.bestla.main_market.bean.FinanceEventItemBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EventDataBean implements Serializable {
    private List<FinanceEventItemBean> data;
    private int total;

    public List<FinanceEventItemBean> getData() {
        // A null list yields a new empty list on each call, so items added to that list are not
        // kept by the bean.
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<FinanceEventItemBean> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
