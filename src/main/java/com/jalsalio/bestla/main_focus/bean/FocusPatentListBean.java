/*
 * Wraps a list of patent records; getData returns the stored list or null, with no empty default.
 */
package com.jalsalio.bestla.main_focus.bean;

import java.io.Serializable;
import java.util.List;

public class FocusPatentListBean implements Serializable {
    private List<FocusPatentBean> data;

    public List<FocusPatentBean> getData() {
        return data;
    }

    public void setData(List<FocusPatentBean> data) {
        this.data = data;
    }
}
