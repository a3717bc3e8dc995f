/*
 * Serializable wrapper for a list of FocusListBean; getData returns a new empty list that is not
 * stored when data is null, and the data field itself is public.
 */
package com.jalsalio.bestla.main_focus.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FocusBean implements Serializable {

    public List<FocusListBean> getData() {
        if (data==null){
            return new ArrayList<>();
        }
        return data;
    }

    public void setData(List<FocusListBean> data) {
        this.data = data;
    }

    public List<FocusListBean> data;
}
