/*
 * Wraps a list of CapitalListBean. getData returns a fresh empty list when none is set, so adding
 * to that result does not change the bean.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BangCapitalListDataBean implements Serializable {
    private List<CapitalListBean> data;

    public List<CapitalListBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<CapitalListBean> data) {
        this.data = data;
    }
}
