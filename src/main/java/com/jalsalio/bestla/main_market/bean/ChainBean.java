/*
 * Wraps a list of ChainListBean and returns a new empty list instead of null, so callers need no
 * null check.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChainBean implements Serializable {
    private List<ChainListBean> data;

    public List<ChainListBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<ChainListBean> data) {
        this.data = data;
    }
}
