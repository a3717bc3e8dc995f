/*
 * Wraps one ArrayList of IdNameBean entries; getData returns that same list, or null if it was
 * never set.
 */
package com.jalsalio.bestla.main_focus.bean;

import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;

import java.io.Serializable;
import java.util.ArrayList;

public class FocusSaiDaoBean implements Serializable {

    private ArrayList<IdNameBean> data;

    public ArrayList<IdNameBean> getData() {
        return data;
    }

    public void setData(ArrayList<IdNameBean> data) {
        this.data = data;
    }
}
