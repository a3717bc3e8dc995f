/*
 * Wraps a list of CompanyPatentBean entries. getData returns a new empty list when none is set, so
 * callers can iterate without a null check.
 */
package com.jalsalio.bestla.main_investment_new.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CompanyPatentDetailBean implements Serializable {
    private List<CompanyPatentBean> data;

    public List<CompanyPatentBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<CompanyPatentBean> data) {
        this.data = data;
    }
}
