/*
 * Wraps a list of NewItemBean items; getData returns a new, unstored empty list when data is null,
 * so callers can iterate without a null check.
 */
package com.jalsalio.bestla.main_investment.bean;

import com.jalsalio.bestla.bean.NewItemBean;

import java.io.Serializable;
import java.util.ArrayList;

public class BangProjectNewsBean implements Serializable {
    public ArrayList<NewItemBean> data;

    public ArrayList<NewItemBean> getData() {
        return data==null?new ArrayList<NewItemBean>():data;
    }

    public void setData(ArrayList<NewItemBean> data) {
        this.data = data;
    }
}
