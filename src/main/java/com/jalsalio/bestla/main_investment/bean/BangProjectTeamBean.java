/*
 * Pairs a total count string with a list of InsideCompanyDataPeopleBean; getTotal yields "" and
 * getData a new, unstored empty list when the field is null.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class BangProjectTeamBean implements Serializable {
    private String total;
    /**
     * Public, so code that reads data directly sees null where getData would give an empty list.
     */
    public ArrayList<InsideCompanyDataPeopleBean> data;

    public String getTotal() {
        return total==null?"":total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public ArrayList<InsideCompanyDataPeopleBean> getData() {
        return data==null?new ArrayList<InsideCompanyDataPeopleBean>():data;
    }

    public void setData(ArrayList<InsideCompanyDataPeopleBean> data) {
        this.data = data;
    }
}
