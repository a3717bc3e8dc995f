/*
 * Carries a list of focus event items; an unset list reads back as a new empty list, never as
 * null.
 */
package com.jalsalio.bestla.main_focus.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FocusEventDataBean implements Serializable {
    private List<FocusEventItemBean> data;

    public List<FocusEventItemBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<FocusEventItemBean> data) {
        this.data = data;
    }
}
