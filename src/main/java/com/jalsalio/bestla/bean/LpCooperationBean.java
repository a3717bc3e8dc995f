/*
 * Pairs a total with a list of LpCooperationItemBean entries, both read back without null.
 */
package com.jalsalio.bestla.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class LpCooperationBean implements Serializable {

    private String total;
    private ArrayList<LpCooperationItemBean> data;

    public ArrayList<LpCooperationItemBean> getData() {
        // When data is null each call returns a new list, so additions to it are lost unless
        // setData stores one.
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(ArrayList<LpCooperationItemBean> data) {
        this.data = data;
    }

    public String getTotal() {
        return total == null ? "" : total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

}
