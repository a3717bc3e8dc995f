/*
 * Carries news items and a total kept as text; both getters replace null with an empty value.
 */
package com.jalsalio.bestla.main_focus.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FocusNewsListBean implements Serializable {
    private List<FocusNewsListItemBean> data;
    private String total;

    public List<FocusNewsListItemBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<FocusNewsListItemBean> data) {
        this.data = data;
    }

    public String getTotal() {
        // A missing total reads as "", not "0", so parsing it as a number needs its own empty
        // check.
        return total == null ? "" : total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
