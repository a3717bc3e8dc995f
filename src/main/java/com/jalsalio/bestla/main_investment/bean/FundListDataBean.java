/*
 * Carries a list of FundItemListBean entries together with an integer total that is stored on its
 * own and is not derived from the list's size.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FundListDataBean implements Serializable {
    private List<FundItemListBean> data;
    private int total;

    /**
     * A null list yields a fresh empty ArrayList on each call that is not stored, so items added
     * to it are lost; assign a list with setData first.
     */
    public List<FundItemListBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<FundItemListBean> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
