/*
 * Serializable wrapper pairing a total string with a list of HistroyFengHuiBean entries.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HistroyFengHuiDataBean implements Serializable {

    private String total;
    private List<HistroyFengHuiBean> data;

    public String getTotal() {
        return total == null ? "" : total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * A null list yields a new empty ArrayList that is not stored, so items added to it are lost
     * and each such call returns a different list.
     */
    public List<HistroyFengHuiBean> getData() {
        return data == null ? new ArrayList<HistroyFengHuiBean>() : data;
    }

    public void setData(List<HistroyFengHuiBean> data) {
        this.data = data;
    }

}
