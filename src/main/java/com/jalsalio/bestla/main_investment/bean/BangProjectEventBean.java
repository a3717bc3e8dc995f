/*
 * Wraps a list of InsideCompanyDataBean.FundingDataBean entries behind a getter that never returns
 * null, so callers can iterate the data without a null check.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BangProjectEventBean implements Serializable {
    private List<InsideCompanyDataBean.FundingDataBean> data;

    public List<InsideCompanyDataBean.FundingDataBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<InsideCompanyDataBean.FundingDataBean> data) {
        this.data = data;
    }
}
