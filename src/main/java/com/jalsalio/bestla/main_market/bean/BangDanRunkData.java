/*
 * Wraps a page of BangDanItemBean rows, the type RosterListAdapter binds, together with a total
 * kept as a String.
 */
package com.jalsalio.bestla.main_market.bean;

import com.jalsalio.bestla.main_investment.bean.BangDanItemBean;

import java.io.Serializable;
import java.util.ArrayList;

public class BangDanRunkData implements Serializable {
    private ArrayList<BangDanItemBean> data;
    private String total;

    /**
     * A null list yields a new empty ArrayList on each call, so rows added to that result are not
     * kept in the bean.
     */
    public ArrayList<BangDanItemBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(ArrayList<BangDanItemBean> data) {
        this.data = data;
    }

    public String getTotal() {
        return total == null ? "" : total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
