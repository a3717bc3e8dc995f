/*
 * Wraps a list of InvestorListBean. A null list reads as a new empty list on each call, so
 * additions to it are not kept.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BangInvestorListDataBean implements Serializable {
    private List<InvestorListBean> data;

    public List<InvestorListBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<InvestorListBean> data) {
        this.data = data;
    }
}
