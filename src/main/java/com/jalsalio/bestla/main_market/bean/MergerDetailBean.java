/*
 * Wraps one list of GraphStringBean items. getData gives a new empty ArrayList when none was set,
 * and that list is not stored back on the bean.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class MergerDetailBean implements Serializable {

    private ArrayList<GraphStringBean> data;

    public ArrayList<GraphStringBean> getData() {
        return data == null ? new ArrayList<GraphStringBean>() : data;
    }

    public void setData(ArrayList<GraphStringBean> data) {
        this.data = data;
    }
}
