/*
 * Pairs a list of FundManagerPeopleBean entries with a total count. The total defaults to 0 when
 * never set, is not derived from the list, and can differ from its size.
 */
package com.jalsalio.bestla.main_investment_new.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FundManagerPeopleDataBean implements Serializable {
    private List<FundManagerPeopleBean> data;
    private int total;

    public List<FundManagerPeopleBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<FundManagerPeopleBean> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
