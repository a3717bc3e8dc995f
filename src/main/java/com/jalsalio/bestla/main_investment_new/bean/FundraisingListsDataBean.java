/*
 * Pairs an ArrayList of FundraisingListsBean entries with a separate total that defaults to 0 and
 * is never checked against the list size. getData gives a new empty list when none is set.
 */
package com.jalsalio.bestla.main_investment_new.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class FundraisingListsDataBean implements Serializable {
    private ArrayList<FundraisingListsBean> data;
    private int total;

    public ArrayList<FundraisingListsBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(ArrayList<FundraisingListsBean> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
