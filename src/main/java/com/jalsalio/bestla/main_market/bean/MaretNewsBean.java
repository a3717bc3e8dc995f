/*
 * Wraps a list of MaretNewsListBean and returns a new empty list instead of null, so callers can
 * iterate straight away.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MaretNewsBean implements Serializable {
    private List<MaretNewsListBean> data;

    public List<MaretNewsListBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<MaretNewsListBean> data) {
        this.data = data;
    }
}
